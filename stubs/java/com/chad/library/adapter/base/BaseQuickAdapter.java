/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter, which no registry serves.
 * Only the members this app calls. Rows are an optional header, then the data (or the empty view
 * while there is no data), then a load-more footer that asks its listener for the next page when
 * it shows.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Load-more works as a state of IDLE, LOADING, FAILED or ENDED. Binding the footer while IDLE
 * moves it to LOADING and calls the listener once. The loadMore calls set the state, and a tap on
 * a failed footer returns it to IDLE, so the next bind asks again. Every state change redraws the
 * whole list with notifyDataSetChanged.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int ROW = 0, HEADER = 1, EMPTY = 2, FOOTER = 3;
    private static final int IDLE = 0, LOADING = 1, FAILED = 2, ENDED = 3;

    private final int layoutResId;
    private List<T> data;
    private LinearLayout headerLayout;
    private View emptyView;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private int loadMoreState = IDLE;
    private boolean animationEnabled;
    private int lastAnimatedPosition = -1;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        loadMoreState = IDLE;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(List<T> newData) {
        data.addAll(newData);
        // Every row is redrawn here, whereas the library notifies only the inserted range.
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null ? 0 : 1;
    }

    public void setEmptyView(int layoutResId, ViewGroup parent) {
        emptyView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        notifyDataSetChanged();
    }

    /** Rows fade in the first time they are bound. */
    public void openLoadAnimation() {
        animationEnabled = true;
    }

    /** Every animation type is shown as the same fade-in. */
    public void openLoadAnimation(int animationType) {
        openLoadAnimation();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
        setLoadMoreState(IDLE);
    }

    public void loadMoreComplete() {
        setLoadMoreState(IDLE);
    }

    public void loadMoreEnd() {
        setLoadMoreState(ENDED);
    }

    public void loadMoreFail() {
        setLoadMoreState(FAILED);
    }

    private void setLoadMoreState(int state) {
        loadMoreState = state;
        notifyDataSetChanged();
    }

    private boolean showsEmptyView() {
        return emptyView != null && data.isEmpty();
    }

    private boolean showsFooter() {
        return loadMoreListener != null && loadMoreEnabled && !data.isEmpty();
    }

    @Override
    public int getItemCount() {
        int rows = showsEmptyView() ? 1 : data.size();
        return getHeaderLayoutCount() + rows + (showsFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return HEADER;
        }
        if (showsEmptyView()) {
            return EMPTY;
        }
        return position - getHeaderLayoutCount() < data.size() ? ROW : FOOTER;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == HEADER || viewType == EMPTY) {
            view = viewType == HEADER ? headerLayout : emptyView;
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else if (viewType == FOOTER) {
            view = createFooter(parent);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        }
        // A plain BaseViewHolder is made whatever K is, whereas the library creates the K subclass
        // by reflection.
        return (K) new BaseViewHolder(view);
    }

    private View createFooter(ViewGroup parent) {
        TextView footer = new TextView(parent.getContext());
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 32, 0, 32);
        footer.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadMoreState == FAILED) {
                    setLoadMoreState(IDLE);
                }
            }
        });
        return footer;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == ROW) {
            convert(holder, data.get(position - getHeaderLayoutCount()));
            if (animationEnabled && position > lastAnimatedPosition) {
                lastAnimatedPosition = position;
                holder.itemView.setAlpha(0f);
                holder.itemView.animate().alpha(1f).setDuration(300).start();
            }
        } else if (viewType == FOOTER) {
            if (loadMoreState == IDLE) {
                loadMoreState = LOADING;
                loadMoreListener.onLoadMoreRequested();
            }
            ((TextView) holder.itemView).setText(loadMoreState == FAILED ? "加载失败，点击重试"
                    : loadMoreState == ENDED ? "没有更多了" : "正在加载…");
        }
    }
}
