/*
 * Binds the activity_more layout: a message TextView, a RecyclerView list and a Toolbar under a
 * LinearLayout root. inflate builds the tree and calls bind, which checks the three ids in order
 * and throws a NullPointerException naming the first one missing.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ActivityMoreBinding implements ViewBinding {
    public final TextView msgView;
    public final RecyclerView recyclerList;
    private final LinearLayout rootView;
    public final Toolbar toolbar;

    private ActivityMoreBinding(LinearLayout rootView, TextView msgView, RecyclerView recyclerList, Toolbar toolbar) {
        this.rootView = rootView;
        this.msgView = msgView;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_more, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ActivityMoreBinding bind(View view) {
        // i tracks the id being checked, so a failure at any step names that step's id in the
        // final throw.
        int i = R.id.msgView;
        TextView msgView = (TextView) view.findViewById(R.id.msgView);
        if (msgView != null) {
            i = R.id.recyclerList;
            RecyclerView recyclerList = (RecyclerView) view.findViewById(R.id.recyclerList);
            if (recyclerList != null) {
                // The toolbar id comes from the rxlocation library's R class, not the app's own.
                // The lookup and the error name both use that same constant, so the message
                // matches the id that was searched.
                i = com.patloew.rxlocation.R.id.toolbar;
                Toolbar toolbar = (Toolbar) view.findViewById(com.patloew.rxlocation.R.id.toolbar);
                if (toolbar != null) {
                    // The root is cast to LinearLayout only after all three views are found.
                    return new ActivityMoreBinding((LinearLayout) view, msgView, recyclerList, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
