package com.lm.goodslala.driver.mine.entity;

/**
 * Reply of Driver 1014: the driver's profile on the settings screen.
 */
public class SettingEntity {

    private String avatar;
    private String nick_name;
    private String sex;
    private String mobile;
    /**
     * The driver's self-introduction.
     */
    private String info;

    public String getAvatar() {
        return avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getInfo() {
        return info;
    }
}
