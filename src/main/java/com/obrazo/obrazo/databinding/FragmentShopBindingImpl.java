/*
 * Concrete binding for fragment_shop, built the same way as the product-list binding but with 8
 * slots. The bell_cart_view include is bound into slot 4 inside the RelativeLayout in slot 1.
 * bellCart is observed field 0 and a contained child, so invalidation, pending checks, the
 * lifecycle owner and executeBindings all reach it. Dirty bit 0x1 records a bellCart change and
 * 0x2 a full rebind, and executeBindings clears both before running bellCart.
 */
package com.obrazo.obrazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrazo.obrazo.R;

public class FragmentShopBindingImpl extends FragmentShopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: root 0, the include's parent 1, bellCart 4, and the five views with ids in 2,
        // 3, 5, 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Includes are keyed by the slot of their parent view, here the RelativeLayout in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"bell_cart_view"},
            new int[] {4},
            new int[] {com.obrazo.obrazo.R.layout.bell_cart_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.cantReach, 3);
        sViewsWithIds.put(R.id.shopView, 5);
        sViewsWithIds.put(R.id.edtSearch, 6);
        sViewsWithIds.put(R.id.recyclerList, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for bellCart. cantReach and toolbarLayout are wrapped with their
        // own bind methods only when their slot was filled; otherwise the field is null.
        super(bindingComponent, root, 1
            , (com.obrazo.obrazo.databinding.BellCartViewBinding) bindings[4]
            , bindings[3] != null ? CantReachLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (com.obrazo.obrazo.widgets.AdvanceEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , bindings[2] != null ? ToolbarViewBinding.bind((android.view.View) bindings[2]) : null
            );
        // Routes bellCart's rebind requests up to this binding.
        setContainedBinding(this.bellCart);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value and marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so executeBindings has child work to forward.
        bellCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child makes this binding pending too, because executeBindings runs
        // it.
        if (bellCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down, so the child's observers follow this fragment.
        bellCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered; any other id returns false and requests no
                // rebind.
                return onChangeBellCart((com.obrazo.obrazo.databinding.BellCartViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBellCart(com.obrazo.obrazo.databinding.BellCartViewBinding BellCart, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 means the whole bellCart object changed. OR keeps a pending
                        // 0x2 bit.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before forwarding, so changes during the pass start
            // a new one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bellCart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bellCart
        flag 1 (0x2L): null
    flag mapping end*/
}
