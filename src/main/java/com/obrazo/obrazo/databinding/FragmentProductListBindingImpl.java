/*
 * Concrete binding for fragment_product_list. mapBindings walks the inflated tree once into a
 * 19-slot array, using sViewsWithIds for views with ids and sIncludes to bind the bell_cart_view
 * include into slot 6. The private constructor then hands the slots to the parent. bellCart is
 * both the only observed field (local field 0) and a contained binding, so invalidation, pending
 * checks, the lifecycle owner and executeBindings are all forwarded to it. A change reported by
 * bellCart sets dirty bit 0x1, and executeBindings clears every bit and re-executes bellCart.
 */
package com.obrazo.obrazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrazo.obrazo.R;

public class FragmentProductListBindingImpl extends FragmentProductListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the slot count and must match the array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The include sits inside slot 2, a RelativeLayout. The include's root becomes slot 6,
        // held as a BellCartViewBinding.
        sIncludes.setIncludes(2, 
            new String[] {"bell_cart_view"},
            new int[] {6},
            new int[] {com.obrazo.obrazo.R.layout.bell_cart_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbarLayout and shimmer are mapped here as plain views in slots 4 and 5, then wrapped
        // with their own bind methods in the constructor, unlike bellCart.
        sViewsWithIds.put(R.id.toolbarLayout, 4);
        sViewsWithIds.put(R.id.shimmer, 5);
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.topLine, 9);
        sViewsWithIds.put(R.id.bannerImage, 10);
        sViewsWithIds.put(R.id.expandableCategoryListView, 11);
        sViewsWithIds.put(R.id.productsTitle, 12);
        sViewsWithIds.put(R.id.btnSort, 13);
        sViewsWithIds.put(R.id.vLine, 14);
        sViewsWithIds.put(R.id.btnFilter, 15);
        sViewsWithIds.put(R.id.filterDotItem, 16);
        sViewsWithIds.put(R.id.productList, 17);
        sViewsWithIds.put(R.id.noData, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Parent of the bellCart include, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for bellCart, matching onFieldChange.
        // Slots 1 to 3 are not in sViewsWithIds; mapBindings finds them by their binding tags,
        // which is why those tags are cleared below. The shimmer and toolbar bindings are created
        // only when their slot was filled; otherwise the field gets null.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.obrazo.obrazo.databinding.BellCartViewBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , bindings[5] != null ? ShimmerProductListLayoutBinding.bind((android.view.View) bindings[5]) : null
            , bindings[4] != null ? ToolbarViewBinding.bind((android.view.View) bindings[4]) : null
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.skydoves.androidveil.VeilLayout) bindings[3]
            );
        this.ConstraintLayoutHeader.setTag(null);
        // Makes bellCart a child of this binding, so rebind requests from bellCart are routed
        // here.
        setContainedBinding(this.bellCart);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.veilLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for a full rebind; bit 0x1 is kept for changes in bellCart.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so it also has work when executeBindings forwards to it.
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
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // is what runs it.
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
        // Gives the child the same lifecycle owner, so anything it observes follows this
        // fragment's lifecycle.
        bellCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only registered field. Any other id returns false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBellCart((com.obrazo.obrazo.databinding.BellCartViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBellCart(com.obrazo.obrazo.databinding.BellCartViewBinding BellCart, int fieldId) {
        // fieldId 0 signals a change of the whole bellCart object; changes to specific properties
        // are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR keeps the 0x2 bit if a full rebind is already pending.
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
            // Flags are cleared under the lock before the work runs, so a change arriving mid-pass
            // sets bits for a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The layout binds no expressions of its own, so the only work is running the child
        // binding.
        executeBindingsOn(bellCart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bellCart
        flag 1 (0x2L): null
    flag mapping end*/
}
