/*
 * Wraps the server's utility and driver calls, one method per call. Each method fills a JSONObject
 * with its parameters and passes it, with a module name and a numeric code, to
 * MyApi.generateMessage. It then posts the resulting string as the JSON body to "/" through
 * EasyHttp and hands the typed reply to the caller's SimpleCallBack. Two calls, saveLocate and
 * bindPush, add the access token from App.model. upload alone sends a file as form data to its own
 * absolute address.
 */
package com.lm.goodslala.driver.configuration;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lm.component_base.api.MyApi;
import com.lm.component_base.util.UploadEntity;
import com.lm.component_base.util.utilcode.util.LogUtils;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.configuration.entity.CarTypeEntity;
import com.lm.goodslala.driver.configuration.entity.ConfigurationEntity;
import com.lm.goodslala.driver.configuration.entity.SpecialSpecification;
import com.lm.goodslala.driver.configuration.entity.UpdateEntity;
import com.lm.goodslala.driver.home.entity.AddressItemEntity;
import com.lm.goodslala.driver.home.entity.ChargesNormalEntity;
import com.zaaach.citypicker.model.CityEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class UtilsModel {

    /**
     * Returned by getInstance(). The class holds no other state, so an instance made with the
     * public constructor behaves the same.
     */
    private static UtilsModel sConfigurationModle;

    public UtilsModel() {
    }

    /**
     * Lazy creation without locking; since instances carry no state, two made by concurrent first
     * calls would act alike.
     */
    public static UtilsModel getInstance() {
        if (sConfigurationModle == null) {
            sConfigurationModle = new UtilsModel();
        }
        return sConfigurationModle;
    }


    /**
     * 验证码类型
     * <p>
     * 1：普通验证时验证码类型
     * <p>
     * 2：忘记密码或修改密码时验证码类型
     * <p>
     * 3：修改原手机号时验证码类型
     **/
    public final static int CODE_TYPE_VERIFICATION = 1;
    /**
     * Values for getCode's type argument, matching the three cases in the comment above.
     */
    public final static int CODE_TYPE_FORGET_OR_MODIFY = 2;
    public final static int CODE_TYPE_CHANGE_PHONE_NUM = 3;

    /**
     * 1001：获取验证码接口
     **/
    public void getCode(String phone, int type, SimpleCallBack<Object> simpleCallBack) {
        String s = "";

        try {
            JSONObject obj = new JSONObject();
            obj.put("mobile", phone);
            obj.put("type", type);

            // Every call posts to the same path, so the module and code pair inside the message is
            // what tells requests apart.
            s = MyApi.getInstance().generateMessage("Utils", "1001", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The relative path "/" resolves against EasyHttp's configured base URL.
        EasyHttp.post("/")
                .upJson(s)
                .execute(simpleCallBack);
    }


    /**
     * 1002：app版本号检测
     **/
    public void checkUpdate(String version, SimpleCallBack<UpdateEntity> simpleCallBack) {
        String s = "";

        try {
            JSONObject obj = new JSONObject();
            obj.put("version", version);

            s = MyApi.getInstance().generateMessage("Utils", "1002", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(s)
                .execute(simpleCallBack);
    }

    /**
     * 1003：配置项接口
     **/
    public void configuration(SimpleCallBack<ConfigurationEntity> simpleCallBack) {
        // Sends an empty parameter object; WelcomeActivity copies the reply's fields into
        // App.model.
        String s = "";

        try {
            JSONObject obj = new JSONObject();

            s = MyApi.getInstance().generateMessage("Utils", "1003", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(s)
                .execute(simpleCallBack);
    }

    /**
     * 1004：获取货车服务项接口
     **/
    public void specialSpecification(SimpleCallBack<List<SpecialSpecification>> simpleCallBack) {
        String s = "";

        try {
            JSONObject obj = new JSONObject();

            s = MyApi.getInstance().generateMessage("Utils", "1004", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(s)
                .execute(simpleCallBack);
    }

    /**
     * 1006：热门城市列表接口
     **/
    public void hotCityList(SimpleCallBack<List<CityEntity>> simpleCallBack) {
        String s = "";

        try {
            JSONObject obj = new JSONObject();

            s = MyApi.getInstance().generateMessage("Utils", "1006", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(s)
                .execute(simpleCallBack);
    }

    /**
     * 1005：车型列表接口
     **/
    public void carType(SimpleCallBack<List<CarTypeEntity>> simpleCallBack) {
        String s = "";

        try {
            JSONObject obj = new JSONObject();

            s = MyApi.getInstance().generateMessage("Utils", "1005", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(s)
                .execute(simpleCallBack);
    }


    /**
     * 1008：计价规则标准项接口
     */
    public void getChargesNormal(String city, SimpleCallBack<ChargesNormalEntity> simpleCallBack) {
        String s = "";

        try {
            JSONObject obj = new JSONObject();
            // The city is passed through unchanged under the key "city".
            obj.put("city",city);
            s = MyApi.getInstance().generateMessage("Utils", "1008", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(s)
                .execute(simpleCallBack);
    }

    /**
     * 1020：车辆位置存储接口
     */
    public void saveLocate(AddressItemEntity addressItemEntity) {
        // Without an access token nothing is sent, so location updates made before login are
        // dropped.
        if (TextUtils.isEmpty(App.model.getAccess_token())) {
            return;
        }
        String s = "";
        try {
            // Serializes the entity with Gson and reparses it as a JSONObject, so its fields
            // become top-level keys beside access_token. Fields that Gson omits, such as nulls by
            // default, are absent from the body.
            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(addressItemEntity);
            JSONObject obj = new JSONObject(json);
            obj.put("access_token", App.model.getAccess_token());
            // Sent under module "Driver" rather than "Utils".
            s = MyApi.getInstance().generateMessage("Driver", "1020", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The empty onSuccess discards the reply, so callers get neither a result nor an error
        // signal.
        EasyHttp.post("/")
                .upJson(s)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                    }
                });
    }

    /**
     * 文件上传
     */
    public void upload(String filePath, SimpleCallBack<UploadEntity> simpleCallBack) {
        LogUtils.d("文件路径：", filePath);
        // The file goes as the multipart field "image" to an absolute address rather than the "/"
        // path the other calls use.
        File file = new File(filePath);
        EasyHttp.post("http://upload.example/")
                .params("image", file, null)
                .execute(simpleCallBack);
    }

    /**
     * 绑定推送
     * 1022
     */

    public void bindPush(SimpleCallBack<Object> simpleCallBack) {
        String s = "";
        try {
            JSONObject obj = new JSONObject();
            // Unlike saveLocate, this sends the request even when no access token is stored. The
            // device token is read through App.getModel() rather than the App.model field.
            obj.put("access_token", App.model.getAccess_token());
            obj.put("device_tokens", App.getModel().getDeviceToken());

            s = MyApi.getInstance().generateMessage("Driver", "1022", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(s)
                .execute(simpleCallBack);

    }

    /**
     * 车牌号验证检测
     */
    public void verificationCarNum(String carNumber, SimpleCallBack<Object> simpleCallBack) {
        String s = "";

        try {
            JSONObject obj = new JSONObject();
            obj.put("car_number", carNumber);

            // Plate check under module "Utils" with code 1010; the plate goes under car_number.
            s = MyApi.getInstance().generateMessage("Utils", "1010", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(s)
                .execute(simpleCallBack);

    }
}
