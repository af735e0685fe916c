/*
 * Gives typed access to the activity_forgot_pass layout: an email edit text, its Material input
 * layout, a reset button and an included toolbar. The inflate overloads create the tree and pass
 * its root to bind. Bind finds each id in order and fails on the first one absent. The toolbar
 * view is wrapped by ToolbarViewBinding.bind into a nested binding, and the instance is built once
 * through the private constructor.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityForgotPassBinding implements ViewBinding {
    /**
     * The ConstraintLayout given to bind, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The editable field; it is found from the root by its own id, not through
     * emailTextInputLayout.
     */
    @NonNull
    public final TextInputEditText emailId;

    /**
     * The Material wrapper around the field, kept separately so callers can reach it directly, for
     * example to set an error on it.
     */
    @NonNull
    public final TextInputLayout emailTextInputLayout;

    @NonNull
    public final MaterialButton reset;

    @NonNull
    public final ToolbarViewBinding toolbarViewLayout;

    private ActivityForgotPassBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText emailId, @NonNull TextInputLayout emailTextInputLayout,
            @NonNull MaterialButton reset, @NonNull ToolbarViewBinding toolbarViewLayout) {
        this.rootView = rootView;
        this.emailId = emailId;
        this.emailTextInputLayout = emailTextInputLayout;
        this.reset = reset;
        this.toolbarViewLayout = toolbarViewLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching.
     */
    @NonNull
    public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument leaves attaching to the addView below; a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_forgot_pass, parent, false);
        // A true flag with a null parent would fail at addView, so callers that attach must pass a
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgotPassBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error.
        int id;
        missingId: {
            id = R.id.emailId;
            TextInputEditText emailId = rootView.findViewById(id);
            if (emailId == null) {
                break missingId;
            }

            id = R.id.emailTextInputLayout;
            TextInputLayout emailTextInputLayout = rootView.findViewById(id);
            if (emailTextInputLayout == null) {
                break missingId;
            }

            id = R.id.reset;
            MaterialButton reset = rootView.findViewById(id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.toolbarViewLayout;
            View toolbarViewLayout = rootView.findViewById(id);
            if (toolbarViewLayout == null) {
                break missingId;
            }
            // Presence of the included toolbar is checked above; its children are resolved by
            // ToolbarViewBinding.bind.
            ToolbarViewBinding binding_toolbarViewLayout = ToolbarViewBinding.bind(toolbarViewLayout);

            // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs
            // only after all four lookups pass.
            return new ActivityForgotPassBinding((ConstraintLayout) rootView, emailId,
                    emailTextInputLayout, reset, binding_toolbarViewLayout);
        }
        // Converts the id of the first view not found into its resource name; with emailId present
        // but its input layout absent, the message names emailTextInputLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
