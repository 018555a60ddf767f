package com.lm.goodslala.driver.home.entity;

/**
 * Reply of Notice 1001: the number of unread notices.
 */
public class UnreadEntity {

    private int num;

    public int getNum() {
        return num;
    }
}
