/*
 * Gives typed access to the activity_filter_product layout: an apply button, a recycler view for
 * the filter menu, and an included toolbar wrapped in its own binding. The inflate overloads build
 * the layout and hand the root to bind. Bind finds the three ids in order, stops at the first
 * absent one with an error naming it, and otherwise returns one instance whose fields never
 * change.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityFilterProductBinding implements ViewBinding {
    /**
     * The LinearLayout given to bind, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton apply;

    @NonNull
    public final RecyclerView filterMenuRecyclerView;

    /**
     * Nested binding for the included toolbar, built from the view with the toolbarViewLayout id.
     */
    @NonNull
    public final ToolbarViewBinding toolbarViewLayout;

    private ActivityFilterProductBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton apply, @NonNull RecyclerView filterMenuRecyclerView,
            @NonNull ToolbarViewBinding toolbarViewLayout) {
        this.rootView = rootView;
        this.apply = apply;
        this.filterMenuRecyclerView = filterMenuRecyclerView;
        this.toolbarViewLayout = toolbarViewLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and false.
     */
    @NonNull
    public static ActivityFilterProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilterProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument leaves attaching to the addView below; a given parent still sets the
        // root's layout params.
        View root = inflater.inflate(R.layout.activity_filter_product, parent, false);
        // When true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilterProductBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error.
        int id;
        missingId: {
            id = R.id.apply;
            MaterialButton apply = rootView.findViewById(id);
            if (apply == null) {
                break missingId;
            }

            id = R.id.filterMenuRecyclerView;
            RecyclerView filterMenuRecyclerView = rootView.findViewById(id);
            if (filterMenuRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbarViewLayout;
            View toolbarViewLayout = rootView.findViewById(id);
            if (toolbarViewLayout == null) {
                break missingId;
            }
            // The toolbar is only checked for presence above; ToolbarViewBinding.bind then handles
            // the lookups inside it.
            ToolbarViewBinding binding_toolbarViewLayout = ToolbarViewBinding.bind(toolbarViewLayout);

            // The cast throws ClassCastException if bind was handed a root that is not a
            // LinearLayout.
            return new ActivityFilterProductBinding((LinearLayout) rootView, apply,
                    filterMenuRecyclerView, binding_toolbarViewLayout);
        }
        // Resolves the id left by the failed lookup into its resource name; if only apply exists,
        // the message names filterMenuRecyclerView, the next id checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
