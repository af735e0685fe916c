/*
 * Concrete binding for offer_view with no variables. The static id table gives each of six views a
 * slot from 1 to 6, and mapBindings fills a seven-slot array with the root LinearLayout at 0. The
 * constructor casts each slot into a base field. A single dirty bit is set by invalidateAll and
 * cleared by executeBindings, which binds nothing else.
 */
package com.obrazo.obrazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrazo.obrazo.R;

/**
 * Generated binding for offer_view: no variables, the views are found by id.
 */
public class OfferViewBindingImpl extends OfferViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the table. The constructor hands them to the base in its
        // alphabetical order, which reads slots 6, 1, 4, 3, 2 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bundleName, 1);
        sViewsWithIds.put(R.id.productList, 2);
        sViewsWithIds.put(R.id.oldPrice, 3);
        sViewsWithIds.put(R.id.newPrice, 4);
        sViewsWithIds.put(R.id.youSave, 5);
        sViewsWithIds.put(R.id.addToCart, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OfferViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OfferViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; the field initialiser of mDirtyFlags has already run by then.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag, and it stays set until executeBindings clears it.
     */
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, ignores the value and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set before construction, and the constructor's invalidateAll narrows the value
     * to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
