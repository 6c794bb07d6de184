/*
 * Holds the list of selections that a reply carries under its data key.
 */
package com.belraren.cloudclazzroom.model.bean;

import com.belraren.cloudclazzroom.model.entity.Selection;

import java.util.List;

public class SelectionBean {

    private List<Selection> data;

    public List<Selection> getData() {
        return data;
    }
}
