/*
 * Carries the personal-centre figures with getters only: the profile's avatar, nick name and
 * mobile, plus totals for orders, money earned, today, this week, this month and comments. Every
 * field is a string and none is set in this class, so no number parsing or formatting happens
 * here, and a value left unfilled simply reads back as null.
 */
package com.lm.goodslala.driver.mine.entity;

/**
 * Reply of Driver 1006: the personal centre. Counts and sums are strings, as they go to setText.
 */
public class MineEntity {

    private String avatar;
    private String nick_name;
    private String mobile;
    private String order_num;
    private String money_history;
    private String today;
    private String week;
    private String month;
    private String comments;

    public String getAvatar() {
        return avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getMoney_history() {
        return money_history;
    }

    public String getToday() {
        return today;
    }

    public String getWeek() {
        return week;
    }

    public String getMonth() {
        return month;
    }

    public String getComments() {
        return comments;
    }
}
