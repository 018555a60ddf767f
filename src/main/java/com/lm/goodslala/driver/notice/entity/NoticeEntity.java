/*
 * Holds one entry of the notice list: id, title, description and creation time as strings, and
 * type and reader_status as ints. The ints default to 0 when never filled, which for reader_status
 * counts as unread and for type as not a system message.
 */
package com.lm.goodslala.driver.notice.entity;

/**
 * One notice of Notice 1002.
 */
public class NoticeEntity {

    private String id;
    private String title;
    private String description;
    private String create_time;
    /**
     * 1 system message, anything else another kind.
     */
    private int type;
    /**
     * 0 unread.
     */
    private int reader_status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getType() {
        return type;
    }

    public int getReader_status() {
        return reader_status;
    }
}
