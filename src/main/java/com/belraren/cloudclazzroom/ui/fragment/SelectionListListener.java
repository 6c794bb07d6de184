/*
 * Built with the fragment, whose activity field supplies the Context for the Intent and whose
 * startActivity launches it.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belraren.cloudclazzroom.model.entity.Selection;
import com.belraren.cloudclazzroom.ui.activity.SelectionDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Opens the tapped row in SelectionDetailActivity, under the "entity" key that it reads.
 */
class SelectionListListener extends OnItemClickListener {

  final SelectionFragment fragment;

  SelectionListListener(SelectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(fragment.activity, SelectionDetailActivity.class);
    Bundle bundle = new Bundle();
    // The adapter's data must hold Selection objects, or the cast throws ClassCastException;
    // putSerializable is why Selection implements Serializable.
    bundle.putSerializable("entity", (Selection) adapter.getData().get(position));
    intent.putExtras(bundle);
    fragment.startActivity(intent);
  }
}
