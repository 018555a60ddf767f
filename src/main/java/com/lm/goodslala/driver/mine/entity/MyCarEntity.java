/*
 * Serializable record with six string fields: a car image, a car number and four more image
 * fields, each with a plain getter and setter. Because it implements Serializable, a whole record
 * can be written by Java serialization, for example into an Intent extra, with no extra code. No
 * field is checked or changed on the way in or out.
 */
package com.lm.goodslala.driver.mine.entity;

import java.io.Serializable;

public class MyCarEntity implements Serializable {

    /**
     * Every field holds whatever string is set, null by default; nothing here checks its form.
     */
    private String car_img;
    private String car_number;
    private String id_img;
    private String id_hand_img;
    private String driver_img;
    private String vehicle_img;

    public void setCar_img(String car_img) {
        this.car_img = car_img;
    }

    public String getCar_img() {
        return car_img;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setId_img(String id_img) {
        this.id_img = id_img;
    }

    public String getId_img() {
        return id_img;
    }

    public void setId_hand_img(String id_hand_img) {
        this.id_hand_img = id_hand_img;
    }

    public String getId_hand_img() {
        return id_hand_img;
    }

    public void setDriver_img(String driver_img) {
        this.driver_img = driver_img;
    }

    public String getDriver_img() {
        return driver_img;
    }

    public void setVehicle_img(String vehicle_img) {
        this.vehicle_img = vehicle_img;
    }

    public String getVehicle_img() {
        return vehicle_img;
    }
}
