/*
 * Single-field holder for the temporary_id string; neither accessor checks it.
 */
package com.lm.goodslala.driver.login.entity;

/**
 * step1 接口返回
 */

public class RegisterStep1Result {
    private String temporary_id;

    public String getTemporary_id() {
        return temporary_id;
    }

    public void setTemporary_id(String temporary_id) {
        this.temporary_id = temporary_id;
    }
}
