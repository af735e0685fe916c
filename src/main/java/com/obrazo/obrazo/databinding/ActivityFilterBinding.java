/*
 * Gives typed access to the activity_filter layout: two buttons, a guideline, two recycler views
 * and an included toolbar. The inflate overloads build the view tree and pass its root to bind.
 * Bind looks up each id in a fixed order and stops at the first absent one, raising an error that
 * names it. The included toolbar is found as a plain View and wrapped by ToolbarViewBinding.bind,
 * so its own children are exposed through a nested binding. Every field is final and set once in
 * the private constructor, which only bind calls.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityFilterBinding implements ViewBinding {
    /**
     * The ConstraintLayout given to bind, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton applyFilter;

    @NonNull
    public final MaterialButton clearAll;

    @NonNull
    public final Guideline filterGuideline;

    @NonNull
    public final RecyclerView recyclerViewFilter;

    @NonNull
    public final RecyclerView recyclerViewFilterGroup;

    /**
     * Nested binding for the included toolbar, built from the view that carries the toolbarLayout
     * id rather than stored as a raw View.
     */
    @NonNull
    public final ToolbarViewBinding toolbarLayout;

    private ActivityFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton applyFilter, @NonNull MaterialButton clearAll,
            @NonNull Guideline filterGuideline, @NonNull RecyclerView recyclerViewFilter,
            @NonNull RecyclerView recyclerViewFilterGroup,
            @NonNull ToolbarViewBinding toolbarLayout) {
        this.rootView = rootView;
        this.applyFilter = applyFilter;
        this.clearAll = clearAll;
        this.filterGuideline = filterGuideline;
        this.recyclerViewFilter = recyclerViewFilter;
        this.recyclerViewFilterGroup = recyclerViewFilterGroup;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root is returned detached.
     */
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument leaves attaching to the addView call below; the parent, if given,
        // still supplies layout params to the root.
        View root = inflater.inflate(R.layout.activity_filter, parent, false);
        // A true flag with a null parent would call addView on null, so callers that attach must
        // pass a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilterBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error.
        int id;
        missingId: {
            id = R.id.apply_filter;
            MaterialButton applyFilter = rootView.findViewById(id);
            if (applyFilter == null) {
                break missingId;
            }

            id = R.id.clear_all;
            MaterialButton clearAll = rootView.findViewById(id);
            if (clearAll == null) {
                break missingId;
            }

            id = R.id.filterGuideline;
            Guideline filterGuideline = rootView.findViewById(id);
            if (filterGuideline == null) {
                break missingId;
            }

            id = R.id.recycler_view_filter;
            RecyclerView recyclerViewFilter = rootView.findViewById(id);
            if (recyclerViewFilter == null) {
                break missingId;
            }

            id = R.id.recycler_view_filter_group;
            RecyclerView recyclerViewFilterGroup = rootView.findViewById(id);
            if (recyclerViewFilterGroup == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            // Typed as View because only its presence is checked here; the nested bind resolves
            // its children.
            View toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Whatever ToolbarViewBinding.bind does with this view happens inside its own lookups,
            // not through the missingId block of this method.
            ToolbarViewBinding binding_toolbarLayout = ToolbarViewBinding.bind(toolbarLayout);

            // The cast to ConstraintLayout throws ClassCastException if bind received a root of
            // another type, even after every lookup has passed.
            return new ActivityFilterBinding((ConstraintLayout) rootView, applyFilter, clearAll,
                    filterGuideline, recyclerViewFilter, recyclerViewFilterGroup,
                    binding_toolbarLayout);
        }
        // Resolves the id left by the failed lookup into its resource name; for example, if the
        // two buttons and the guideline exist but recycler_view_filter does not, the message names
        // recycler_view_filter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
