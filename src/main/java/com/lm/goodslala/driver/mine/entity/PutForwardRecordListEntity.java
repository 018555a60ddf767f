/*
 * Serializable record of one entry with its serial number, amount of money and creation time. All
 * three are kept as strings, so the adapter shows them as received.
 */
package com.lm.goodslala.driver.mine.entity;

import java.io.Serializable;

public class PutForwardRecordListEntity implements Serializable {

    private String serial_nums;
    /**
     * Money is a String, so no arithmetic or rounding is done on it here.
     */
    private String money;
    private String create_time;

    public void setSerial_nums(String serial_nums) {
        this.serial_nums = serial_nums;
    }

    public String getSerial_nums() {
        return serial_nums;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

}
