package com.lm.goodslala.driver.configuration.entity;

/**
 * One truck service item of Utils 1004.
 */
public class SpecialSpecification {

    private String id;
    private String title;
    /**
     * Ticked on the screen; never sent or read from the server.
     */
    private transient boolean checked;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
