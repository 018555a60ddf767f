/*
 * Collects the first registration step's region, phone, captcha and the two passwords through
 * setters only; the snake_case field names are kept as they are because they become the keys.
 */
package com.lm.goodslala.driver.login.entity;

/**
 * Body of Driver 1001; Gson writes the fields as the request keys.
 */
public class RegisterStep1Request {

    private String pro;
    private String city;
    private String area;
    private String mobile;
    private String captcha;
    private String password;
    /**
     * Stored exactly as given; nothing in this class compares it with password.
     */
    private String confirm_password;

    public void setPro(String pro) {
        this.pro = pro;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirm_password(String confirm_password) {
        this.confirm_password = confirm_password;
    }
}
