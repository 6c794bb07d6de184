package com.belraren.cloudclazzroom.model.api.client;

import com.belraren.cloudclazzroom.model.bean.SelectionBean;

import retrofit2.b.f;
import retrofit2.b.t;

import rx.g;

public interface ChoicenessService {

    @f(a = "/yunketang/choiceness/getchoiceness.do")
    g<SelectionBean> fetchChoiceness(
            @t(a = "id") int id,
            @t(a = "tag") String tag
    );
}
