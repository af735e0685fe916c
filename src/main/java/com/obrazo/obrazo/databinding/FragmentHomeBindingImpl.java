/*
 * Binds the home screen layout's views to the fields of its abstract base and keeps four included
 * child bindings in step with it. A static table lists the includes (one header and three view-all
 * layouts) and the ids of other views, each with a slot in a 25-entry array that mapBindings
 * fills. The private constructor casts each slot into a base field. A dirty-flag long records
 * which child changed. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on all four children. No variables are bound, so executeBindings only clears the
 * flags and runs the children's bindings.
 */
package com.obrazo.obrazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrazo.obrazo.BR;
import com.obrazo.obrazo.R;

/**
 * Generated binding for fragment_home: no variables; the bell and cart header and the three
 * view-all buttons are data-binding includes, held in the tagged views 1 to 4.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Maps the tag index of a parent view (1 to 4) to the name, slot and layout of the binding
     * included inside it; it is sized to the same 25 slots that mapBindings receives.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Parent slot 1 (mboundView1) holds the header include, whose binding lands in slot 6 and
        // is later cast to BellCartViewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"bell_cart_view"},
            new int[] {6},
            new int[] {com.obrazo.obrazo.R.layout.bell_cart_view});
        // Parent slots 2, 3 and 4 each hold one view_all_layout include, with its binding in slot
        // 13, 16 or 19.
        sIncludes.setIncludes(2, 
            new String[] {"view_all_layout"},
            new int[] {13},
            new int[] {com.obrazo.obrazo.R.layout.view_all_layout});
        sIncludes.setIncludes(3, 
            new String[] {"view_all_layout"},
            new int[] {16},
            new int[] {com.obrazo.obrazo.R.layout.view_all_layout});
        sIncludes.setIncludes(4, 
            new String[] {"view_all_layout"},
            new int[] {19},
            new int[] {com.obrazo.obrazo.R.layout.view_all_layout});
        // Views found by resource id rather than by tag, each with a fixed slot; slots 5, 23 and
        // 24 are later wrapped by the static bind of their own binding classes instead of being
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 5);
        sViewsWithIds.put(R.id.edtSearch, 7);
        sViewsWithIds.put(R.id.currencyImage, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.swipeRefresh, 10);
        sViewsWithIds.put(R.id.homeView, 11);
        sViewsWithIds.put(R.id.topBannerPager, 12);
        sViewsWithIds.put(R.id.newArrivalRecycler, 14);
        sViewsWithIds.put(R.id.newArrivalSecondRecycler, 15);
        sViewsWithIds.put(R.id.exclusiveRecycler, 17);
        sViewsWithIds.put(R.id.ourPicks, 18);
        sViewsWithIds.put(R.id.ourPicksRecycler, 20);
        sViewsWithIds.put(R.id.featuredBrandsTitleLayout, 21);
        sViewsWithIds.put(R.id.featuredBrandRecycler, 22);
        sViewsWithIds.put(R.id.shimmerLayout, 23);
        sViewsWithIds.put(R.id.cantReach, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the view tree once and fills a 25-slot array from both tables before the
     * private constructor casts the entries.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 local fields is the four child bindings, which matches localFieldId 0 to
        // 3 in onFieldChange; slots 5, 23 and 24 are null-checked and the base field gets null
        // when the view is absent.
        super(bindingComponent, root, 4
            , (com.obrazo.obrazo.databinding.BellCartViewBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (bindings[24] != null) ? com.obrazo.obrazo.databinding.CantReachLayoutBinding.bind((android.view.View) bindings[24]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.obrazo.obrazo.widgets.AdvanceEditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (bindings[23] != null) ? com.obrazo.obrazo.databinding.ShimmerHomeLayoutBinding.bind((android.view.View) bindings[23]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (bindings[5] != null) ? com.obrazo.obrazo.databinding.ToolbarViewBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (com.obrazo.obrazo.databinding.ViewAllLayoutBinding) bindings[16]
            , (com.obrazo.obrazo.databinding.ViewAllLayoutBinding) bindings[13]
            , (com.obrazo.obrazo.databinding.ViewAllLayoutBinding) bindings[19]
            );
        // Registers this binding as the container of each child, so the child's rebinds are driven
        // from here.
        setContainedBinding(this.bellCart);
        setContainedBinding(this.viewAllBestSeller);
        setContainedBinding(this.viewAllNewArrival);
        setContainedBinding(this.viewAllOurPicks);
        // Tags placed on these views for mapBindings are cleared once the views have been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.newArrivalTitleLayout.setTag(null);
        this.bestSellerTitleLayout.setTag(null);
        this.ourPicksTitleLayout.setTag(null);
        // Stores this binding on the root so a later lookup on the same view returns it.
        setRootTag(root);
        // Schedules the first bind; mDirtyFlags has already been given its field initialiser by
        // this point.
        invalidateAll();
    }

    /**
     * Sets only bit 4, the binding's own flag, and discards any child bits; every child is
     * invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        bellCart.invalidateAll();
        viewAllBestSeller.invalidateAll();
        viewAllNewArrival.invalidateAll();
        viewAllOurPicks.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then each child in order, and returns at the
     * first one with pending work.
     */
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
        if (viewAllBestSeller.hasPendingBindings()) {
            return true;
        }
        if (viewAllNewArrival.hasPendingBindings()) {
            return true;
        }
        if (viewAllOurPicks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * There are no layout variables, so any id is accepted, the value is ignored and the result is
     * true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Gives each child the same owner so lifecycle-aware data in the children is observed with it
     * too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bellCart.setLifecycleOwner(lifecycleOwner);
        viewAllBestSeller.setLifecycleOwner(lifecycleOwner);
        viewAllNewArrival.setLifecycleOwner(lifecycleOwner);
        viewAllOurPicks.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field ids follow the order of the four children; any id outside 0 to 3 is ignored and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBellCart((com.obrazo.obrazo.databinding.BellCartViewBinding) object, fieldId);
            case 1 :
                return onChangeViewAllBestSeller((com.obrazo.obrazo.databinding.ViewAllLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewAllNewArrival((com.obrazo.obrazo.databinding.ViewAllLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewAllOurPicks((com.obrazo.obrazo.databinding.ViewAllLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all fields (BR._all) marks a child dirty and returns true. The other
     * handlers set bits 1, 2 and 3 the same way. For example, BR._all from the new-arrival child
     * turns 0x10 into 0x14.
     */
    private boolean onChangeBellCart(com.obrazo.obrazo.databinding.BellCartViewBinding BellCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAllBestSeller(com.obrazo.obrazo.databinding.ViewAllLayoutBinding ViewAllBestSeller, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAllNewArrival(com.obrazo.obrazo.databinding.ViewAllLayoutBinding ViewAllNewArrival, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAllOurPicks(com.obrazo.obrazo.databinding.ViewAllLayoutBinding ViewAllOurPicks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every flag under the lock before running the children's bindings, so a change that
     * arrives during the run sets a fresh bit.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bellCart);
        executeBindingsOn(viewAllBestSeller);
        executeBindingsOn(viewAllNewArrival);
        executeBindingsOn(viewAllOurPicks);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x10; reads and
     * writes are synchronised on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bellCart
        flag 1 (0x2L): viewAllBestSeller
        flag 2 (0x4L): viewAllNewArrival
        flag 3 (0x8L): viewAllOurPicks
        flag 4 (0x10L): null
    flag mapping end*/
}
