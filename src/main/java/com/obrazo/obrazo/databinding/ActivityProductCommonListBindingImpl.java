/*
 * Concrete binding for activity_product_common_list that finds its views through mapBindings and
 * wires in the included bell_cart_view as a child binding. That child, v2, is the one observed
 * local field, and a change in it sets a dirty bit here. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to v2, so the include rebinds along with this
 * binding and follows the same lifecycle.
 */
package com.obrazo.obrazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.BR;
import com.obrazo.obrazo.R;

public class ActivityProductCommonListBindingImpl extends ActivityProductCommonListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, the RelativeLayout, and its binding object lands in slot
        // 5 of the nine-slot array. That is why the constructor casts bindings[5] straight to
        // BellCartViewBinding instead of calling bind.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"bell_cart_view"},
            new int[] {5},
            new int[] {R.layout.bell_cart_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 3);
        sViewsWithIds.put(R.id.shimmer, 4);
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.bannerImage, 7);
        sViewsWithIds.put(R.id.productList, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityProductCommonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProductCommonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 hold plain views from the id table, so their bindings are made here with
        // bind and are left null when the view is absent. Slot 2, the VeilLayout, is not in the id
        // table; mapBindings fills it from the view's tag, which is cleared later.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (bindings[4] != null) ? com.obrazo.obrazo.databinding.ShimmerProductListLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? com.obrazo.obrazo.databinding.ToolbarViewBinding.bind((android.view.View) bindings[3]) : null
            , (com.obrazo.obrazo.databinding.BellCartViewBinding) bindings[5]
            , (com.skydoves.androidveil.VeilLayout) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers v2 as local field 0, the id that onFieldChange sends on to onChangeV2.
        setContainedBinding(this.v2);
        this.veilLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation. It is kept apart from 0x1, which only
                // records that v2 changed.
                mDirtyFlags = 0x2L;
        }
        v2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (v2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        v2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeV2((com.obrazo.obrazo.databinding.BellCartViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeV2(com.obrazo.obrazo.databinding.BellCartViewBinding V2, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of v2 marks this binding dirty; any other field id
            // returns false and leaves the flags alone.
            case BR._all: {
                synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first and the include is bound afterwards. If v2 reports a change
        // while it is binding, that change sets a new bit instead of being wiped.
        executeBindingsOn(v2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
