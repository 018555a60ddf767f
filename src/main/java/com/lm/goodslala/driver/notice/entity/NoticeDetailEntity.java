/*
 * Holds one notice's title, creation time and body text as strings; getters only, so any field
 * left unfilled reads as null.
 */
package com.lm.goodslala.driver.notice.entity;

/**
 * Reply of Notice 1003.
 */
public class NoticeDetailEntity {

    private String title;
    private String create_time;
    private String detail;

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDetail() {
        return detail;
    }
}
