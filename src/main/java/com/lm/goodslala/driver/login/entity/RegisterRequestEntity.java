/*
 * Carries every string of a driver registration request (temporary id, identity, contact, vehicle
 * and image values) and can travel through a Parcel. Fields are set one by one through the setters
 * after the no-argument constructor. writeToParcel writes the thirteen strings in a fixed order,
 * and the Parcel constructor reads them back in that same order. Adding or moving a field means
 * changing both methods at the same position.
 */
package com.lm.goodslala.driver.login.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterRequestEntity implements Parcelable {
    private String temporary_id;
    private String real_name;
    private String id_num;
    private String contact_man;
    private String contact_mobile;
    private String car_number;
    private String car_type;
    private String car_spec;
    private String id_img;
    private String id_hand_img;
    private String driver_img;
    private String vehicle_img;
    private String car_img;

    /**
     * Empty constructor, so a request can be built up field by field with the setters.
     */
    public RegisterRequestEntity() {
    }

    /**
     * A Parcel holds no field names, only the sequence. Swapping two reads here would silently
     * swap those values, for example real_name and id_num.
     */
    protected RegisterRequestEntity(Parcel in) {
        temporary_id = in.readString();
        real_name = in.readString();
        id_num = in.readString();
        contact_man = in.readString();
        contact_mobile = in.readString();
        car_number = in.readString();
        car_type = in.readString();
        car_spec = in.readString();
        id_img = in.readString();
        id_hand_img = in.readString();
        driver_img = in.readString();
        vehicle_img = in.readString();
        car_img = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild the object from a Parcel or to make typed
     * arrays of it.
     */
    public static final Creator<RegisterRequestEntity> CREATOR = new Creator<RegisterRequestEntity>() {
        @Override
        public RegisterRequestEntity createFromParcel(Parcel in) {
            return new RegisterRequestEntity(in);
        }

        @Override
        public RegisterRequestEntity[] newArray(int size) {
            return new RegisterRequestEntity[size];
        }
    };

    /**
     * Not checked here; it may be null when unset, and a null is written and read back as null.
     */
    public String getTemporary_id() {
        return temporary_id;
    }

    public void setTemporary_id(String temporary_id) {
        this.temporary_id = temporary_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getId_num() {
        return id_num;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
    }

    public String getContact_man() {
        return contact_man;
    }

    public void setContact_man(String contact_man) {
        this.contact_man = contact_man;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getCar_spec() {
        return car_spec;
    }

    public void setCar_spec(String car_spec) {
        this.car_spec = car_spec;
    }

    public String getId_img() {
        return id_img;
    }

    public void setId_img(String id_img) {
        this.id_img = id_img;
    }

    public String getId_hand_img() {
        return id_hand_img;
    }

    public void setId_hand_img(String id_hand_img) {
        this.id_hand_img = id_hand_img;
    }

    public String getDriver_img() {
        return driver_img;
    }

    public void setDriver_img(String driver_img) {
        this.driver_img = driver_img;
    }

    public String getVehicle_img() {
        return vehicle_img;
    }

    public void setVehicle_img(String vehicle_img) {
        this.vehicle_img = vehicle_img;
    }

    public String getCar_img() {
        return car_img;
    }

    public void setCar_img(String car_img) {
        this.car_img = car_img;
    }

    /**
     * Zero, because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags are ignored. The write order here defines the order the Parcel constructor must read
     * back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(temporary_id);
        dest.writeString(real_name);
        dest.writeString(id_num);
        dest.writeString(contact_man);
        dest.writeString(contact_mobile);
        dest.writeString(car_number);
        dest.writeString(car_type);
        dest.writeString(car_spec);
        dest.writeString(id_img);
        dest.writeString(id_hand_img);
        dest.writeString(driver_img);
        dest.writeString(vehicle_img);
        dest.writeString(car_img);
    }
}
