package com.belraren.cloudclazzroom.ui.view.mvp;

import java.util.List;

/**
 * A list that a presenter fills: the first page refreshes it, later pages are added to it.
 */
public interface PullToRefreshView<T> {

    void refresh(List<T> datas);

    void loadMore(List<T> datas);

    void error(int page);
}
