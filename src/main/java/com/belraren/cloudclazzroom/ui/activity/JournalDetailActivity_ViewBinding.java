/*
 * Binds the five views that JournalDetailActivity declares with @BindView. Each one is looked up
 * by id in the source view and cast to the field's type. unbind nulls those fields and drops its
 * target, so calling it a second time throws IllegalStateException.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.cloudclazzroom.R;

public class JournalDetailActivity_ViewBinding implements Unbinder {
  private JournalDetailActivity target;

  public JournalDetailActivity_ViewBinding(JournalDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent from the layout or has another view type, and the
    // quoted field name is used in that error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    JournalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above catches a repeated unbind.
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mContent = null;
    target.mAppBar = null;
    target.mToolbarLayout = null;
  }
}
