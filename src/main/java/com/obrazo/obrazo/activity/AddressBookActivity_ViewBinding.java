/*
 * Connects an AddressBookActivity to its layout. The constructor looks up the toolbar, the list
 * and the empty-state image and stores them on the activity, then wires the btn_add_new click to
 * the activity's addNew. unbind undoes both steps and may run only once per binding.
 */
package com.obrazo.obrazo.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.patloew.rxlocation.R;

public final class AddressBookActivity_ViewBinding implements Unbinder {
  private AddressBookActivity target;

  /**
   * Held so that unbind can remove the click listener set on btn_add_new.
   */
  private View view7f0a005b;

  public AddressBookActivity_ViewBinding(AddressBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressBookActivity_ViewBinding(final AddressBookActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave a field null when the layout lacks that view, so activity code must
    // cope with a null toolbar, list or image.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, com.obrazo.obrazo.R.id.RVAddress, "field 'recyclerView'", RecyclerView.class);
    target.noData = Utils.findOptionalViewAsType(source, com.obrazo.obrazo.R.id.no_data, "field 'noData'", ImageView.class);
    // Required lookup: binding fails immediately if the layout has no btn_add_new view.
    view = Utils.findRequiredView(source, com.obrazo.obrazo.R.id.btn_add_new, "method 'addNew'");
    view7f0a005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNew();
      }
    });
  }

  @Override
  public void unbind() {
    AddressBookActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.noData = null;

    view7f0a005b.setOnClickListener(null);
    view7f0a005b = null;
  }
}
