/*
 * Butter Knife binder for SelectionDetailActivity: the constructor finds the RecyclerView with id
 * list in the root view and stores it in mRecyclerView, and unbind sets that field back to null
 * and may run only once.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.cloudclazzroom.R;

public class SelectionDetailActivity_ViewBinding implements Unbinder {
  private SelectionDetailActivity target;

  public SelectionDetailActivity_ViewBinding(SelectionDetailActivity target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a RecyclerView, naming the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectionDetailActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
