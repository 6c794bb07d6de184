/*
 * Shows a paged list of Selection entries with pull-to-refresh and load-more, driven by a
 * SelectionPresenter. loadData builds the layout manager, the adapter and the presenter, then
 * requests offset 0. A refresh requests 0 again with load-more switched off. A load-more requests
 * from currentCount with refresh switched off. The presenter answers through refresh, loadMore or
 * error, each of which switches the paused control back on. onDestroy unsubscribes the presenter.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.utils.ToastUtils;
import com.belraren.cloudclazzroom.R;
import com.belraren.cloudclazzroom.util.log.Logger;
import com.belraren.cloudclazzroom.adapter.TagSelectionAdapter;
import com.belraren.cloudclazzroom.model.entity.Selection;
import com.belraren.cloudclazzroom.presenter.SelectionPresenter;
import com.belraren.cloudclazzroom.ui.view.mvp.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection精选列表
 */
public class SelectionFragment extends RecyclerFragment implements BaseQuickAdapter.RequestLoadMoreListener, PullToRefreshView<Selection> {
    private List<Selection> selections;
    private TagSelectionAdapter adapter;
    private SelectionPresenter presenter;
    Activity activity;

    private int pageSize = 1000;
    /**
     * Adapter item count after the last successful load. It is passed to loadSelections for
     * load-more.
     */
    int currentCount;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recycler_selection;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Runs after onActivityCreated, so the host activity is attached by now.
        activity = getActivity();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        setupAdapter();
    }

    private void setupAdapter() {
        selections = new ArrayList<>();
        adapter = new TagSelectionAdapter(getContext(), selections);
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadAnimation(1);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new SelectionListListener(this));

        presenter = new SelectionPresenter(activity);
        presenter.attachView(this);
        presenter.loadSelections(0);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Switches off load-more so it cannot run during a refresh; refresh or error switches it
        // back on.
        adapter.setEnableLoadMore(false);
        presenter.loadSelections(0);
    }

    @Override
    public void onLoadMoreRequested() {
        // Switches off pull-to-refresh while a page loads; loadMore or error switches it back on.
        swipeRefresh.setEnabled(false);
        // For example, with 20 items shown this calls loadSelections(20).
        presenter.loadSelections(currentCount);
    }

    @Override
    public void refresh(List<Selection> datas) {
        selections.clear();
        selections.addAll(datas);
        adapter.setNewData(selections);
        // Counted from the adapter data, which now holds exactly the new items.
        currentCount = adapter.getData().size();
        swipeRefresh.setRefreshing(false);
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void loadMore(List<Selection> datas) {
        Logger.log("loadMore");
        // An empty page calls loadMoreEnd, so the adapter stops asking for more.
        if (datas.size() > 0) {
            adapter.addData(datas);
            currentCount = adapter.getData().size();
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        swipeRefresh.setEnabled(true);
    }

    @Override
    public void error(int page) {
        Logger.log("error");
        // Page 0 is a first load or a refresh. Otherwise the failure is reported to load-more.
        if (page == 0) {
            // 首次加载失败时显示空白页面
            if (adapter.getData().size() == 0) {
                // Shown only when nothing has loaded yet; a failed refresh keeps the existing
                // items.
                adapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerView.getParent());
            }
            swipeRefresh.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        } else {
            adapter.loadMoreFail();
            swipeRefresh.setEnabled(true);
        }
        ToastUtils.showShortToast(R.string.network_error);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }

}
