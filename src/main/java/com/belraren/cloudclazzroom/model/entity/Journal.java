/*
 * A journal as the API sends it, with image, title, abstraction, author, both calendar dates and
 * full text. It is Serializable, so it can travel in an Intent extra under "entity".
 */
package com.belraren.cloudclazzroom.model.entity;

import java.io.Serializable;

/**
 * 期刊
 */
public class Journal implements Serializable {

    private String imgurl;
    private String title;
    private String abstraction;
    private String author;
    private String solarCalendar; // 公历
    private String lunarCalendar; // 农历
    /**
     * May be absent: JournalsTest's second journal has none, and its page then hides the more
     * button.
     */
    private String content;

    public String getImgurl() {
        return imgurl;
    }

    public String getTitle() {
        return title;
    }

    public String getAbstraction() {
        return abstraction;
    }

    public String getAuthor() {
        return author;
    }

    public String getSolarCalendar() {
        return solarCalendar;
    }

    public String getLunarCalendar() {
        return lunarCalendar;
    }

    public String getContent() {
        return content;
    }
}
