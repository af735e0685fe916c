/*
 * Copies fields of a ReturnInfoResponse into six text views of the return-info layout.
 * setReturnInfo stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2 instead. executeBindings later takes and clears the flags under the lock. When the
 * model is non-null, it reads product, model, quantity, reason, opened and comment from it and
 * writes them to views one to six. The lock guards only mDirtyFlags; the model field is read
 * outside it.
 */
package com.obrazo.obrazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.models.returnData.ReturnInfoResponse;
import com.obrazo.obrazo.R;

public class ActivityReturnInfoBindingImpl extends ActivityReturnInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is located through this id map; its slot 7 comes after the root at 0
        // and the text views at 1 to 6.
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityReturnInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, six text views and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReturnInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Each bound view's tag is cleared after mapping; the root is then tagged with this
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces a first pass of executeBindings even before a model is set; in that pass every
        // string handed to setText is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit from the flag mapping; it lies within the 0x3 mask
                // checked in executeBindings, so all six texts are rewritten.
                mDirtyFlags = 0x2L;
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
        // 3 is the variable id this binding answers to, the same id setReturnInfo passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false, and a value of
        // the wrong type throws ClassCastException.
        if (3 == variableId) {
            setReturnInfo((ReturnInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReturnInfo(@Nullable ReturnInfoResponse ReturnInfo) {
        // The field is written before the flag is set and the rebind requested, so the scheduled
        // executeBindings reads the new model.
        this.mReturnInfo = ReturnInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 3, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter call during the update sets
        // fresh bits that cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReturnInfoResponse ReturnInfo = mReturnInfo;
        java.lang.String returnInfoModel = null;
        java.lang.String returnInfoProduct = null;
        java.lang.String returnInfoOpened = null;
        java.lang.String returnInfoReason = null;
        java.lang.String returnInfoComment = null;
        java.lang.String returnInfoQuantity = null;

        // Either bit (0x1 for a model change, 0x2 for invalidate-all) means all six values are
        // recomputed; after setReturnInfo alone, dirtyFlags is 0x1 and 0x1 & 0x3 is 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all six strings null, and they are still written to the
                // views below.
                if (ReturnInfo != null) {
                    // read ReturnInfo.model
                    returnInfoModel = ReturnInfo.getModel();
                    // read ReturnInfo.product
                    returnInfoProduct = ReturnInfo.getProduct();
                    // read ReturnInfo.opened
                    returnInfoOpened = ReturnInfo.getOpened();
                    // read ReturnInfo.reason
                    returnInfoReason = ReturnInfo.getReason();
                    // read ReturnInfo.comment
                    returnInfoComment = ReturnInfo.getComment();
                    // read ReturnInfo.quantity
                    returnInfoQuantity = ReturnInfo.getQuantity();
                }
        }
        // The same mask guards the writes, so a pass with no bits set changes no text.
        if ((dirtyFlags & 0x3L) != 0) {

            // View order is 1 product, 2 model, 3 quantity, 4 reason, 5 opened, 6 comment, which
            // differs from the order the getters are called above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, returnInfoProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, returnInfoModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, returnInfoQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, returnInfoReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, returnInfoOpened);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, returnInfoComment);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so there is never a
        // field change to handle.
        return false;
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ReturnInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
