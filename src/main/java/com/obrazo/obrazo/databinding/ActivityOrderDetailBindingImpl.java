/*
 * Concrete binding for activity_order_detail that resolves the layout's views into the fields its
 * abstract parent declares. A static table gives each id-bearing view a slot. The public
 * constructor has the base class walk the view tree into a 25-slot array; the private one casts
 * those slots into the parent's fields and keeps slot 0 as the root. No variables or observed
 * fields exist, so the dirty flag only records whether a rebind is pending.
 */
package com.obrazo.obrazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.patloew.rxlocation.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 24 with no repeats. Slot 0 is left for the root view, which
        // is why the array below has 25 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.mainView, 2);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.nestedScrollView, 3);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.orderTrackRecyclerView, 4);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.messageDate, 5);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.orderDate, 6);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.productItemsCount, 7);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtOrderId, 8);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtTotalProducts, 9);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtPaymentMode, 10);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtSubTotal, 11);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtShippingCharges, 12);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.couponView, 13);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtCouponDiscount, 14);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.loyalityView, 15);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtLoyalityPoints, 16);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtGrandTotal, 17);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtShippingAddress, 18);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.RVOrderHistory, 19);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.bottomButtons, 20);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.cancel, 21);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtreturn, 22);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.txtMessage, 23);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.errorMessage, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by view id, so each view lands at the slot number given in
        // the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. RVOrderHistory comes
        // first and reads bindings[19] because the table maps its id to 19, while toolbar, in slot
        // 1, sits thirteenth.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so the root then
        // maps back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses; setting it keeps hasPendingBindings
                // true until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so no change ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
