/*
 * Connects the activity_main layout to ActivityMainBinding through the data binding runtime.
 * mapBindings walks the root once and collects six views into an array, and the private
 * constructor hands them to the superclass as typed fields. The dirty-flag methods then report
 * binding state. No variables are stored, so setVariable returns true for any id and
 * executeBindings only clears the flag.
 */
package com.obrazo.obrazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.obrazo.obrazo.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, which the
     * constructor casts to DrawerLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.cartMainView, 2);
        sViewsWithIds.put(R.id.cartView, 3);
        sViewsWithIds.put(R.id.navView, 4);
        sViewsWithIds.put(R.id.sideFrame, 5);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[3], (View) bindings[2], (DrawerLayout) bindings[0], (FragmentContainerView) bindings[1], (NavigationView) bindings[4], (FrameLayout) bindings[5]);
        // -1 marks every bit dirty until invalidateAll sets the flag to 1.
        this.mDirtyFlags = -1L;
        // Clears the tag on the root DrawerLayout before setRootTag stores this binding on root,
        // so the binding can be found from the view later.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only resets the flag. hasPendingBindings then
            // returns false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
