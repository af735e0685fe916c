/*
 * Binds the activity_language_currency layout to eight public final fields. They are two
 * RadioButtons and a RadioGroup, two RecyclerViews, an AdvanceTextView from the app's widgets
 * package, a Toolbar and a plain View. inflate inflates the layout and passes its root to bind.
 * bind resolves each id in turn and throws NullPointerException naming the first one missing. The
 * root must be a LinearLayout.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceTextView;

public final class ActivityLanguageCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton arabic;

  @NonNull
  public final RecyclerView currencyRecycler;

  /**
   * AdvanceTextView is one of the app's own classes. The view under R.id.done must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AdvanceTextView done;

  @NonNull
  public final RadioButton english;

  @NonNull
  public final RadioGroup grp;

  @NonNull
  public final RecyclerView languageRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as View, so any kind of view under R.id.viewLine satisfies bind; only a missing id
   * causes a failure.
   */
  @NonNull
  public final View viewLine;

  private ActivityLanguageCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton arabic, @NonNull RecyclerView currencyRecycler,
      @NonNull AdvanceTextView done, @NonNull RadioButton english, @NonNull RadioGroup grp,
      @NonNull RecyclerView languageRecycler, @NonNull Toolbar toolbar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.currencyRecycler = currencyRecycler;
    this.done = done;
    this.english = english;
    this.grp = grp;
    this.languageRecycler = languageRecycler;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it. The
   * inflated root is returned either way, because inflate is told not to attach it.
   */
  @NonNull
  public static ActivityLanguageCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageCurrencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id left at the failing value, which skips
    // construction and reaches the throw below. For example, a layout lacking viewLine passes the
    // first seven lookups and then reports R.id.viewLine.
    missingId: {
      id = R.id.arabic;
      RadioButton arabic = rootView.findViewById(id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.currencyRecycler;
      RecyclerView currencyRecycler = rootView.findViewById(id);
      if (currencyRecycler == null) {
        break missingId;
      }

      id = R.id.done;
      AdvanceTextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.english;
      RadioButton english = rootView.findViewById(id);
      if (english == null) {
        break missingId;
      }

      id = R.id.grp;
      RadioGroup grp = rootView.findViewById(id);
      if (grp == null) {
        break missingId;
      }

      id = R.id.languageRecycler;
      RecyclerView languageRecycler = rootView.findViewById(id);
      if (languageRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityLanguageCurrencyBinding((LinearLayout) rootView, arabic, currencyRecycler,
          done, english, grp, languageRecycler, toolbar, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
