/*
 * Concrete binding for activity_payment that locates its twenty id-tagged views once, through
 * mapBindings, and hands them to the parent constructor. It has no variables and no observed
 * fields, so its rebind cycle only toggles a dirty flag. The constructor calls invalidateAll,
 * which sets the flag and requests a rebind; executeBindings later clears the flag without
 * touching any view. hasPendingBindings reports whether that flag is still set.
 */
package com.obrazo.obrazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.patloew.rxlocation.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root
     * LinearLayout, so the ids take slots 1 through 20. The array size passed to mapBindings, 21,
     * must stay one above the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.bagTitle, 2);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.walletMethodView, 3);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.walletPaymentCheckBox, 4);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.paymentMethodView, 5);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.paymentMethodsRecycler, 6);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.shipMethodContainer, 7);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.shippingMethodsRecycler, 8);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.shipDateTimeContainer, 9);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.shippingDate, 10);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.shippingTime, 11);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.timeSlots, 12);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.loyalityView, 13);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.chkRedeem, 14);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.walletView, 15);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.walletCheckBox, 16);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.totalRecycler, 17);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.name, 18);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.address, 19);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.done, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers here must match the id table. For example, address was put at 19, so
     * bindings[19] becomes the address argument. The 0 passed as local field count means no
     * observable is ever registered, which is why onFieldChange has no cases.
     */
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.CheckBox) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.obrazo.obrazo.widgets.AdvanceEditText) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.obrazo.obrazo.widgets.AdvanceEditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout's marker tag is cleared from the container, and setRootTag then stores this
        // binding on the root so DataBindingUtil can find it from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and it means everything needs rebinding; it
                // replaces the all-ones start value.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
