/*
 * Fetches one page of selections through a Retrofit-built SelectionService and routes the result
 * to the attached pull-to-refresh view. loadSelections maps the response bean to a list with
 * SelectionMapper, does the request on the io scheduler and delivers on the Android main thread,
 * so the view methods run where views may be touched. Page 0 replaces the view's contents, any
 * other page appends, and a failure reports the page that failed.
 */
package com.belraren.cloudclazzroom.presenter;

import android.content.Context;

import com.belraren.cloudclazzroom.model.api.SelectionService;
import com.belraren.cloudclazzroom.model.api.client.RetrofitServiceFactory;
import com.belraren.cloudclazzroom.model.entity.Selection;
import com.belraren.cloudclazzroom.ui.view.mvp.PullToRefreshView;

import java.util.List;

public class SelectionPresenter extends BasePresenter<PullToRefreshView<Selection>> {

    private SelectionService selectionModel;

    public SelectionPresenter(Context context) {
        super(context);
        selectionModel = RetrofitServiceFactory.createService(context, SelectionService.class);
    }

    public void loadSelections(final int pageNumber) {
        // Drops an earlier request still in flight so its late result cannot reach the view after
        // the newer page.
        unsubscribe();
        subscription = selectionModel.fetchSelections(pageNumber)
                .map(new SelectionMapper(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(selections -> showSelections(pageNumber, selections),
                        throwable -> showError(pageNumber, throwable));
    }

    void showSelections(int page, List<Selection> selections) {
        // Page 0 is a fresh load; for example page 2 goes to loadMore and is appended.
        if (page == 0)
            getView().refresh(selections);
        else
            getView().loadMore(selections);
    }

    void showError(int page, Throwable e) {
        getView().error(page);
    }
}
