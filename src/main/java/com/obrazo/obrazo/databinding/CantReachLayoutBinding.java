/*
 * Binds the cannot-reach layout, a LinearLayout root containing a retry MaterialButton. The root
 * is also exposed as its own field. Inflation passes the root to bind, which looks up the button
 * and throws, naming the id, if it is absent.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

public final class CantReachLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cantReachTryAgain;

  @NonNull
  public final LinearLayout cantReachView;

  private CantReachLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cantReachTryAgain, @NonNull LinearLayout cantReachView) {
    this.rootView = rootView;
    this.cantReachTryAgain = cantReachTryAgain;
    this.cantReachView = cantReachView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CantReachLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CantReachLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only shapes layout params; the branch below adds it when
    // requested.
    View root = inflater.inflate(R.layout.cant_reach_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CantReachLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cantReachTryAgain;
      // The retry button is the only lookup, so it is the only id the error message can name.
      MaterialButton cantReachTryAgain = rootView.findViewById(id);
      if (cantReachTryAgain == null) {
        break missingId;
      }

      // cantReachView is the root cast directly, so it is the same object getRoot returns and
      // cannot be reported missing.
      LinearLayout cantReachView = (LinearLayout) rootView;

      return new CantReachLayoutBinding((LinearLayout) rootView, cantReachTryAgain, cantReachView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
