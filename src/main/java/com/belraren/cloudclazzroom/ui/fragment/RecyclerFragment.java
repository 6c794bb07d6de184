/*
 * Pull-to-refresh list base that inflates a recycler layout, marks the list as fixed size and
 * colours the refresh spinner with three theme colours. It registers itself as the refresh
 * listener. loadData and onRefresh are empty here, so subclasses supply the loading.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.belraren.cloudclazzroom.R;

/**
 * 包含RecyclerView的列表Fragment
 */

public class RecyclerFragment extends BaseRxFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recycler;
    }

    @Override
    protected void initViews() {
        // Tells RecyclerView that item changes do not change its own size, so it can skip
        // relayout.
        recyclerView.setHasFixedSize(true);
        // 为SwipeRefreshLayout添加Loading颜色
        swipeRefresh.setColorSchemeColors(
                getColor(R.color.colorPrimary),
                getColor(R.color.colorPrimaryDark),
                getColor(R.color.colorAccent));
        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onRefresh() {

    }

    public int getColor(int colorRes) {
        // Passing a null theme resolves the colour without theme attributes.
        return ResourcesCompat.getColor(getResources(), colorRes, null);
    }
}
