/*
 * Binds the country and language dialog layout, which holds a country list, a language list inside
 * a scroll view and card, their headings, a proceed button and a title. inflate loads the layout
 * resource detached, optionally attaches it, and passes the root to bind. bind resolves all eight
 * required children by ID, one after another, then casts the root to ConstraintLayout and builds
 * the binding. Any child that is absent stops binding with an exception naming its ID.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class CountryLanguageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView countryRecycler;

  @NonNull
  public final AppCompatTextView countryTitle;

  /**
   * languageNestedScrollView, languageRecycler and languageRecyclerCard are each found separately
   * from the root. bind does not check how they are nested inside one another.
   */
  @NonNull
  public final NestedScrollView languageNestedScrollView;

  @NonNull
  public final RecyclerView languageRecycler;

  @NonNull
  public final CardView languageRecyclerCard;

  @NonNull
  public final AppCompatTextView languageTitle;

  @NonNull
  public final AppCompatButton proceed;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The constructor parameters run in the same order as the arguments of bind's final call, and it
   * is private, so every field is guaranteed to be non-null.
   */
  private CountryLanguageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView countryRecycler, @NonNull AppCompatTextView countryTitle,
      @NonNull NestedScrollView languageNestedScrollView,
      @NonNull RecyclerView languageRecycler, @NonNull CardView languageRecyclerCard,
      @NonNull AppCompatTextView languageTitle, @NonNull AppCompatButton proceed,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.countryRecycler = countryRecycler;
    this.countryTitle = countryTitle;
    this.languageNestedScrollView = languageNestedScrollView;
    this.languageRecycler = languageRecycler;
    this.languageRecyclerCard = languageRecyclerCard;
    this.languageTitle = languageTitle;
    this.proceed = proceed;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater. The root is added to parent only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static CountryLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches from the root, so a matching ID anywhere in the tree satisfies it, not
   * only on a direct child. The eight checks run in source order, and the first failure ends the
   * method.
   */
  @NonNull
  public static CountryLanguageDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.countryRecycler;
      RecyclerView countryRecycler = rootView.findViewById(id);
      if (countryRecycler == null) {
        break missingId;
      }

      id = R.id.countryTitle;
      AppCompatTextView countryTitle = rootView.findViewById(id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.languageNestedScrollView;
      NestedScrollView languageNestedScrollView = rootView.findViewById(id);
      if (languageNestedScrollView == null) {
        break missingId;
      }

      id = R.id.languageRecycler;
      RecyclerView languageRecycler = rootView.findViewById(id);
      if (languageRecycler == null) {
        break missingId;
      }

      id = R.id.languageRecyclerCard;
      CardView languageRecyclerCard = rootView.findViewById(id);
      if (languageRecyclerCard == null) {
        break missingId;
      }

      id = R.id.languageTitle;
      AppCompatTextView languageTitle = rootView.findViewById(id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.proceed;
      AppCompatButton proceed = rootView.findViewById(id);
      if (proceed == null) {
        break missingId;
      }

      // title is the only ID here taken from the com.mukesh R class. The other seven come from
      // this app's R.
      id = com.mukesh.R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight children are found. A wrong root
      // type therefore surfaces as ClassCastException, not as the missing-view exception.
      return new CountryLanguageDialogBinding((ConstraintLayout) rootView, countryRecycler,
          countryTitle, languageNestedScrollView, languageRecycler, languageRecyclerCard,
          languageTitle, proceed, title);
    }
    // Example: if countryRecycler exists but countryTitle does not, id still holds
    // R.id.countryTitle here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
