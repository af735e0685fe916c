/*
 * Implements the bell/cart binding. It collects the layout's views into an eight-slot array and
 * tracks pending work in a dirty-flag word guarded by synchronizing on this. Construction maps the
 * views, registers the two included bindings as children, tags the root and invalidates everything
 * so a first rebind is scheduled. Change callbacks from the includes set one flag bit each.
 * executeBindings clears the flags and then runs the pending bindings of both includes.
 */
package com.obrazo.obrazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.BR;

public class BellCartViewBindingImpl extends BellCartViewBinding  {

    /**
     * Describes the includes inside slot 0, the root: wish_icon_layout's binding fills slot 1 and
     * search_icon_layout's fills slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: 0 for the root, 1 and 2 for the includes, and 3 to 7 for the id'd
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"wish_icon_layout", "search_icon_layout"},
            new int[] {1, 2},
            new int[] {com.obrazo.obrazo.R.layout.wish_icon_layout,
                com.obrazo.obrazo.R.layout.search_icon_layout});
        // Maps each view id to its slot in the bindings array; for example R.id.share lands in
        // slot 7, which the constructor passes as share.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrazo.obrazo.R.id.cart, 3);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.cartCount, 4);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.bell, 5);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.notiCount, 6);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.share, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks the wish include as changed, 0x2 the search include, and 0x4 a full
     * invalidation. It starts at -1, all bits set, until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    public BellCartViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BellCartViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the two included bindings, which onFieldChange handles
        // as ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.obrazo.obrazo.widgets.AdvanceTextView) bindings[4]
            , (com.obrazo.obrazo.widgets.AdvanceTextView) bindings[6]
            , (com.obrazo.obrazo.databinding.SearchIconLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.obrazo.obrazo.databinding.WishIconLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.searchLayout);
        setContainedBinding(this.wishLayout);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches both includes and requests
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier per-include bits are replaced by the single
                // full-invalidation bit 0x4.
                mDirtyFlags = 0x4L;
        }
        wishLayout.invalidateAll();
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the initial -1, counts as pending. Otherwise the answer falls
            // through to the two includes, so a change inside either one keeps this binding
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wishLayout.hasPendingBindings()) {
            return true;
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wishLayout.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the constructor's count: 0 for the wish include, 1 for the
        // search include. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWishLayout((com.obrazo.obrazo.databinding.WishIconLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearchLayout((com.obrazo.obrazo.databinding.SearchIconLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWishLayout(com.obrazo.obrazo.databinding.WishIconLayoutBinding WishLayout, int fieldId) {
        // Only a whole-object change, BR._all, marks the include dirty; changes to individual
        // fields are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchLayout(com.obrazo.obrazo.databinding.SearchIconLayoutBinding SearchLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the includes rebind, so a change
            // arriving during the rebind sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(wishLayout);
        executeBindingsOn(searchLayout);
    }
}
