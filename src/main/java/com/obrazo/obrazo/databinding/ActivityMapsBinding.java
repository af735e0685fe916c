/*
 * Wraps the activity_maps layout, which exposes no child views. The binding holds only its root,
 * and getRoot returns it as a plain View.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ActivityMapsBinding implements ViewBinding {
    private final View rootView;

    private ActivityMapsBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static ActivityMapsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMapsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_maps, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * With no child lookups, the only check is that view itself is non-null. A null view throws a
     * NullPointerException with the message rootView rather than a resource name.
     */
    public static ActivityMapsBinding bind(View view) {
        if (view != null) {
            return new ActivityMapsBinding(view);
        }
        throw new NullPointerException("rootView");
    }
}
