package com.belraren.cloudclazzroom.model.api.client;

import com.belraren.cloudclazzroom.model.bean.SelectionBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Declares a GET for featured items, with id and tag both sent as query parameters and the reply
 * parsed as a SelectionBean.
 */
public interface ChoicenessService {

    @GET("/yunketang/choiceness/getchoiceness.do")
    Observable<SelectionBean> fetchChoiceness(
            @Query("id") int id,
            @Query("tag") String tag
    );
}
