/*
 * Holds one order history row as read by OrderRecordAdapter and OrderRecordItemFragment. Text
 * fields are shown as is, while the two ints drive the status logic.
 */
package com.lm.goodslala.driver.order.entity;

public class OrderRecordEntity {
    private String order_sn;
    private String use_time;
    private String goods_type;
    private String start;
    private String end;
    /**
     * A String, shown unchanged in the money column.
     */
    private String money;
    /**
     * Only the value 1 counts as urgent in OrderRecordAdapter. Any other value, including the
     * default 0, is treated as not urgent.
     */
    private int is_urgent;
    /**
     * The adapter labels -1, 1, 2 and 3. OrderRecordItemFragment opens the cancel screen for -1
     * and the detail screen for everything else.
     */
    private int status;

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getStart() {
        return start;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public void setIs_urgent(int is_urgent) {
        this.is_urgent = is_urgent;
    }

    public int getIs_urgent() {
        return is_urgent;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getEnd() {
        return end;
    }
}
