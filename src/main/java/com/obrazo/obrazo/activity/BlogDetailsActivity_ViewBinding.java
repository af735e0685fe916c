/*
 * Looks up BlogDetailsActivity's toolbar, text and image in a view tree and writes them into its
 * fields. The one-argument constructor searches the whole window, the two-argument one any given
 * root. unbind clears the fields again and works only once per binding.
 */
package com.obrazo.obrazo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;

/**
 * Binds BlogDetailsActivity's toolbar, text and image; all three are required.
 */
public class BlogDetailsActivity_ViewBinding implements Unbinder {
  private BlogDetailsActivity target;

  /**
   * The decor view holds the whole window, so the activity's content view must already be set or
   * the required lookups below throw.
   */
  public BlogDetailsActivity_ViewBinding(BlogDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlogDetailsActivity_ViewBinding(BlogDetailsActivity target, View source) {
    this.target = target;

    // The toolbar id comes from com.patloew.rxlocation.R and the other two ids from the app's own
    // R. A missing view, or one of another type, throws at once, naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, com.patloew.rxlocation.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bloGDetails = Utils.findRequiredViewAsType(source, R.id.blogDescription, "field 'bloGDetails'", TextView.class);
    target.blogImage = Utils.findRequiredViewAsType(source, R.id.blogImage, "field 'blogImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    BlogDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw, rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.bloGDetails = null;
    target.blogImage = null;
  }
}
