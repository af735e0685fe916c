/*
 * Fills in the payment method row binding. It maps the inflated tree into a six-slot array, hands
 * the typed views to the base class, and tracks pending work in a dirty-flag bit set guarded by
 * synchronized(this). setPaymentMethodItem and invalidateAll set flags and request a rebind.
 * executeBindings later snapshots and clears the flags. When either bit is set, it copies the
 * item's title name onto the check box text. The check box is the only view this binding writes
 * to, and it is reached at array slot 1 rather than through an id entry.
 */
package com.obrazo.obrazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.R;

public class PaymentMethodLayoutBindingImpl extends PaymentMethodLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is the check
        // box, both filled by mapBindings without id entries, so the id-mapped views start at slot
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.paymentMethodTitle, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
        sViewsWithIds.put(R.id.paymentItemClick, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PaymentMethodLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers the root, the check box and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaymentMethodLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.paymentMethodRadio.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass sets the check box text even if no
        // item is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 (the invalidate-all bit) in the mapping at the end of the class.
                // executeBindings tests the mask 0x3, so this bit alone triggers an update.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the same id passed to notifyPropertyChanged below. Any other id returns false,
        // telling the caller the variable was not taken.
        if (1 == variableId) {
            setPaymentMethodItem((com.obrazo.obrazo.models.PaymentMethodItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentMethodItem(@Nullable com.obrazo.obrazo.models.PaymentMethodItem PaymentMethodItem) {
        // The item is stored before the flag is set, so a binding pass that sees the flag also
        // sees the new item.
        this.mPaymentMethodItem = PaymentMethodItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets a
            // fresh flag and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentMethodItemTitleName = null;
        com.obrazo.obrazo.models.PaymentMethodItem paymentMethodItem = mPaymentMethodItem;

        // Example: after only setPaymentMethodItem, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero,
        // so the title is read. With a null item, the title stays null and the text is set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (paymentMethodItem != null) {
                    // read paymentMethodItem.titleName
                    paymentMethodItemTitleName = paymentMethodItem.getTitleName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title name becomes the check box's own label. paymentMethodTitle is not written
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethodRadio, paymentMethodItemTitleName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 right
     * away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentMethodItem
        flag 1 (0x2L): null
    flag mapping end*/
}
