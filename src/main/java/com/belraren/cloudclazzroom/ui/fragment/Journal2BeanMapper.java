/*
 * RxJava map step for the pager fragment's request that turns a JournalBean response into the
 * Journal list from its getData, passed on unchanged.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import com.belraren.cloudclazzroom.model.bean.JournalBean;
import com.belraren.cloudclazzroom.model.entity.Journal;

import java.util.List;

class Journal2BeanMapper implements rx.functions.Func1<JournalBean, List<Journal>> {
  final Journal2Fragment fragment;

  Journal2BeanMapper(Journal2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public List<Journal> call(JournalBean bean) {
    return bean.getData();
  }
}
