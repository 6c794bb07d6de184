/*
 * ButterKnife binding that finds the CleverRecyclerView by ID in the inflated view and stores it
 * in the fragment; unbind nulls that field again.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.cloudclazzroom.R;

import io.github.luckyandyzhang.cleverrecyclerview.CleverRecyclerView;

public class JournalFragment_ViewBinding implements Unbinder {
  private JournalFragment target;

  @UiThread
  public JournalFragment_ViewBinding(JournalFragment target, View source) {
    this.target = target;

    // Throws when the ID is absent or the view is of another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", CleverRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JournalFragment target = this.target;
    // target is cleared right after, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
