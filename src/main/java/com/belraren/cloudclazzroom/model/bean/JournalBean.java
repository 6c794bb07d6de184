/*
 * Holds the list of journals that a reply carries under its data key.
 */
package com.belraren.cloudclazzroom.model.bean;

import com.belraren.cloudclazzroom.model.entity.Journal;

import java.util.List;

public class JournalBean {

    private List<Journal> data;

    public List<Journal> getData() {
        return data;
    }
}
