package com.lm.goodslala.driver.notice.entity;

/**
 * Reply of Notice 1001 as NoticeModel reads it: the number of unread notices.
 */
public class UnreadQuantityEntity {

    private int num;

    public int getNum() {
        return num;
    }
}
