package com.belraren.cloudclazzroom.model.api;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Declares a form-encoded POST that records how long a featured item was viewed. It sends the item
 * id as a number and the duration as text, and leaves the reply untyped as Object.
 */
public interface ChoicenessTimeService {

//    保存访问时长
//
//            接口地址：/yunketang/choiceness/savetime.do
//
//    参数说明：
//    choicenessId 精选 ID
//    visitTime 访问时长

    @FormUrlEncoded
    @POST("/yunketang/choiceness/savetime.do")
    Observable<Object> saveVisitTime(
            @retrofit2.http.Field("choicenessId") int choicenessId,
            @retrofit2.http.Field("visitTime") String  visitTime
    );

}
