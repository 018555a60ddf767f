package com.lm.goodslala.driver.home.entity;

/**
 * One goods type of Utils 1009; the id is sent back as goods_type.
 */
public class GoodsTypeEntity {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
