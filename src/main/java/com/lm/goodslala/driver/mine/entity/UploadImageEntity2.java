package com.lm.goodslala.driver.mine.entity;

/**
 * Reply of Driver 1015: the saved avatar.
 */
public class UploadImageEntity2 {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
