/*
 * RxJava map step for the horizontal list request that turns a JournalBean response into the
 * Journal list returned by its getData.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import com.belraren.cloudclazzroom.model.bean.JournalBean;
import com.belraren.cloudclazzroom.model.entity.Journal;

import java.util.List;

class JournalListMapper implements rx.functions.Func1<JournalBean, List<Journal>> {
  final JournalFragment fragment;

  JournalListMapper(JournalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public List<Journal> call(JournalBean bean) {
    return bean.getData();
  }
}
