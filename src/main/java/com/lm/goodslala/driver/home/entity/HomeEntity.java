package com.lm.goodslala.driver.home.entity;

import java.util.List;

/**
 * Reply of Dorder 1009: one page of the order hall and the driver's work state.
 */
public class HomeEntity {

    /**
     * 1 working, 0 resting.
     */
    private int is_work;
    private List<OrderList> list;

    public int getIs_work() {
        return is_work;
    }

    public List<OrderList> getList() {
        return list;
    }

    /**
     * One hall order, as HomeAdapter shows it.
     */
    public static class OrderList {
        private String order_sn;
        private String use_time;
        private String goods_type;
        private String start;
        private String end;
        private String money;
        /**
         * 1 means urgent.
         */
        private int is_urgent;
        /**
         * 1 means the order asks for a specified car type (a popup confirms the grab).
         */
        private int is_specified;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getUse_time() {
            return use_time;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public String getMoney() {
            return money;
        }

        public int getIs_urgent() {
            return is_urgent;
        }

        public int getIs_specified() {
            return is_specified;
        }
    }
}
