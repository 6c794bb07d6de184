package com.belraren.cloudclazzroom.model.api;

import retrofit2.b.e;
import retrofit2.b.o;

import rx.g;

public interface ChoicenessTimeService {

//    保存访问时长
//
//            接口地址：/yunketang/choiceness/savetime.do
//
//    参数说明：
//    choicenessId 精选 ID
//    visitTime 访问时长

    @e
    @o(a = "/yunketang/choiceness/savetime.do")
    g<Object> saveVisitTime(
            @retrofit2.b.c(a = "choicenessId") int choicenessId,
            @retrofit2.b.c(a = "visitTime") String  visitTime
    );

}
