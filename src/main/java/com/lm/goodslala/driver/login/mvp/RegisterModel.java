/*
 * Sends the two registration requests. Each method serializes its request entity with Gson and
 * reparses that JSON into a JSONObject. MyApi.generateMessage then wraps it under the Driver
 * module with the method's own code, and the message is posted as the JSON body to the root path
 * via EasyHttp. Step one's reply is parsed into RegisterStep1Result, while step two's is passed on
 * untyped.
 */
package com.lm.goodslala.driver.login.mvp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lm.component_base.api.MyApi;
import com.lm.goodslala.driver.login.entity.RegisterRequestEntity;
import com.lm.goodslala.driver.login.entity.RegisterStep1Request;
import com.lm.goodslala.driver.login.entity.RegisterStep1Result;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import org.json.JSONObject;

public class RegisterModel {
    private static RegisterModel sRegisterModel;

    public static RegisterModel getInstance() {
        if (sRegisterModel == null) {
            sRegisterModel = new RegisterModel();
        }
        return sRegisterModel;
    }

    //第一步注册
    public void registerStep1(RegisterStep1Request entity, SimpleCallBack<RegisterStep1Result> callBack) {
        String data = "";
        try {
            // Round-tripping through a Gson string turns the entity's fields into JSON keys
            // without listing them by hand. Gson leaves out null fields by default, so unset
            // values are not sent.
            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(entity);
            JSONObject object = new JSONObject(json);
            data = MyApi.getInstance().generateMessage("Driver", "1001", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(data)
                .execute(callBack);
    }

    //第二步注册
    public void registerStep2(RegisterRequestEntity entity, SimpleCallBack<Object> callBack) {
        String data = "";
        try {
            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(entity);
            JSONObject object = new JSONObject(json);
            // Same steps as step one, differing only in the code and the reply type.
            data = MyApi.getInstance().generateMessage("Driver", "1002", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(data)
                .execute(callBack);
    }
}
