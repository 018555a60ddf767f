/*
 * Builds and sends the account requests for password login, password reset, password change and
 * logout. Each method puts its fields in a JSONObject and has MyApi.generateMessage wrap it with a
 * module name and a numeric code. It then posts the resulting string as the JSON body to the root
 * path with EasyHttp, and the reply goes straight to the caller's callback. Every method except
 * loginWithPass reads the access token from App.model, so they depend on a login having stored it
 * first.
 */
package com.lm.goodslala.driver.login.mvp;

import com.lm.component_base.api.MyApi;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.login.entity.LoginEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import org.json.JSONObject;

public class LoginModel {
    /**
     * Created lazily by getInstance(). The class has no other fields, so each request is built
     * only from its arguments and App.model.
     */
    private static LoginModel mLoginModel;

    public static LoginModel getInstance() {
        if (mLoginModel == null) {
            mLoginModel = new LoginModel();
        }
        return mLoginModel;
    }
    //修改密码
    public void setPassword(String newPassword, SimpleCallBack<Object> callBack) {
        // Starts empty. If building the message throws, only the stack trace is printed, and the
        // post below still goes out with an empty body.
        String data = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            object.put("password", newPassword);
            data = MyApi.getInstance().generateMessage("Member", "1017", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(data)
                .execute(callBack);
    }
    //登录
    public void loginWithPass(String phone, String password, SimpleCallBack<LoginEntity> callBack) {
        String data = "";
        try {
            JSONObject object = new JSONObject();
            object.put("mobile", phone);
            object.put("password", password);
            // Login is the one request sent without a token. Each method passes its own module and
            // code pair to generateMessage.
            data = MyApi.getInstance().generateMessage("Driver", "1003", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The reply is parsed into LoginEntity for the callback, and LoginPresenter takes the
        // token and driver id from it.
        EasyHttp.post("/").upJson(data).execute(callBack);
    }
    //证件验证
    public void forgetVerification(String phone, String code, String card, SimpleCallBack<Object> callBack) {
        String data = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            object.put("mobile", phone);
            object.put("captcha", code);
            object.put("id_num", card);
            data = MyApi.getInstance().generateMessage("Driver", "1004", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(data)
                .execute(callBack);
    }
    //修改密码
    public void forgetVerification(String phone, String code, String card,String password,String confirmPassword, SimpleCallBack<Object> callBack) {
        String data = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            object.put("mobile", phone);
            object.put("captcha", code);
            object.put("id_num", card);
            object.put("new_password", password);
            object.put("confirm_password", confirmPassword);
            data = MyApi.getInstance().generateMessage("Driver", "1005", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(data)
                .execute(callBack);
    }
    //退出登录
    public void loginOut(SimpleCallBack<Object> callBack) {
        String data = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            data = MyApi.getInstance().generateMessage("Member", "1011", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(data)
                .execute(callBack);
    }
}
