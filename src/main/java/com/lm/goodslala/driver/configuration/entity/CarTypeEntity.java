package com.lm.goodslala.driver.configuration.entity;

/**
 * One car type of Utils 1005; the id goes back to registration as car_type.
 */
public class CarTypeEntity {

    private String id;
    private String title;
    private String img;
    private String desc;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }
}
