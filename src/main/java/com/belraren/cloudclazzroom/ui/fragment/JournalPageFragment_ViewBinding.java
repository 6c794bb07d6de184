/*
 * ButterKnife binding for a journal page that copies seven views, found by ID in the inflated
 * page, into the fragment's fields and clears all of them in unbind.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.cloudclazzroom.R;

public class JournalPageFragment_ViewBinding implements Unbinder {
  private JournalPageFragment target;

  @UiThread
  public JournalPageFragment_ViewBinding(JournalPageFragment target, View source) {
    this.target = target;

    // Each lookup is independent, so their order does not matter; a missing ID or a wrong view
    // type throws.
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mDateN = Utils.findRequiredViewAsType(source, R.id.date_n, "field 'mDateN'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JournalPageFragment target = this.target;
    // target is nulled right after this check, so any second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to the page views.
    target.mDate = null;
    target.mDateN = null;
    target.mImage = null;
    target.mTitle = null;
    target.mAuthor = null;
    target.mContent = null;
    target.mMore = null;
  }
}
