/*
 * Click listener that sends clicks on the pager fragment's empty-state view to onEmptyClick, which
 * shows the loading image and repeats the request.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import android.view.View;

final class Journal2ClickListener implements View.OnClickListener {
  private final Journal2Fragment fragment;

  private Journal2ClickListener(Journal2Fragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(Journal2Fragment fragment) {
    return new Journal2ClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onEmptyClick(view);
  }
}
