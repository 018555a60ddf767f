/*
 * Holds one place: province, city, area, coordinates, a main line and a second line. It travels
 * between components as a Parcelable. writeToParcel and the Parcel constructor must write and read
 * the seven fields in the same order. Changing one without the other shifts every later field. The
 * no-argument constructor and the setters let other code fill it field by field.
 */
package com.lm.goodslala.driver.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place: a route stop of an order, a row of the address list, or the driver's location sent
 * with Driver 1020 (Gson writes every field, so the names are the request keys).
 */
public class AddressItemEntity implements Parcelable {

    private String pro;
    private String city;
    private String area;
    private double longitude;
    private double latitude;
    /**
     * Main line (place name).
     */
    private String address;
    /**
     * Second line (street or detail).
     */
    private String local;

    public AddressItemEntity() {
    }

    /**
     * Fills only the two display lines. Coordinates stay 0 and the region fields stay null.
     */
    public AddressItemEntity(String address, String local) {
        this.address = address;
        this.local = local;
    }

    protected AddressItemEntity(Parcel in) {
        // Reads in the order writeToParcel wrote: pro, city, area, longitude, latitude, address,
        // local.
        pro = in.readString();
        city = in.readString();
        area = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
        address = in.readString();
        local = in.readString();
    }

    /**
     * Android rebuilds instances through this CREATOR when unparcelling.
     */
    public static final Creator<AddressItemEntity> CREATOR = new Creator<AddressItemEntity>() {
        @Override
        public AddressItemEntity createFromParcel(Parcel in) {
            return new AddressItemEntity(in);
        }

        @Override
        public AddressItemEntity[] newArray(int size) {
            return new AddressItemEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pro);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(address);
        dest.writeString(local);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public String getPro() {
        return pro;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }
}
