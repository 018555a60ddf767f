package com.lm.goodslala.driver.home.entity;

import java.util.List;

/**
 * Reply of Utils 1008: the charges of one city.
 */
public class ChargesNormalEntity {

    /**
     * Car types with their appointed-car charges; never empty.
     */
    private List<AppointCarTypeEntity> car;
    private List<GoodsBean> goods;
    private List<ExtraBean> extra;

    public List<AppointCarTypeEntity> getCar() {
        return car;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public List<ExtraBean> getExtra() {
        return extra;
    }

    /**
     * One section of the no-appointment charges: a heading and its charge line.
     */
    public static class GoodsBean {
        private String head;
        private ExtraBean child;

        public String getHead() {
            return head;
        }

        public ExtraBean getChild() {
            return child;
        }
    }

    /**
     * One charge line: an extra charge, or the line of a no-appointment section.
     */
    public static class ExtraBean {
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
