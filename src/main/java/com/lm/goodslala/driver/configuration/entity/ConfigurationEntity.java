/*
 * Holds eight string settings and exposes each through a plain getter and setter, with no checks,
 * defaults or conversion. Every value is stored and returned exactly as set, so any of them can be
 * null until its setter is called.
 */
package com.lm.goodslala.driver.configuration.entity;

public class ConfigurationEntity {
    private String tel;
    /**
     * This is kept as a String like the other fields, so a caller that needs it as a number must
     * parse it and handle null or non-numeric text itself.
     */
    private String order_finish_up_max;
    private String user_treaty;
    private String privacy_policy;
    private String consign_agreement;
    private String about_us;
    private String server_terms;
    private String customer_center;
    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getOrder_finish_up_max() {
        return order_finish_up_max;
    }

    public void setOrder_finish_up_max(String order_finish_up_max) {
        this.order_finish_up_max = order_finish_up_max;
    }

    public String getUser_treaty() {
        return user_treaty;
    }

    public void setUser_treaty(String user_treaty) {
        this.user_treaty = user_treaty;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public String getConsign_agreement() {
        return consign_agreement;
    }

    public void setConsign_agreement(String consign_agreement) {
        this.consign_agreement = consign_agreement;
    }

    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public String getServer_terms() {
        return server_terms;
    }

    public void setServer_terms(String server_terms) {
        this.server_terms = server_terms;
    }

    public String getCustomer_center() {
        return customer_center;
    }

    public void setCustomer_center(String customer_center) {
        this.customer_center = customer_center;
    }
}
