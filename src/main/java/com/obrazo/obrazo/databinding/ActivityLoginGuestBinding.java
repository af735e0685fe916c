/*
 * Binds the two AdvanceTextView widgets of the activity_login_guest layout, guest and login, to
 * final fields on a LinearLayout root. inflate builds the tree and hands it to bind, which looks
 * up both views by id and throws a NullPointerException naming the first one missing.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceTextView;

public final class ActivityLoginGuestBinding implements ViewBinding {
    public final AdvanceTextView guest;
    public final AdvanceTextView login;
    private final LinearLayout rootView;

    private ActivityLoginGuestBinding(LinearLayout rootView, AdvanceTextView guest, AdvanceTextView login) {
        this.rootView = rootView;
        this.guest = guest;
        this.login = login;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginGuestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLoginGuestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_login_guest, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * guest is checked before login, so if both are missing the message names only R.id.guest. i
     * moves to R.id.login just before that lookup, so the throw reports it when only login is
     * absent.
     */
    public static ActivityLoginGuestBinding bind(View view) {
        int i = R.id.guest;
        AdvanceTextView guest = (AdvanceTextView) view.findViewById(R.id.guest);
        if (guest != null) {
            i = R.id.login;
            AdvanceTextView login = (AdvanceTextView) view.findViewById(R.id.login);
            if (login != null) {
                return new ActivityLoginGuestBinding((LinearLayout) view, guest, login);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
