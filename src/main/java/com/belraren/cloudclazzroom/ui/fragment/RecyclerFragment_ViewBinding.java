/*
 * ButterKnife binding that finds the list and the swipe-refresh layout by ID in the inflated view
 * and stores them in the fragment; unbind nulls both fields.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.cloudclazzroom.R;

public class RecyclerFragment_ViewBinding implements Unbinder {
  private RecyclerFragment target;

  @UiThread
  public RecyclerFragment_ViewBinding(RecyclerFragment target, View source) {
    this.target = target;

    // A missing ID or a wrong view type throws here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerFragment target = this.target;
    // target is nulled next, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}
