package com.belraren.cloudclazzroom.model.api;

import com.belraren.cloudclazzroom.model.bean.SelectionBean;

import retrofit2.b.f;
import retrofit2.b.t;

import rx.g;

public interface SelectionService {
    @f(a = "/yunketang/choiceness/getlistchoiceness.do")
    g<SelectionBean> fetchSelections(@t(a = "index") int index);
}
