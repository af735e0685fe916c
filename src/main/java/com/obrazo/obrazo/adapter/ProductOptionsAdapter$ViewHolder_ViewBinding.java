/*
 * Finds an option group row's title, selected-value label and nested value list and stores them in
 * the holder's fields. Unbind clears all three plus the held reference.
 */
package com.obrazo.obrazo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;

public class ProductOptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductOptionsAdapter.ViewHolder target;

  @UiThread
  public ProductOptionsAdapter$ViewHolder_ViewBinding(ProductOptionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.optionTitle = Utils.findRequiredViewAsType(source, R.id.optionTitle, "field 'optionTitle'", TextView.class);
    target.optionName = Utils.findRequiredViewAsType(source, R.id.optionName, "field 'optionName'", TextView.class);
    target.optionDataRecycler = Utils.findRequiredViewAsType(source, R.id.optionDataRecycler, "field 'optionDataRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductOptionsAdapter.ViewHolder target = this.target;
    // Unbind can succeed only once; afterwards the reference is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionTitle = null;
    target.optionName = null;
    target.optionDataRecycler = null;
  }
}
