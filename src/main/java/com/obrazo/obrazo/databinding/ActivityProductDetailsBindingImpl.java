/*
 * Concrete binding for activity_product_details. It finds every view of the inflated tree once,
 * hands them to the superclass constructor, and afterwards keeps only the included
 * BellCartViewBinding in sync. The public constructor calls mapBindings, which walks the tree and
 * fills a 47-slot array, using sViewsWithIds for views with IDs and sIncludes for the included
 * bell_cart_view; the private constructor casts each slot into a field. setVariable ignores every
 * variable and executeBindings sets no view here, so the rebind cycle only forwards to v2. That
 * cycle runs as: invalidateAll or a change in v2 sets mDirtyFlags, requestRebind schedules work,
 * and executeBindings clears the flags. mDirtyFlags is shared state and is read and written under
 * synchronized(this).
 */
package com.obrazo.obrazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrazo.obrazo.R;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding {

    /**
     * Records that the view at slot 1 (mboundView1) contains one include of bell_cart_view, whose
     * binding goes to slot 5. The 47 is the size of the whole bindings array, the same count
     * passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(1, 
            new String[] {"bell_cart_view"},
            new int[] {5},
            new int[] {R.layout.bell_cart_view});
        // Maps view IDs to array slots for views found by ID. Example: R.id.newPrice maps to 22,
        // so bindings[22] becomes the newPrice field in the private constructor. Slots 0, 1, 2 and
        // 5 have no entry here; they are reached through layout tags or through sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarViewLayout, 3);
        sViewsWithIds.put(R.id.sizeChips, 4);
        sViewsWithIds.put(R.id.veilLayout, 6);
        sViewsWithIds.put(R.id.itemCotainerProdutDetails, 7);
        sViewsWithIds.put(R.id.mainView, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.productDetailsView, 10);
        sViewsWithIds.put(R.id.loadingImageProductDetails, 11);
        sViewsWithIds.put(R.id.imagePager, 12);
        sViewsWithIds.put(2131362679, 13);
        sViewsWithIds.put(R.id.pagerIndicator, 14);
        sViewsWithIds.put(R.id.productTryIt, 15);
        sViewsWithIds.put(2131362683, 16);
        sViewsWithIds.put(R.id.brandViewProductDetails, 17);
        sViewsWithIds.put(R.id.brandTitleProductDetails, 18);
        sViewsWithIds.put(2131361980, 19);
        sViewsWithIds.put(R.id.productRating, 20);
        sViewsWithIds.put(R.id.reviewProductDetails, 21);
        sViewsWithIds.put(R.id.newPrice, 22);
        sViewsWithIds.put(R.id.oldPrice, 23);
        sViewsWithIds.put(R.id.percentDiscountProductDetails, 24);
        sViewsWithIds.put(R.id.optionsLine, 25);
        sViewsWithIds.put(R.id.productColorVariantView, 26);
        sViewsWithIds.put(R.id.productColorVariantRecyclerView, 27);
        sViewsWithIds.put(R.id.sizeGuideProductDetails, 28);
        sViewsWithIds.put(R.id.chipGroup, 29);
        sViewsWithIds.put(R.id.productSizeVariantRecyclerView, 30);
        sViewsWithIds.put(R.id.productInfoContainer, 31);
        sViewsWithIds.put(R.id.llDescription, 32);
        sViewsWithIds.put(R.id.btnDescription, 33);
        sViewsWithIds.put(R.id.tvDescHowToUse, 34);
        sViewsWithIds.put(R.id.skuTitleProductDetails, 35);
        sViewsWithIds.put(R.id.productSku, 36);
        sViewsWithIds.put(R.id.suggestedProducts, 37);
        sViewsWithIds.put(R.id.youMayAlsoLikeProductDetails, 38);
        sViewsWithIds.put(R.id.youMayAlsoLikeProductDetailsSeprator, 39);
        sViewsWithIds.put(R.id.suggestedRecycler, 40);
        sViewsWithIds.put(R.id.bottomView, 41);
        sViewsWithIds.put(R.id.wishListRelativeLayout, 42);
        sViewsWithIds.put(2131362339, 43);
        sViewsWithIds.put(R.id.rlAddtoCart, 44);
        sViewsWithIds.put(2131363025, 45);
        sViewsWithIds.put(R.id.errorMessage, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * The count 47 must cover every slot the private constructor reads, whose highest index is 46,
     * and must equal the size given to sIncludes.
     */
    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the field order of ActivityProductDetailsBinding, not the slot order:
     * bindings[41] comes first, for bottomView. Slots 3 and 4 hold bare included roots, which are
     * wrapped with their binding's bind method only when present. Slot 5 already holds a
     * BellCartViewBinding and is cast directly.
     */
    private ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (com.google.android.material.chip.ChipGroup) bindings[29]
            , (android.widget.TextView) bindings[46]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[25]
            , (com.rd.PageIndicatorView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RatingBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (bindings[4]!=null) ? com.obrazo.obrazo.databinding.ChipsLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (bindings[3]!=null) ? com.obrazo.obrazo.databinding.ToolbarViewBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (com.obrazo.obrazo.widgets.ShowMoreTextView) bindings[34]
            , (com.obrazo.obrazo.databinding.BellCartViewBinding) bindings[5]
            , (com.skydoves.androidveil.VeilLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.view.View) bindings[39]
            );
        // The view at slot 1 gets no public field. It is the container that sIncludes names for
        // the bell_cart_view include.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // This view and the two below have no entry in sViewsWithIds, so mapBindings located them
        // by tag. Setting the tag to null removes that marker from the view.
        this.mboundView1.setTag(null);
        this.productDetailsLayout.setTag(null);
        this.productSizeVariantView.setTag(null);
        // Registers v2 as a child, so its changes arrive here through onFieldChange with local
        // field 0. This needs v2 already assigned, which the super call has done.
        setContainedBinding(this.v2);
        // Stores this binding in the root view's tag, so DataBindingUtil can find the binding
        // again from the root.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which also runs v2's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L), replacing the all-ones start value. Any nonzero value
                // makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // v2 keeps its own dirty state, so it must be invalidated separately for a full rebind to
        // reach the included views.
        v2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's flags are nonzero or if v2 still has work. For
            // example, right after executeBindings resets mDirtyFlags to 0, the answer depends on
            // v2 alone.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing; no variable is read anywhere in this class.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that v2 observes with the same lifecycle owner as this binding.
        v2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is v2, the only observed field, since the super call passed 1 as the local
        // field count. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeV2((com.obrazo.obrazo.databinding.BellCartViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeV2(com.obrazo.obrazo.databinding.BellCartViewBinding V2, int fieldId) {
        // fieldId 0 sets flag 0 (0x1L) and returns true, which makes ViewDataBinding request a
        // rebind. Any other fieldId from v2 is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the work, so a change that arrives during the work sets
            // them again instead of being lost. No view here depends on the individual bits.
            mDirtyFlags = 0;
        }
        // Runs v2's pending bindings within this pass, instead of leaving them to a separate
        // rebind of v2.
        executeBindingsOn(v2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v2
        flag 1 (0x2L): null
    flag mapping end*/
}
