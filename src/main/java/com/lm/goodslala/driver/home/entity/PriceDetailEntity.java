package com.lm.goodslala.driver.home.entity;

import java.util.List;

/**
 * Reply of Dorder 1004: the fee breakdown of one order.
 */
public class PriceDetailEntity {

    /**
     * City name, passed on to the charges screen.
     */
    private String city;
    private String money;
    /**
     * Mileage text, shown in brackets.
     */
    private String desc;
    private String note;
    private List<ListBean> list;

    public String getCity() {
        return city;
    }

    public String getMoney() {
        return money;
    }

    public String getDesc() {
        return desc;
    }

    public String getNote() {
        return note;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One fee line.
     */
    public static class ListBean {
        private String title;
        private String money;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }
    }
}
