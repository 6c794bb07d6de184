/*
 * Forwards a tap on a journal row to the adapter's OnItemClickListener2, passing the row view and
 * its layout position read at tap time, not at bind time.
 */
package com.belraren.cloudclazzroom.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final CleverAdapter adapter;
    final CleverAdapter.ViewHolder holder;

    ItemClickListener(CleverAdapter adapter, CleverAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(holder.itemView, holder.getLayoutPosition());
    }

}
