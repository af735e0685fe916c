/*
 * Implements ShippingMethodLayoutBinding by mapping the inflated views into a six-slot array and
 * keeping the title text in step with the bound ShippingMethodsItem. Setting the item sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock. If either bit is set, it writes the item's title, or null when no item
 * is set, into shippingMethodTitle. setVariable accepts only variable id 4.
 */
package com.obrazo.obrazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obrazo.obrazo.R;

public class ShippingMethodLayoutBindingImpl extends ShippingMethodLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps resource ids to array slots for mapBindings. Slots 0 and 1, used below for the root
        // and the title, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.shippingMethodRadio, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
        sViewsWithIds.put(R.id.shippingItemClick, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShippingMethodLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching indices 0 through 5 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShippingMethodLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange
        // returns false. Slot 1 becomes shippingMethodTitle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[5]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shippingMethodTitle.setTag(null);
        setRootTag(root);
        // Called last, so the first binding pass writes the title even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced. Both bits fall under the
            // 0x3 mask, so executeBindings still updates the title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is handled; any other id returns false and changes nothing. The same id 4 is
        // passed to notifyPropertyChanged.
        if (4 == variableId) {
            setShippingMethodsItem((com.obrazo.obrazo.models.placeOrder.function3.ShippingMethodsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShippingMethodsItem(@Nullable com.obrazo.obrazo.models.placeOrder.function3.ShippingMethodsItem ShippingMethodsItem) {
        this.mShippingMethodsItem = ShippingMethodsItem;
        synchronized (this) {
            // ORs the bit in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields no observed field exists to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so a setter that runs during the pass sets a fresh
            // bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String shippingMethodsItemTitle = null;
        com.obrazo.obrazo.models.placeOrder.function3.ShippingMethodsItem shippingMethodsItem = mShippingMethodsItem;

        // The 0x3 mask covers both bits. For example, flags of 0x2 from invalidateAll with no item
        // set leave the title null, and null is passed to the text setter.
        if ((dirtyFlags & 0x3L) != 0) {


            if (shippingMethodsItem != null) {
                // read shippingMethodsItem.title
                shippingMethodsItemTitle = shippingMethodsItem.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.shippingMethodTitle, shippingMethodsItemTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shippingMethodsItem
        flag 1 (0x2L): null
    flag mapping end*/
}
