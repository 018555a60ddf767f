/*
 * Keeps the app's session, location and server-supplied settings as key/value pairs in one SPUtils
 * store named "base". Callers reach it through a lazily created process-wide instance from init().
 * Each setter and getter pair shares a private key constant, and each getter returns what its
 * setter wrote, or a fallback when nothing is stored. Login state is derived from the stored
 * access token, and clear() wipes every key at once.
 */
package com.lm.goodslala.driver.base;

import com.lm.component_base.util.utilcode.util.SPUtils;
import com.lm.component_base.util.utilcode.util.StringUtils;

public class BaseSharedPreference {

    /**
     * Single shared instance, created on the first init() call and then reused.
     */
    private static BaseSharedPreference sp;
    private SPUtils utils;

    /**
     * synchronized makes the null check and the creation one step, so two threads calling init()
     * together still end up with one instance.
     */
    public static synchronized BaseSharedPreference init() {
        if (sp == null) {
            sp = new BaseSharedPreference();
        }
        return sp;
    }

    /**
     * Private so that init() is the only way in; every read and write below goes to the same
     * "base" store.
     */
    private BaseSharedPreference() {
        utils = SPUtils.getInstance("base");
    }

    /**
     * Removes every entry of the "base" store, including the access token that isNeed_login
     * checks, so session, location and settings reset together.
     */
    public void clear(){
       utils.clear();
    }


    /**
     * Key names inside the store; renaming one leaves values saved under the old name unreachable
     * to its getter.
     */
    private static final String DEVICETOKEN = "deviceToken";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String UID = "uid";
    private static final String CITY_ID = "city_id";
    private static final String CITY = "city";
    private static final String LOCAL = "local";
    private static final String PRIVACY_POLICY = "privacy_policy";

    private static final String SERVER_TERMS = "server_terms";
    private static final String CUSTOMER_CENTER = "customer_center";
    private static final String NICK_NAME = "nick_name";
    private static final String WORK_STATE = "work_state";
    private static final String PUSH_VOICE = "push_voice";
    private static final String CART = "cart";

    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String BOOT_IMG = "boot_img";
    private static final String BOOT_LINK = "boot_link";
    private static final String APK_ID = "apk_id";
    private static final String TEL = "tel";
    private static final String ORDER_FINISH_UP_MAX = "order_finish_up_max";
    private static final String USER_TREATY = "user_treaty";
    private static final String CONSIGN_AGREEMENT = "consign_agreement";
    private static final String ABOUT_US = "about_us";




    public String getCART(){
        return utils.getString(CART);
    }

    public void setAccessToken(String token) {
        utils.put(ACCESS_TOKEN, token);
    }

    public String getAccessToken() {
        return utils.getString(ACCESS_TOKEN);
    }

    public void setDevicetoken(String token) {
        utils.put(DEVICETOKEN, token);
    }

    public String getDevicetoken() {
        return utils.getString(DEVICETOKEN);
    }

    public void setUID(String uid) {
        utils.put(UID, uid);
    }

    public String getUID() {
        return utils.getString(UID);
    }

    public void setCITY(String city) {
        utils.put(CITY, city);
    }

    public String getCITY() {
        // When no city has been saved, a fixed default city name is returned instead.
        return utils.getString(CITY, "重庆");
    }

    public void setCITYID(String cityId) {
        utils.put(CITY_ID, cityId);
    }

    public String getCityId() {
        return utils.getString(CITY_ID);
    }

    public void setLOCAL(String local) {
        utils.put(LOCAL, local);
    }

    public String getLocal() {
        return utils.getString(LOCAL);
    }

    /**
     * Narrowed to float before storing, so a coordinate near 106 keeps only about five decimal
     * places (float steps of roughly 0.0000076 there), and getLatitude cannot restore the lost
     * digits.
     */
    public void setLatitude(double latitude) {
        utils.put(LATITUDE, (float) latitude);
    }

    public double getLatitude() {
        return utils.getFloat(LATITUDE);
    }

    public void setLongitude(double longitude) {
        utils.put(LONGITUDE, (float) longitude);
    }

    public double getLongitude() {
        return utils.getFloat(LONGITUDE);
    }

    public String getBootImg() {
        return utils.getString(BOOT_IMG);
    }

    public void setBootImg(String bootImg) {
        utils.put(BOOT_IMG, bootImg);
    }

    public void setBootLink(String bootLink) {
        utils.put(BOOT_LINK, bootLink);
    }

    public String getBootLink() {
        return utils.getString(BOOT_LINK);
    }

    /**
     * Unboxes with longValue(), so a null id throws NullPointerException before anything is
     * stored.
     */
    public void setAPKID(Long id) {
        utils.put(APK_ID, id.longValue());
    }

    /**
     * The stored primitive long is autoboxed, so this never returns null.
     */
    public Long getAPKID() {
        return utils.getLong(APK_ID);
    }

    public void setNICK_NAME(String name) {
        utils.put(NICK_NAME, name);
    }

    public String getNICK_NAME() {
        return utils.getString(NICK_NAME);
    }

    public void setTel(String tel) {
        utils.put(TEL, tel);
    }

    public String getTel() {
        return utils.getString(TEL);
    }

    public void setOrderFinishUpMax(String order_finish_up_max) {
        utils.put(ORDER_FINISH_UP_MAX, order_finish_up_max);
    }

    public String getOrderFinishUpMax() {
        return utils.getString(ORDER_FINISH_UP_MAX);
    }

    public void setUserTreaty(String user_treaty) {
        utils.put(USER_TREATY, user_treaty);
    }

    public String getUserTreaty() {
        return utils.getString(USER_TREATY);
    }
    public void setPrivacyPolicy(String privacy_policy) {
        utils.put(PRIVACY_POLICY, privacy_policy);
    }

    public String getPrivacyPolicy() {
        return utils.getString(PRIVACY_POLICY);
    }

    public void setConsignAgreement(String consign_agreement) {
        utils.put(CONSIGN_AGREEMENT, consign_agreement);
    }

    public String getConsignAgreement() {
        return utils.getString(CONSIGN_AGREEMENT);
    }

    public void setAboutUs(String about_us) {
        utils.put(ABOUT_US, about_us);
    }

    public String getAboutUs() {
        return utils.getString(ABOUT_US);
    }

    public void setServerTerms(String server_terms) {
        utils.put(SERVER_TERMS, server_terms);
    }

    public String getServerTerms() {
        return utils.getString(SERVER_TERMS);
    }

    public void setCustomerCenter(String customer_center) {
        utils.put(CUSTOMER_CENTER, customer_center);
    }

    public String getCustomerCenter() {
        return utils.getString(CUSTOMER_CENTER);
    }

    public void setWorkState(boolean workState) {
        utils.put(WORK_STATE, workState);
    }

    /**
     * Defaults to true, so a fresh install counts as working until setWorkState(false) is called.
     */
    public boolean getWorkState() {
        return utils.getBoolean(WORK_STATE, true);
    }

    public void setPushVoice(boolean pushVoice) {
        utils.put(PUSH_VOICE, pushVoice);
    }

    /**
     * Also defaults to true, so push voice stays on until it is switched off.
     */
    public boolean getPushVoice() {
        return utils.getBoolean(PUSH_VOICE, true);
    }

    /**
     * Reads through the static instance rather than this; both are the same object, since init()
     * is the only way to get one. Returns true when the stored token is empty according to
     * StringUtils.isEmpty.
     */
    public boolean isNeed_login() {
        return StringUtils.isEmpty(sp.getAccessToken());
    }


}
