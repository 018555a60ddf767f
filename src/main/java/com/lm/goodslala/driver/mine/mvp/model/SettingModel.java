/*
 * Sends the two settings requests, one carrying only the access token with code "1019" and one
 * saving a location with code "1020". Both follow MineModel's pattern: the fields go into a
 * JSONObject, MyApi builds the message under "Driver", and the string is posted as JSON to "/",
 * with the reply going to the caller's callback.
 */
package com.lm.goodslala.driver.mine.mvp.model;

import com.lm.component_base.api.MyApi;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.home.entity.AddressItemEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import org.json.JSONObject;

public class SettingModel {
    /**
     * One shared instance, created on the first getInstance call and reused on every later call.
     */
    private static SettingModel sSettingModel;

    private SettingModel() {
    }

    public static SettingModel getInstance() {
        if (sSettingModel == null) {
            sSettingModel = new SettingModel();
        }
        return sSettingModel;
    }

    /**
     * 退出登录
     */
    public void loginOut(SimpleCallBack<Object> callBack) {
        String result = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.model.getAccess_token());
            result = MyApi.getInstance().generateMessage("Driver", "1019", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(result).execute(callBack);
    }


    /**
     * 保存位置信息
     */
    public void saveLcoal(AddressItemEntity entity, SimpleCallBack<Object> callBack) {
        String result = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.model.getAccess_token());
            // The five location fields are copied from entity as its getters return them. A null
            // entity throws inside the try, so the exception is printed and the post goes out with
            // an empty body.
            data.put("pro", entity.getPro());
            data.put("city", entity.getCity());
            data.put("area", entity.getArea());
            data.put("longitude", entity.getLongitude());
            data.put("latitude", entity.getLatitude());
            result = MyApi.getInstance().generateMessage("Driver", "1020", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(result).execute(callBack);
    }
}
