package com.lm.goodslala.driver.configuration.entity;

/**
 * Reply of Utils 1002. status "0" means no update.
 */
public class UpdateEntity {

    private String status;
    private String version;
    /**
     * Where the new APK is.
     */
    private String url;
    private String desc;

    public String getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }
}
