/*
 * Binds the activity_map layout to typed fields: a map FragmentContainerView, location buttons, a
 * search field and two included layouts. inflate creates the tree and calls bind. bind checks the
 * eight ids in order and turns the two included views into nested BellCartViewBinding and
 * ToolbarViewBinding objects as it goes. It builds the binding only when all eight are present,
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityMapBinding implements ViewBinding {
    /**
     * Holds a nested binding rather than a view; the included layout's children are reached
     * through its own fields.
     */
    public final BellCartViewBinding bellCart;
    public final AppCompatButton locationConfirm;
    public final AppCompatImageButton locationCurrent;
    public final MaterialButton locationSkip;
    /**
     * Only the container view is bound here; no fragment it hosts is held.
     */
    public final FragmentContainerView map;
    private final ConstraintLayout rootView;
    /**
     * toolbarLayout is an included layout with its own binding. toolbarView is a plain
     * RelativeLayout under a different id, so the two are separate views.
     */
    public final ToolbarViewBinding toolbarLayout;
    public final AppCompatEditText toolbarSearch;
    public final RelativeLayout toolbarView;

    private ActivityMapBinding(ConstraintLayout rootView, BellCartViewBinding bellCart, AppCompatButton locationConfirm, AppCompatImageButton locationCurrent, MaterialButton locationSkip, FragmentContainerView map, ToolbarViewBinding toolbarLayout, AppCompatEditText toolbarSearch, RelativeLayout toolbarView) {
        this.rootView = rootView;
        this.bellCart = bellCart;
        this.locationConfirm = locationConfirm;
        this.locationCurrent = locationCurrent;
        this.locationSkip = locationSkip;
        this.map = map;
        this.toolbarLayout = toolbarLayout;
        this.toolbarSearch = toolbarSearch;
        this.toolbarView = toolbarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMapBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMapBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_map, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ActivityMapBinding bind(View view) {
        int i = R.id.bellCart;
        // Found as a plain View and bound right away, before the remaining lookups run. The nested
        // bind therefore runs even if a later id turns out to be missing.
        View bellCartView = view.findViewById(R.id.bellCart);
        if (bellCartView != null) {
            BellCartViewBinding bellCart = BellCartViewBinding.bind(bellCartView);
            i = R.id.locationConfirm;
            AppCompatButton locationConfirm = (AppCompatButton) view.findViewById(R.id.locationConfirm);
            if (locationConfirm != null) {
                i = R.id.locationCurrent;
                AppCompatImageButton locationCurrent = (AppCompatImageButton) view.findViewById(R.id.locationCurrent);
                if (locationCurrent != null) {
                    i = R.id.locationSkip;
                    MaterialButton locationSkip = (MaterialButton) view.findViewById(R.id.locationSkip);
                    if (locationSkip != null) {
                        i = R.id.map;
                        FragmentContainerView map = (FragmentContainerView) view.findViewById(R.id.map);
                        if (map != null) {
                            i = R.id.toolbarLayout;
                            // Same pattern as bellCart: the nested binding is made as soon as the
                            // included view is found.
                            View toolbarLayoutView = view.findViewById(R.id.toolbarLayout);
                            if (toolbarLayoutView != null) {
                                ToolbarViewBinding toolbarLayout = ToolbarViewBinding.bind(toolbarLayoutView);
                                i = R.id.toolbarSearch;
                                AppCompatEditText toolbarSearch = (AppCompatEditText) view.findViewById(R.id.toolbarSearch);
                                if (toolbarSearch != null) {
                                    i = R.id.toolbarView;
                                    RelativeLayout toolbarView = (RelativeLayout) view.findViewById(R.id.toolbarView);
                                    if (toolbarView != null) {
                                        // Reached only when all eight lookups succeed; the root is
                                        // cast to ConstraintLayout at this point.
                                        return new ActivityMapBinding((ConstraintLayout) view, bellCart, locationConfirm, locationCurrent, locationSkip, map, toolbarLayout, toolbarSearch, toolbarView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null in the chain ends here, with i holding the id whose lookup failed.
        // getResourceName turns that id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
