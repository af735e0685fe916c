/*
 * Looks up LanguageAndCurrencyActivity's currency list, language list and toolbar, and writes them
 * into its fields. unbind nulls them again and can run only once.
 */
package com.obrazo.obrazo.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;

/**
 * Binds LanguageAndCurrencyActivity's two lists and toolbar; the fields are nullable, so the lookups are optional.
 */
public final class LanguageAndCurrencyActivity_ViewBinding implements Unbinder {
  private LanguageAndCurrencyActivity target;

  /**
   * Searches the activity's whole window, so its content view must be set before this runs.
   */
  public LanguageAndCurrencyActivity_ViewBinding(LanguageAndCurrencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LanguageAndCurrencyActivity_ViewBinding(LanguageAndCurrencyActivity target, View source) {
    this.target = target;

    // An optional lookup leaves the field null when the id is absent instead of throwing. A wrong
    // view type still fails, so the activity has to null-check these fields.
    target.currencyRecycler = Utils.findOptionalViewAsType(source, R.id.currencyRecycler, "field 'currencyRecycler'", RecyclerView.class);
    target.languageRecycler = Utils.findOptionalViewAsType(source, R.id.languageRecycler, "field 'languageRecycler'", RecyclerView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LanguageAndCurrencyActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currencyRecycler = null;
    target.languageRecycler = null;
    target.toolbar = null;
  }
}
