/*
 * Plain holder for two strings, access_token and driver_id; its getters and setters do no checks
 * or conversion.
 */
package com.lm.goodslala.driver.login.entity;

public class LoginEntity {

    private String access_token;
    private String driver_id;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }
}
