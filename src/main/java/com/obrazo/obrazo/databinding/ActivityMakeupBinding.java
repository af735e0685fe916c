/*
 * Gives typed access to the views of the activity_makeup layout, whose root is a ConstraintLayout:
 * an add-to-cart MaterialButton, a nested ConstraintLayout, a close image button, and an image
 * view and a text view for a product. inflate creates the tree from the layout resource and passes
 * its root to bind. bind finds the five required views by id and builds a binding with final
 * fields, or throws a NullPointerException naming the first id not found.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityMakeupBinding implements ViewBinding {
    public final MaterialButton addToCart;
    public final ConstraintLayout bottomView;
    public final AppCompatImageButton closeMakeupView;
    public final AppCompatImageView productImage;
    public final AppCompatTextView productName;
    private final ConstraintLayout rootView;

    /**
     * Private so that instances come only from bind, after every view has been checked for null.
     */
    private ActivityMakeupBinding(ConstraintLayout rootView, MaterialButton addToCart, ConstraintLayout bottomView, AppCompatImageButton closeMakeupView, AppCompatImageView productImage, AppCompatTextView productName) {
        this.rootView = rootView;
        this.addToCart = addToCart;
        this.bottomView = bottomView;
        this.closeMakeupView = closeMakeupView;
        this.productImage = productImage;
        this.productName = productName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMakeupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMakeupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A given parent only supplies layout params during inflation. The view is attached in the
        // next step only on request, and viewGroup must be non-null then.
        View view = layoutInflater.inflate(R.layout.activity_makeup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in field order: addToCart, bottomView, closeMakeupView, productImage,
     * productName. i tracks the id being checked, so the final throw names the first absent one.
     * Example: if the tree has no productImage, control leaves the chain with i equal to
     * R.id.productImage.
     */
    public static ActivityMakeupBinding bind(View view) {
        int i = R.id.addToCart;
        MaterialButton addToCart = (MaterialButton) view.findViewById(R.id.addToCart);
        if (addToCart != null) {
            i = R.id.bottomView;
            ConstraintLayout bottomView = (ConstraintLayout) view.findViewById(R.id.bottomView);
            if (bottomView != null) {
                i = R.id.closeMakeupView;
                AppCompatImageButton closeMakeupView = (AppCompatImageButton) view.findViewById(R.id.closeMakeupView);
                if (closeMakeupView != null) {
                    i = R.id.productImage;
                    AppCompatImageView productImage = (AppCompatImageView) view.findViewById(R.id.productImage);
                    if (productImage != null) {
                        i = R.id.productName;
                        AppCompatTextView productName = (AppCompatTextView) view.findViewById(R.id.productName);
                        if (productName != null) {
                            // The root is cast to ConstraintLayout last. A root of another class
                            // throws ClassCastException instead of the missing-view message.
                            return new ActivityMakeupBinding((ConstraintLayout) view, addToCart, bottomView, closeMakeupView, productImage, productName);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
