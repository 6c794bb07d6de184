package com.belraren.cloudclazzroom.model.api;

import com.belraren.cloudclazzroom.model.bean.JournalBean;

import retrofit2.http.GET;

import rx.Observable;

/**
 * Declares the GET that returns the whole journal list as one JournalBean, with no parameters.
 */
public interface JournalService {
    @GET("/yunketang/periodical/getlistperiodical.do")
    Observable<JournalBean> fetchJournals();
}
