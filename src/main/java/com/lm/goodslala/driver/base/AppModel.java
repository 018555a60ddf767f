/*
 * Keeps an in-memory copy of user and app settings backed by BaseSharedPreference. init builds an
 * instance, reads twelve persisted values into it, and stores the preference object in a static
 * field. Each setter writes both the field and the preference, while getters read memory only.
 * Fields that init does not load start at their defaults after a restart, even though their
 * setters persisted them.
 */
package com.lm.goodslala.driver.base;

import android.content.Context;

public class AppModel {


    /**
     * Static, so every instance writes through the object set by the most recent init, and any
     * setter or clear throws NullPointerException before the first init.
     */
    private static BaseSharedPreference sp;

    /**
     * Loads token, uid, apkid, city, city id, local, boot image and link, nick name, work state,
     * push voice and device token. Latitude, longitude, tel, order_finish_up_max and the agreement
     * and info fields are not restored.
     */
    public static AppModel init(Context context) {
        AppModel appModel = new AppModel();
        sp = BaseSharedPreference.init();

        appModel.access_token = sp.getAccessToken();
        appModel.uid = sp.getUID();
        appModel.apkid = sp.getAPKID();
        appModel.city = sp.getCITY();
        appModel.city_id = sp.getCityId();
        appModel.local = sp.getLocal();
        appModel.boot_img = sp.getBootImg();
        appModel.boot_link = sp.getBootLink();
        appModel.nick_name = sp.getNICK_NAME();
        appModel.work_state = sp.getWorkState();
        appModel.push_voice = sp.getPushVoice();
        appModel.deviceToken = sp.getDevicetoken();

        return appModel;
    }

    /**
     * Resets only the token and uid, in memory and in preferences; the device token, city, nick
     * name and all other values are left as they were.
     */
    public void clear() {
        access_token = "";
        uid = "";
        sp.setUID("");
        sp.setAccessToken("");
    }

    private String access_token; //接口需要的token
    private String deviceToken; //推送id
    private String uid;//用户id
    private long apkid;
    private String city;
    private String city_id;
    private String local;
    /**
     * Not reloaded by init, so it reads 0.0 until the first setLatitude in the current process, as
     * do longitude and the other unloaded fields.
     */
    private double latitude;
    private double   longitude;
    private String boot_img;
    private String boot_link;
    private String nick_name;
    private String tel;
    /**
     * Defaults to "0" in memory at each start, because init does not read the value that
     * setOrder_finish_up_max persisted.
     */
    private String order_finish_up_max="0";//是否可以上传完成单
    private String user_treaty;
    private String privacy_policy;
    private String consign_agreement;
    private String about_us;
    private String server_terms;
    private String customer_center;
    private boolean work_state;
    private boolean push_voice;

    public String getAccess_token() {
        return access_token;
    }

    /**
     * Every setter follows the same order: update the field, then write the preference, so memory
     * and storage agree unless the preference write fails.
     */
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        sp.setAccessToken(access_token);
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        sp.setDevicetoken(deviceToken);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        sp.setUID(uid);
    }

    public long getAPKID() {
        return apkid;
    }

    public void setAPKID(long apkid) {
        this.apkid = apkid;
        sp.setAPKID(apkid);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        sp.setCITY(city);
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
        sp.setCITYID(city_id);
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
        sp.setLOCAL(local);
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        sp.setLatitude(latitude);

    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        sp.setLongitude(longitude);
    }

    public String getBoot_img() {
        return boot_img;
    }

    public void setBoot_img(String boot_img) {
        this.boot_img = boot_img;
        sp.setBootImg(boot_img);
    }

    public String getBoot_link() {
        return boot_link;
    }

    public void setBoot_link(String boot_link) {
        this.boot_link = boot_link;
        sp.setBootLink(boot_link);
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
        sp.setNICK_NAME(nick_name);
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
        sp.setTel(tel);
    }

    public String getOrder_finish_up_max() {
        return order_finish_up_max;
    }

    public void setOrder_finish_up_max(String order_finish_up_max) {
        this.order_finish_up_max = order_finish_up_max;
        sp.setOrderFinishUpMax(order_finish_up_max);
    }

    public String getUser_treaty() {
        return user_treaty;
    }

    public void setUser_treaty(String user_treaty) {
        this.user_treaty = user_treaty;
        sp.setUserTreaty(user_treaty);
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
        sp.setPrivacyPolicy(privacy_policy);
    }

    public String getConsign_agreement() {
        return consign_agreement;
    }

    public void setConsign_agreement(String consign_agreement) {
        this.consign_agreement = consign_agreement;
        sp.setConsignAgreement(this.consign_agreement);
    }

    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
        sp.setAboutUs(about_us);
    }

    public String getServer_terms() {
        return server_terms;
    }

    public void setServer_terms(String server_terms) {
        this.server_terms = server_terms;
        sp.setServerTerms(server_terms);
    }

    public String getCustomer_center() {
        return customer_center;
    }

    public void setCustomer_center(String customer_center) {
        this.customer_center = customer_center;
        sp.setCustomerCenter(customer_center);
    }

    /**
     * Returns only the in-memory flag loaded by init or set since; it does not re-read
     * preferences.
     */
    public boolean getWorkState() {
        return work_state;
    }

    public void setWorkState(boolean work_state) {
        this.work_state = work_state;
        sp.setWorkState(work_state);
    }

    public boolean getPushVoice() {
        return push_voice;
    }

    /**
     * App.setPushVoice must be called after this for the push agent to use the new value.
     */
    public void setPushVoice(boolean push_voice) {
        this.push_voice = push_voice;
        sp.setPushVoice(push_voice);
    }
}
