package com.belraren.cloudclazzroom.model.api;

import com.belraren.cloudclazzroom.model.bean.FeedbackBean;

import retrofit2.b.e;
import retrofit2.b.o;

import rx.g;

public interface FeedbackService {
    @e
    @o(a = "/yunketang/feedback/save.do")
    g<FeedbackBean>submitFeedback(
            @retrofit2.b.c(a = "phone") String phone,
            @retrofit2.b.c(a = "content") String content
    );

}
