/*
 * Holds typed references to the views of the activity_faq layout so callers can use them without
 * looking them up again. Either inflate overload builds the layout and hands its root to bind.
 * Bind finds the advanced web view, the toolbar and the plain web view by id, checks that each one
 * is present, and wraps them with the root in one instance that never changes. If any of the three
 * ids is absent, bind throws instead of returning a partial binding.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityFaqBinding implements ViewBinding {
    /**
     * The LinearLayout given to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdvancedWebView advanceWebView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    private ActivityFaqBinding(@NonNull LinearLayout rootView,
            @NonNull AdvancedWebView advanceWebView, @NonNull Toolbar toolbar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.advanceWebView = advanceWebView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so attaching happens only
        // through the explicit addView below; a non-null parent still gives the root its layout
        // params.
        View root = inflater.inflate(R.layout.activity_faq, parent, false);
        // When this is true, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaqBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error.
        int id;
        missingId: {
            id = R.id.advanceWebView;
            AdvancedWebView advanceWebView = rootView.findViewById(id);
            if (advanceWebView == null) {
                break missingId;
            }

            id = com.patloew.rxlocation.R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed, and it throws ClassCastException
            // if the root given to bind is not a LinearLayout.
            return new ActivityFaqBinding((LinearLayout) rootView, advanceWebView, toolbar, webView);
        }
        // Turns the id of the first view not found into its resource name in package:id/entry
        // form, so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
