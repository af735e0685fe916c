/*
 * Fills the review row's date text, author text and rating bar from a ReviewsItem, tracking
 * pending work in a dirty-flag bitmask guarded by synchronized(this). setRateDtls or invalidateAll
 * sets a bit and requests a rebind. executeBindings later copies and clears the mask, reads the
 * item's author, rating and dateAdded, and pushes them into the views. The description view is
 * located through the id map but never written here.
 */
package com.obrazo.obrazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.R;

public class RateReviewAdapterViewBindingImpl extends RateReviewAdapterViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the rateDescription id to slot 4. The constructor reads slots 0 to 4 from the array
        // that mapBindings builds with size 5.
        sViewsWithIds.put(R.id.rateDescription, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RateReviewAdapterViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RateReviewAdapterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes differ from the parameter order: rateDate is slot 2, rateDescription slot
        // 4, rateUserName slot 1 and userRating slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.obrazo.obrazo.widgets.ShowMoreTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RatingBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags of the root and of the three views this class writes to;
        // rateDescription's tag is left unchanged.
        this.mboundView0.setTag(null);
        this.rateDate.setTag(null);
        this.rateUserName.setTag(null);
        this.userRating.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the views reflect the initial null item straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). executeBindings treats this the same as a new item
                // because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a new item or an invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id this binding uses for rateDtls. Any other id leaves the state
        // untouched and returns false.
        if (2 == variableId) {
            setRateDtls((com.obrazo.obrazo.models.productDetails.ReviewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRateDtls(@Nullable com.obrazo.obrazo.models.productDetails.ReviewsItem RateDtls) {
        // The field is written outside the lock; only the dirty bit is set under synchronized.
        this.mRateDtls = RateDtls;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 2 changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and this always reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared together under the lock, so a change made during this pass
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rateDtlsAuthor = null;
        com.obrazo.obrazo.models.productDetails.ReviewsItem rateDtls = mRateDtls;
        int rateDtlsRating = 0;
        java.lang.String rateDtlsDateAdded = null;

        // Either bit triggers a full read. With a null item the locals keep their defaults, so
        // both texts are set to null and the rating to 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (rateDtls != null) {
                    // read rateDtls.author
                    rateDtlsAuthor = rateDtls.getAuthor();
                    // read rateDtls.rating
                    rateDtlsRating = rateDtls.getRating();
                    // read rateDtls.dateAdded
                    rateDtlsDateAdded = rateDtls.getDateAdded();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateDate, rateDtlsDateAdded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateUserName, rateDtlsAuthor);
            // The int rating is widened to the float that setRating takes, so 4 becomes 4.0 stars.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.userRating, rateDtlsRating);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones starting value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rateDtls
        flag 1 (0x2L): null
    flag mapping end*/
}
