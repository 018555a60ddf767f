package com.lm.goodslala.driver.home.entity;

import java.util.List;

/**
 * One car type of the charges banner, with its charge lines.
 */
public class AppointCarTypeEntity {

    private String title;
    private String load;
    private String spec;
    private String volume;
    private String img_url;
    /**
     * Text under the lists.
     */
    private String added;
    private List<ChildBean> child;

    public String getTitle() {
        return title;
    }

    public String getLoad() {
        return load;
    }

    public String getSpec() {
        return spec;
    }

    public String getVolume() {
        return volume;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getAdded() {
        return added;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    /**
     * One charge line of the car type.
     */
    public static class ChildBean {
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
