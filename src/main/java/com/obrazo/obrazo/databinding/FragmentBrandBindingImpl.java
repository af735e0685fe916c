/*
 * Builds the brand screen binding from a view tree and keeps an included bell-cart binding in step
 * with it. The static tables tell mapBindings which slot each found view goes to. The constructor
 * hands those slots to the superclass, clears the tags on the three container views and schedules
 * a first rebind. One dirty-flag word, guarded by synchronizing on this, records pending work:
 * invalidateAll or a change in the included binding sets it, and executeBindings clears it.
 */
package com.obrazo.obrazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.BR;

public class FragmentBrandBindingImpl extends FragmentBrandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all. Index 1 is the container holding the include, and its
        // bell_cart_view binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"bell_cart_view"},
            new int[] {5},
            new int[] {com.obrazo.obrazo.R.layout.bell_cart_view});
        // Maps view ids to slots 3, 4 and 6 to 11. Slots 0 to 2 are found by tag instead. Slots 3
        // and 4 are included views that get plain view bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrazo.obrazo.R.id.toolbarLayout, 3);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.cantReach, 4);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.appBar, 6);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.edtSearch, 7);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.brandView, 8);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.brandRecycler, 9);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.alphabetIndex, 10);
        sViewsWithIds.put(com.obrazo.obrazo.R.id.brandSearchRecycler, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only bellCart is observed, as local field 0. Slots 3 and
        // 4 may be empty, and in that case their bindings are null.
        super(bindingComponent, root, 1
            , (com.alphabetik.Alphabetik) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.obrazo.obrazo.databinding.BellCartViewBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (bindings[4] != null) ? com.obrazo.obrazo.databinding.CantReachLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (com.obrazo.obrazo.widgets.AdvanceEditText) bindings[7]
            , (bindings[3] != null) ? com.obrazo.obrazo.databinding.ToolbarViewBinding.bind((android.view.View) bindings[3]) : null
            );
        // Setting every bit marks everything dirty until invalidateAll below narrows it to a
        // single flag.
        this.mDirtyFlags = -1;

        // Registers the included binding as a child so its pending work runs with this one.
        setContainedBinding(this.bellCart);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any flags with the invalidate-all bit. The included binding is invalidated as
        // well, so both refresh on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Passed on so the included binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bellCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBellCart((com.obrazo.obrazo.databinding.BellCartViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBellCart(com.obrazo.obrazo.databinding.BellCartViewBinding BellCart, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A change reported for the whole included binding sets flag 0x1. Other
                        // field ids leave the flags untouched and return false.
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
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during the pass sets fresh flags and leads to another rebind.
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
