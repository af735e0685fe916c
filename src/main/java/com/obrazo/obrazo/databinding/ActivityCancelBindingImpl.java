/*
 * Concrete data binding for activity_cancel. A static table maps each view id to a slot number.
 * The constructor has mapBindings walk the view tree once to fill a 19-slot array, then casts each
 * slot into the matching superclass field. The layout declares no variables and observes no
 * fields, so the dirty-flag machinery only ever tracks one bit. executeBindings has nothing to
 * write and just clears the flags.
 */
package com.obrazo.obrazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.patloew.rxlocation.R;

public class ActivityCancelBindingImpl extends ActivityCancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root layout, which is why ids are numbered 1 to 18 and the
        // array has 19 slots. For example, btnCancel is stored at bindings[18].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtOrderId, 2);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.orderDate, 3);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtTotalProducts, 4);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtPaymentMode, 5);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtSubTotal, 6);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtShippingCharges, 7);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.couponView, 8);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtCouponDiscount, 9);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.loyalityView, 10);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtLoyalityPoints, 11);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtGrandTotal, 12);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.productList, 13);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.returnView, 14);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.lblListItem, 15);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.spnReasons, 16);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.returnComment, 17);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.btnCancel, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree and puts each view whose id appears in sViewsWithIds at its
        // mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. Each index must match the
        // table above, for example bindings[1] is the toolbar and bindings[13] the product list.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.obrazo.obrazo.widgets.AdvanceEditText) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Spinner) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root. setRootTag then tags
        // the root with this binding, so it can be retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so the first frame runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids exist for this layout, so nothing is stored and every call reports success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag reset is needed. Afterwards hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
