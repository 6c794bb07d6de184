package com.belraren.cloudclazzroom.model.api;

import com.belraren.cloudclazzroom.model.bean.JournalBean;

import retrofit2.b.f;

import rx.g;

public interface JournalService {
    @f(a = "/yunketang/periodical/getlistperiodical.do")
    g<JournalBean> fetchJournals();
}
