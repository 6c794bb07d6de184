package com.belraren.cloudclazzroom.model.api;

import com.belraren.cloudclazzroom.model.bean.SelectionBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Declares the GET for the featured-item list; index goes into the query string, e.g. index 2
 * gives ?index=2.
 */
public interface SelectionService {
    @GET("/yunketang/choiceness/getlistchoiceness.do")
    Observable<SelectionBean> fetchSelections(@Query("index") int index);
}
