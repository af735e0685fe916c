/*
 * Connects the views of the my-account layout to the abstract FragmentMyAccountBinding parent. A
 * static table gives each view that has an id a slot number. mapBindings walks the inflated tree
 * once and fills a 27-slot array, and the private constructor casts each slot to the type the
 * parent expects. onFieldChange always returns false and only one dirty bit is used, so the flag
 * methods just record that a rebind is due and clear it when it runs. executeBindings writes no
 * values to views.
 */
package com.obrazo.obrazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrazo.obrazo.R;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding {

    /**
     * Null because no included layouts are mapped into this binding, so mapBindings creates no
     * child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes 1 to 26 in the bindings array. Slot 0 is
        // the root, which mapBindings finds by its own tag rather than through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userDataView, 1);
        sViewsWithIds.put(2131361853, 2);
        sViewsWithIds.put(2131362143, 3);
        sViewsWithIds.put(R.id.userImage, 4);
        sViewsWithIds.put(2131363076, 5);
        sViewsWithIds.put(2131363074, 6);
        sViewsWithIds.put(2131362653, 7);
        sViewsWithIds.put(2131362652, 8);
        sViewsWithIds.put(2131362204, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(2131363078, 11);
        sViewsWithIds.put(2131361893, 12);
        sViewsWithIds.put(2131363106, 13);
        sViewsWithIds.put(2131363121, 14);
        sViewsWithIds.put(2131362750, 15);
        sViewsWithIds.put(2131362572, 16);
        sViewsWithIds.put(2131362949, 17);
        sViewsWithIds.put(2131362662, 18);
        sViewsWithIds.put(2131361817, 19);
        sViewsWithIds.put(2131362748, 20);
        sViewsWithIds.put(2131362165, 21);
        sViewsWithIds.put(2131362151, 22);
        sViewsWithIds.put(2131362243, 23);
        sViewsWithIds.put(2131362373, 24);
        sViewsWithIds.put(2131362857, 25);
        sViewsWithIds.put(2131361920, 26);
    }
    /**
     * Root ConstraintLayout taken from slot 0. It is kept here because the parent class has no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the root plus 26 mapped views. It must exceed the highest slot
        // index in sViewsWithIds, or mapBindings would have no place for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the parameter type at the same position in the parent constructor.
     * Order follows the parameters, not the slots; for example, the first parameter comes from
     * slot 19. The 0 passed here means no observable fields are tracked.
     */
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.obrazo.obrazo.widgets.AdvanceTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view no longer carries
        // a binding marker.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the dirty flag and schedules a pass, so executeBindings runs once before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x1, the only flag this class
                // defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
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

    /**
     * Clearing the flags is the whole pass, since no expressions are bound. After it runs,
     * hasPendingBindings returns false until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
