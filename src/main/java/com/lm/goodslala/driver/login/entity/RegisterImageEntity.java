package com.lm.goodslala.driver.login.entity;

/**
 * One photo slot of registration: its label and the picked or uploaded picture.
 */
public class RegisterImageEntity {

    private String name;
    private String path;

    public RegisterImageEntity(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
