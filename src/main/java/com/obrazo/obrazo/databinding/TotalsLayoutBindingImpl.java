/*
 * Fills a totals row from a TotalItem. setTotalItem stores the item and marks it dirty, and
 * executeBindings later copies the item's value into subTotal and its title into both title views.
 * mDirtyFlags records why a rebind is due: 0x1 means a new item and 0x2 means a full invalidate.
 * The flags are only read or written while synchronized on this. The constructor calls
 * invalidateAll, so the first bind pass runs even if no item is ever set.
 */
package com.obrazo.obrazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TotalsLayoutBindingImpl extends TotalsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TotalsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 views into an array, and index 0 is cast to the
        // RelativeLayout root below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TotalsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTotal.setTag(null);
        this.title.setTag(null);
        this.titleBold.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already makes executeBindings
                // rebind every view, so earlier bits add nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of totalItem
        if (6 == variableId) {
            setTotalItem((com.obrazo.obrazo.models.TotalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalItem(@Nullable com.obrazo.obrazo.models.TotalItem TotalItem) {
        this.mTotalItem = TotalItem;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to take and clear the
            // flags, so a set that lands during a bind pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so there
        // is never a change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrazo.obrazo.models.TotalItem totalItem = mTotalItem;
        java.lang.Double totalItemValue = null;
        java.lang.String totalItemTitle = null;

        // Mask 0x3 covers both bits, so either a new item or an invalidate rebinds all three
        // views; flags 0x2 after construction give 0x2 & 0x3 = 2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no item set, value and title stay null, and those nulls are passed on to
                // the views below.
                if (totalItem != null) {
                    // read totalItem.value
                    totalItemValue = totalItem.getValue();
                    // read totalItem.title
                    totalItemTitle = totalItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obrazo.obrazo.appUtils.BindingProviders.setPrice(this.subTotal, totalItemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, totalItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBold, totalItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalItem
        flag 1 (0x2L): null
    flag mapping end*/
}
