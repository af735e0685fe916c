/*
 * Connects wish_icon_layout's three views to WishIconLayoutBinding. The public constructor
 * collects the views into an index array following sViewsWithIds. The private constructor passes
 * them to the superclass in its own parameter order, keeps the root and marks everything dirty.
 * There are no variables, so setVariable stores nothing and returns true, and executeBindings only
 * clears the flag.
 */
package com.obrazo.obrazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrazo.obrazo.R;

/**
 * Generated binding for wish_icon_layout: no variables, the views are found by id.
 */
public class WishIconLayoutBindingImpl extends WishIconLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wishBtn, 1);
        sViewsWithIds.put(R.id.wishDot, 2);
        // The slots follow this map: wishBtn is 1, wishDot is 2, wishCount is 3, and the root is
        // 0. That gives the array size of 4 below.
        sViewsWithIds.put(R.id.wishCount, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WishIconLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WishIconLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (button, count, dot), not slot
        // order. That is why the count comes from slot 3 and the dot from slot 2. Swapping them
        // would assign the wrong views or make the casts fail.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.obrazo.obrazo.widgets.AdvanceTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, which only clears it again.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     * After that, only invalidateAll sets it, and only bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
