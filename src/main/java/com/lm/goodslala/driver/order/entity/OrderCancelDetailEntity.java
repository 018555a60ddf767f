/*
 * Holds the details of a cancelled order: use time, order number, car type, the cancel reason and
 * the list of route points. The fields are plain values set and read through getters and setters,
 * with no checks or defaults, so each starts as null.
 */
package com.lm.goodslala.driver.order.entity;

import com.lm.goodslala.driver.home.entity.AddressItemEntity;

import java.util.List;

public class OrderCancelDetailEntity {

    private String use_time;
    private String order_sn;
    private String car_type;
    private String cancle_reason;
    /**
     * Route points in AddressItemEntity form, the same row type OrderDetailExpressAdapter binds.
     */
    private List<AddressItemEntity> point;

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getCancle_reason() {
        return cancle_reason;
    }

    public void setCancle_reason(String cancle_reason) {
        this.cancle_reason = cancle_reason;
    }

    public List<AddressItemEntity> getPoint() {
        return point;
    }

    public void setPoint(List<AddressItemEntity> point) {
        this.point = point;
    }
}
