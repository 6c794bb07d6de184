/*
 * A selected article with id, title, abstraction, visit count as text, image, tag and web address.
 * It is Serializable, so it can be put into a Bundle.
 */
package com.belraren.cloudclazzroom.model.entity;

import java.io.Serializable;

/**
 * 精选
 */
public class Selection implements Serializable {

    /**
     * Sent as the id query parameter of the related-list request, and as choicenessId when the
     * visit time is saved.
     */
    private int id;
    private String title;
    private String abstraction;
    private String visitnum;
    private String imgurl;
    private String tag;
    private String weburl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAbstraction() {
        return abstraction;
    }

    public String getVisitnum() {
        return visitnum;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getTag() {
        return tag;
    }

    public String getWeburl() {
        return weburl;
    }
}
