package com.belraren.cloudclazzroom.model.api;

import com.belraren.cloudclazzroom.model.bean.FeedbackBean;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Declares a form-encoded POST that sends a phone number and feedback text as form fields and
 * parses the reply into FeedbackBean, delivered through an RxJava Observable.
 */
public interface FeedbackService {
    @FormUrlEncoded
    @POST("/yunketang/feedback/save.do")
    Observable<FeedbackBean>submitFeedback(
            @retrofit2.http.Field("phone") String phone,
            @retrofit2.http.Field("content") String content
    );

}
