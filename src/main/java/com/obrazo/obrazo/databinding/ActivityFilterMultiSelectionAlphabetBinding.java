/*
 * Gives typed access to the activity_filter_multi_selection_alphabet layout. This includes an
 * alphabet index, an apply button, a recycler view inside a brand container, a search field with
 * its Material input layout, and two included layouts. The inflate overloads create the tree and
 * pass its root to bind. Bind checks eight ids in a fixed order and fails on the first that is
 * absent. The included cant-reach and toolbar layouts are each found as a plain View and wrapped
 * by their own binding's bind, so their children are reached through nested objects.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alphabetik.Alphabetik;
import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityFilterMultiSelectionAlphabetBinding implements ViewBinding {
    /**
     * The LinearLayout given to bind, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Alphabetik alphabetIndex;

    @NonNull
    public final MaterialButton apply;

    @NonNull
    public final RecyclerView brandRecycler;

    @NonNull
    public final ConstraintLayout brandView;

    /**
     * Nested binding for the included cant-reach layout, built from the view with the cantReach
     * id.
     */
    @NonNull
    public final CantReachLayoutBinding cantReach;

    @NonNull
    public final TextInputEditText searchInput;

    @NonNull
    public final TextInputLayout searchView;

    /**
     * Nested binding for the included toolbar, built from the view with the toolbarViewLayout id.
     */
    @NonNull
    public final ToolbarViewBinding toolbarViewLayout;

    private ActivityFilterMultiSelectionAlphabetBinding(@NonNull LinearLayout rootView,
            @NonNull Alphabetik alphabetIndex, @NonNull MaterialButton apply,
            @NonNull RecyclerView brandRecycler, @NonNull ConstraintLayout brandView,
            @NonNull CantReachLayoutBinding cantReach, @NonNull TextInputEditText searchInput,
            @NonNull TextInputLayout searchView,
            @NonNull ToolbarViewBinding toolbarViewLayout) {
        this.rootView = rootView;
        this.alphabetIndex = alphabetIndex;
        this.apply = apply;
        this.brandRecycler = brandRecycler;
        this.brandView = brandView;
        this.cantReach = cantReach;
        this.searchInput = searchInput;
        this.searchView = searchView;
        this.toolbarViewLayout = toolbarViewLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the returned root is detached.
     */
    @NonNull
    public static ActivityFilterMultiSelectionAlphabetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilterMultiSelectionAlphabetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument means attaching happens only through the explicit addView below,
        // while a given parent still provides layout params.
        View root = inflater.inflate(R.layout.activity_filter_multi_selection_alphabet, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilterMultiSelectionAlphabetBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error.
        int id;
        // The ids are checked in the order written, so the error names the earliest missing one;
        // if both searchInput and toolbarViewLayout are absent, the message names searchInput.
        missingId: {
            id = R.id.alphabetIndex;
            Alphabetik alphabetIndex = rootView.findViewById(id);
            if (alphabetIndex == null) {
                break missingId;
            }

            id = R.id.apply;
            MaterialButton apply = rootView.findViewById(id);
            if (apply == null) {
                break missingId;
            }

            id = R.id.brandRecycler;
            RecyclerView brandRecycler = rootView.findViewById(id);
            if (brandRecycler == null) {
                break missingId;
            }

            id = R.id.brandView;
            ConstraintLayout brandView = rootView.findViewById(id);
            if (brandView == null) {
                break missingId;
            }

            id = R.id.cantReach;
            View cantReach = rootView.findViewById(id);
            if (cantReach == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so whatever CantReachLayoutBinding.bind does
            // with the included view happens before searchInput, searchView and toolbarViewLayout
            // are checked.
            CantReachLayoutBinding binding_cantReach = CantReachLayoutBinding.bind(cantReach);

            id = R.id.searchInput;
            TextInputEditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.searchView;
            TextInputLayout searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.toolbarViewLayout;
            View toolbarViewLayout = rootView.findViewById(id);
            if (toolbarViewLayout == null) {
                break missingId;
            }
            // Wraps the included toolbar view after its presence is confirmed, just as the
            // cant-reach view is wrapped above.
            ToolbarViewBinding binding_toolbarViewLayout = ToolbarViewBinding.bind(toolbarViewLayout);

            // The cast throws ClassCastException if the root is not a LinearLayout; it is reached
            // only after all eight lookups pass.
            return new ActivityFilterMultiSelectionAlphabetBinding((LinearLayout) rootView,
                    alphabetIndex, apply, brandRecycler, brandView, binding_cantReach, searchInput,
                    searchView, binding_toolbarViewLayout);
        }
        // Converts the id of the first view not found into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
