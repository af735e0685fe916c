/*
 * Gives typed access to the activity_gift_card layout. It holds sender, recipient and message edit
 * texts, each with its Material input layout, plus an icon, close and confirm buttons, and the
 * bottom row that holds them. The inflate overloads build the tree and pass the root to bind. Bind
 * checks ten ids in a fixed order and stops at the first absent one with an error naming it. It
 * constructs the binding only when every view is found, and nothing here uses an included layout,
 * so every field is a direct view reference.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityGiftCardBinding implements ViewBinding {
    /**
     * The ConstraintLayout given to bind, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found from the root by its own id, like close and confirm; findViewById searches the whole
     * subtree, so the binding does not depend on where the buttons sit inside it.
     */
    @NonNull
    public final LinearLayout bottomButtons;

    @NonNull
    public final MaterialButton close;

    @NonNull
    public final MaterialButton confirm;

    @NonNull
    public final TextInputEditText fromGift;

    @NonNull
    public final TextInputLayout fromGiftTextInputLayout;

    @NonNull
    public final AppCompatImageView giftIcon;

    @NonNull
    public final TextInputEditText toGift;

    @NonNull
    public final TextInputLayout toGiftTextInputLayout;

    @NonNull
    public final TextInputEditText toMessage;

    @NonNull
    public final TextInputLayout toMessageTextInputLayout;

    /**
     * Has no null checks of its own; the constructor is private and only bind calls it, after all
     * ten lookups have returned non-null views.
     */
    private ActivityGiftCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomButtons, @NonNull MaterialButton close,
            @NonNull MaterialButton confirm, @NonNull TextInputEditText fromGift,
            @NonNull TextInputLayout fromGiftTextInputLayout, @NonNull AppCompatImageView giftIcon,
            @NonNull TextInputEditText toGift, @NonNull TextInputLayout toGiftTextInputLayout,
            @NonNull TextInputEditText toMessage,
            @NonNull TextInputLayout toMessageTextInputLayout) {
        this.rootView = rootView;
        this.bottomButtons = bottomButtons;
        this.close = close;
        this.confirm = confirm;
        this.fromGift = fromGift;
        this.fromGiftTextInputLayout = fromGiftTextInputLayout;
        this.giftIcon = giftIcon;
        this.toGift = toGift;
        this.toGiftTextInputLayout = toGiftTextInputLayout;
        this.toMessage = toMessage;
        this.toMessageTextInputLayout = toMessageTextInputLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching; attaching happens only through the
        // addView below, while a given parent still sets layout params.
        View root = inflater.inflate(R.layout.activity_gift_card, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGiftCardBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error.
        int id;
        // Each step stores its id in the variable declared above before the lookup, so a break
        // leaves the failing id behind. If fromGift exists but fromGiftTextInputLayout does not,
        // id holds the fromGiftTextInputLayout id at the break.
        missingId: {
            id = R.id.bottomButtons;
            LinearLayout bottomButtons = rootView.findViewById(id);
            if (bottomButtons == null) {
                break missingId;
            }

            id = R.id.close;
            MaterialButton close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.confirm;
            MaterialButton confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.fromGift;
            TextInputEditText fromGift = rootView.findViewById(id);
            if (fromGift == null) {
                break missingId;
            }

            id = R.id.fromGiftTextInputLayout;
            TextInputLayout fromGiftTextInputLayout = rootView.findViewById(id);
            if (fromGiftTextInputLayout == null) {
                break missingId;
            }

            id = R.id.giftIcon;
            AppCompatImageView giftIcon = rootView.findViewById(id);
            if (giftIcon == null) {
                break missingId;
            }

            id = R.id.toGift;
            TextInputEditText toGift = rootView.findViewById(id);
            if (toGift == null) {
                break missingId;
            }

            id = R.id.toGiftTextInputLayout;
            TextInputLayout toGiftTextInputLayout = rootView.findViewById(id);
            if (toGiftTextInputLayout == null) {
                break missingId;
            }

            id = R.id.toMessage;
            TextInputEditText toMessage = rootView.findViewById(id);
            if (toMessage == null) {
                break missingId;
            }

            id = R.id.toMessageTextInputLayout;
            TextInputLayout toMessageTextInputLayout = rootView.findViewById(id);
            if (toMessageTextInputLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind was given a root that is not a
            // ConstraintLayout, even after every lookup succeeded.
            return new ActivityGiftCardBinding((ConstraintLayout) rootView, bottomButtons, close,
                    confirm, fromGift, fromGiftTextInputLayout, giftIcon, toGift,
                    toGiftTextInputLayout, toMessage, toMessageTextInputLayout);
        }
        // Turns the id left by the failed lookup into its resource name in package:id/entry form
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
