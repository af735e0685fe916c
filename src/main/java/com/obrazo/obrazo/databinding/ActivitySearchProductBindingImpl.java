/*
 * Concrete binding for the search screen that turns an inflated view tree into the parent's typed
 * fields. The constructor has the runtime collect views into a 16-slot array, wraps each included
 * layout in its own binding, and passes everything to the abstract parent in that parent's
 * parameter order. The layout declares no variables or expressions, so dirty tracking comes down
 * to one flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings only clears it.
 */
package com.obrazo.obrazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.R;

public class ActivitySearchProductBindingImpl extends ActivitySearchProductBinding  {

    /**
     * Null because included layouts are not tracked as child bindings here; the constructor binds
     * each of them directly from its view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, for example R.id.toolbar to slot 9;
        // slots 0 to 2 are left for the tagged root and the two unnamed containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recentSearches, 3);
        sViewsWithIds.put(R.id.suggestionChipsSearch, 4);
        sViewsWithIds.put(R.id.suggestionSearch, 5);
        sViewsWithIds.put(R.id.productSearch, 6);
        sViewsWithIds.put(R.id.brandsSearch, 7);
        sViewsWithIds.put(R.id.categoriesSearch, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.barcodeScannerCamera, 10);
        sViewsWithIds.put(R.id.searchTextInputLayout, 11);
        sViewsWithIds.put(R.id.searchInput, 12);
        sViewsWithIds.put(R.id.closeSearch, 13);
        sViewsWithIds.put(R.id.cleatRecentSearch, 14);
        sViewsWithIds.put(R.id.errorMessage, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivitySearchProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot used (15, errorMessage), so every mapped view has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 10 comes first as
        // barcodeScannerCamera and slot 0 appears ninth as searchConstraintLayout. An empty slot
        // for an included layout yields null instead of a nested binding.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (bindings[7] != null) ? com.obrazo.obrazo.databinding.SearchListLayoutBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[8] != null) ? com.obrazo.obrazo.databinding.SearchListLayoutBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (bindings[6] != null) ? com.obrazo.obrazo.databinding.SearchListLayoutBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[3] != null) ? com.obrazo.obrazo.databinding.ChipsLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (bindings[4] != null) ? com.obrazo.obrazo.databinding.ChipsLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[5] != null) ? com.obrazo.obrazo.databinding.SearchListLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Slots 1 and 2 are found through their tags, not through ids, which is why they are held
        // in private fields instead of public ones.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The tag served only to locate the view during mapping, so it is cleared now that the
        // reference is stored.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.searchConstraintLayout.setTag(null);
        // Marks the root view as belonging to this binding, so a later bind call on the same root
        // can find it.
        setRootTag(root);
        // Forces one initial binding pass; until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout, since there are no variables that
                // could be dirty separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the flag under the same lock that invalidateAll and executeBindings use
            // prevents a stale value while another thread changes it.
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
        // No observable fields are registered, because the local field count is 0, so a field
        // change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only resets the flag, which ends
        // the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
