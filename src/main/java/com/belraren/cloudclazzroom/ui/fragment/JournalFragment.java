/*
 * Shows journals in a horizontal CleverRecyclerView that shows one item at a time, filled from a
 * Retrofit JournalService. initViews connects the adapter to a shared list and to an item click
 * listener that toggles the activity toolbar. loadData fetches on an IO thread, maps the response
 * to a list and hands it to showJournals on the main thread. Errors are only printed.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import android.view.View;

import butterknife.BindView;

import com.belraren.cloudclazzroom.R;
import com.belraren.cloudclazzroom.adapter.CleverAdapter;
import com.belraren.cloudclazzroom.model.api.JournalService;
import com.belraren.cloudclazzroom.model.api.client.RetrofitServiceFactory;
import com.belraren.cloudclazzroom.model.entity.Journal;
import com.belraren.cloudclazzroom.ui.activity.MainActivity;

import io.github.luckyandyzhang.cleverrecyclerview.CleverRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 日记首页Fragment
 */

public class JournalFragment extends BaseFragment {
    private MainActivity activity;
    private JournalService journalService; // 接口服务
    private List<Journal> journals;
    private CleverAdapter adapter;
    @BindView(R.id.recyclerview)
    CleverRecyclerView recyclerview;

    @Override
    protected void setupLayoutId() {
        layoutId = R.layout.fragment_journal;
    }

    @Override
    protected void initViews() {
        // The MainActivity cast is needed for toggleToolbar in onItemClick.
        activity = (MainActivity) getActivity();
        journals = new ArrayList<>();
        // The adapter holds this same list, so showJournals changes it in place and then notifies.
        adapter = new CleverAdapter(activity, journals);
        recyclerview.setAdapter(adapter);

        recyclerview.setOrientation(CleverRecyclerView.HORIZONTAL);
        recyclerview.setVisibleChildCount(1); // 打算显示的item数量
        adapter.setOnItemClickListener(JournalItemClickListener.create(this));
    }

    void onItemClick(View itemView, int position) {
        activity.toggleToolbar();
    }

    @Override
    protected void loadData() {
        if (journalService == null) {
            journalService = RetrofitServiceFactory.createService(activity, JournalService.class);
        }
        // Kept in the base class field so onDestroy cancels the request.
        subscription = journalService.fetchJournals()
                .map(new JournalListMapper(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(JournalListConsumer.create(this), ErrorPrintConsumer.getInstance());
    }

    void showJournals(List<Journal> beans) {
        // A null list is ignored and keeps the current items; an empty list clears them.
        if (beans != null) {
            journals.clear();
            journals.addAll(beans);
            adapter.notifyDataSetChanged();
        }
    }
}
