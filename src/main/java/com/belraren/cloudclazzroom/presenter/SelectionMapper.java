/*
 * Unwraps the list carried by a SelectionBean so an Rx map step can pass plain Selection lists on,
 * logging either the list size or a null marker.
 */
package com.belraren.cloudclazzroom.presenter;

import com.belraren.cloudclazzroom.util.log.Logger;
import com.belraren.cloudclazzroom.model.bean.SelectionBean;
import com.belraren.cloudclazzroom.model.entity.Selection;

import java.util.List;

import rx.functions.Func1;

class SelectionMapper implements Func1<SelectionBean,List<Selection>> {

    final SelectionPresenter presenter;

    SelectionMapper(SelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<Selection> call(SelectionBean selectionBean) {
        // Stays null when the bean carries no data, so subscribers can receive a null list instead
        // of an empty one.
        List<Selection> selections = null;
        if (selectionBean.getData()!=null){
            Logger.log("selectionBean.getData():"+selectionBean.getData().size());
            selections =selectionBean.getData();
        }else {
            Logger.log("null");
        }
        return selections;
    }
}
