/*
 * Carries the status string of the feedback save reply, such as "200".
 */
package com.belraren.cloudclazzroom.model.bean;

public class FeedbackBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
