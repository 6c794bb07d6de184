/*
 * Handles a tap on a row's detail icon by asking CleverAdapter to open the detail screen for that
 * holder's current journal. Instances come only from create, since the constructor is private.
 */
package com.belraren.cloudclazzroom.adapter;

import android.view.View;

final class ItemDetailClickListener implements View.OnClickListener {
    private final CleverAdapter adapter;
    private final CleverAdapter.ViewHolder holder;

    private ItemDetailClickListener(CleverAdapter adapter, CleverAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(CleverAdapter adapter, CleverAdapter.ViewHolder holder) {
        return new ItemDetailClickListener(adapter, holder);
    }

    @Override public void onClick(View view) {
        adapter.openJournalDetail(holder,view);
    }
}
