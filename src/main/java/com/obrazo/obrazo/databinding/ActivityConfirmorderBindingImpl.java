/*
 * Builds ActivityConfirmorderBinding from an inflated activity_confirmorder tree and tracks
 * rebinds for a layout with no variables. mapBindings walks the tree once and fills a six-element
 * array, with the root in slot 0 and each id in sViewsWithIds at its mapped slot. The private
 * constructor passes those slots up to the superclass. mDirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it under the same
 * lock.
 */
package com.obrazo.obrazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrazo.obrazo.R;

/**
 * Generated binding for activity_confirmorder: no variables, the views are found by id.
 */
public class ActivityConfirmorderBindingImpl extends ActivityConfirmorderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the five ids take slots 1 to 5 and mapBindings is asked for 6.
        sViewsWithIds.put(R.id.orderNumber, 1);
        sViewsWithIds.put(R.id.address, 2);
        sViewsWithIds.put(R.id.productList, 3);
        sViewsWithIds.put(R.id.totalRecycler, 4);
        sViewsWithIds.put(R.id.done, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConfirmorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order: address is slot 2 and done is slot 5;
        // slots 3 and 4 are both RecyclerView, so a swapped index there would bind the wrong list
        // without any error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Removes the data-binding marker tag from the root, and setRootTag then stores this
        // binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A rebind is pending from the start, so executeBindings runs once after construction.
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
        // True from construction until executeBindings has run, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable object is ever registered to
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start is overwritten by 0x1 in the constructor's invalidateAll, and
     * executeBindings then takes it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
