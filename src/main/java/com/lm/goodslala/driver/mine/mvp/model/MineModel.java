/*
 * Builds and sends the driver account requests for this area of the app. Each JSON method puts its
 * fields into a JSONObject, usually starting with the access token from App's model. MyApi then
 * turns the object, a group name and a numeric code into a message string, which is posted as the
 * JSON body to "/". The reply goes to the caller's SimpleCallBack, typed to the entity that
 * presenter expects. Changing the avatar takes two calls in order: the File overload of uploadHead
 * sends the image, then the String overload submits the address that upload returned.
 */
package com.lm.goodslala.driver.mine.mvp.model;

import com.lm.component_base.api.MyApi;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.configuration.UtilsModel;
import com.lm.goodslala.driver.mine.entity.BankCardListEntity;
import com.lm.goodslala.driver.mine.entity.MineEntity;
import com.lm.goodslala.driver.mine.entity.MyCarEntity;
import com.lm.goodslala.driver.mine.entity.PutForwardEntity;
import com.lm.goodslala.driver.mine.entity.PutForwardRecordListEntity;
import com.lm.goodslala.driver.mine.entity.SettingEntity;
import com.lm.goodslala.driver.mine.entity.UploadImageEntity;
import com.lm.goodslala.driver.mine.entity.UploadImageEntity2;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class MineModel {
    /**
     * One shared instance, created on the first getInstance call and returned on every later call;
     * the private constructor stops other classes from making more.
     */
    private static MineModel sMineModel;

    private MineModel() {
    }

    public static MineModel getInstance() {
        if (sMineModel == null) {
            sMineModel = new MineModel();
        }
        return sMineModel;
    }

    /**
     * 获取验证码
     */
    public void getCode(String mobile, SimpleCallBack<Object> callBack) {
        // If building the message throws, the exception is only printed and result stays empty, so
        // the post at the end of the method still runs with an empty body; every JSON method here
        // follows this pattern.
        String result = "";
        try {
            JSONObject data = new JSONObject();
            // Only the phone number and a code type are sent: there is no access token, and the
            // request goes to the "Utils" group rather than "Driver".
            data.put("mobile", mobile);
            // The code the server sends is later submitted as "captcha" by changeMobile.
            data.put("type", UtilsModel.CODE_TYPE_CHANGE_PHONE_NUM);
            result = MyApi.getInstance().generateMessage("Utils", "1001", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posts to the relative path "/", and the callback receives the reply parsed as Object.
        EasyHttp.post("/").upJson(result).execute(callBack);
    }

    /**
     * 个人中心
     */
    public void getMineInfo(SimpleCallBack<MineEntity> callBack) {
        String result = "";
        try {
            JSONObject data = new JSONObject();
            // The token is read from App's model at call time, so the request carries whatever
            // token is current when the method runs.
            data.put("access_token", App.model.getAccess_token());
            result = MyApi.getInstance().generateMessage("Driver", "1006", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(result).execute(callBack);
    }

    /**
     * 提现页面
     */
    public void putForward(SimpleCallBack<PutForwardEntity> callBack) {
        String result = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.model.getAccess_token());
            result = MyApi.getInstance().generateMessage("Driver", "1007", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(result).execute(callBack);
    }

    /**
     * 提现提交
     */
    public void putForwardSubmit(String money, String bank_id, SimpleCallBack<Object> callBack) {
        String result = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.model.getAccess_token());
            // money and bank_id are sent exactly as given, with no parsing or range check in this
            // method.
            data.put("money", money);
            data.put("bank_id", bank_id);
            result = MyApi.getInstance().generateMessage("Driver", "1008", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(result).execute(callBack);
    }

    /**
     * 添加或编辑银行卡（type 为 1 时编辑）
     */
    public void addOrEditBankCard(int type, String bank_user_name, String bank_name ,String card_nums, String bank_id , SimpleCallBack<Object> callBack) {
        String result = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.model.getAccess_token());
            data.put("bank_user_name", bank_user_name);
            data.put("bank_name", bank_name);
            data.put("card_nums", card_nums);
            data.put("bank_id", bank_id);
            // type 1 selects "1011", and every other value, for example 0 or 2, selects "1012";
            // the same five fields, including bank_id, are sent in both cases.
            String method  = type == 1 ? "1011" : "1012" ;
            result = MyApi.getInstance().generateMessage("Driver", method, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(result).execute(callBack);
    }

    /**
     * 我的银行卡列表
     */
    public void myBankCard(SimpleCallBack<List<BankCardListEntity>> callBack) {
        String result = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.model.getAccess_token());
            result = MyApi.getInstance().generateMessage("Driver", "1010", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(result).execute(callBack);
    }

    /**
     * 提现记录
     */
    public void putforwardRecord(int page, int page_size, SimpleCallBack<List<PutForwardRecordListEntity>> callBack) {
        String result = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            // page and page_size are sent unchanged and are not clamped, so page 2 with page_size
            // 10 goes out as exactly those two numbers.
            data.put("page", page);
            data.put("page_size", page_size);
            result = MyApi.getInstance().generateMessage("Driver", "1009", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(result).execute(callBack);
    }

    /**
     * 绑定车辆
     */
    public void myCar(SimpleCallBack<MyCarEntity> callBack) {
        String result = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.model.getAccess_token());
            result = MyApi.getInstance().generateMessage("Driver", "1013", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(result).execute(callBack);
    }

    /**
     * 设置信息
     */
    public void setting(SimpleCallBack<SettingEntity> callBack) {
        String result = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.model.getAccess_token());
            result = MyApi.getInstance().generateMessage("Driver", "1014", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(result).execute(callBack);
    }

    /**
     * 上传头像图片
     */
    public void uploadHead(File file, SimpleCallBack<UploadImageEntity> callBack) {
        // Unlike the other calls, this sends no JSON message and no access token. It posts the
        // file under the field "image", with the file's own name, to a separate absolute URL, and
        // the reply is parsed as UploadImageEntity.
        EasyHttp.post("http://upload.example/").params("image", file, file.getName(), null).execute(callBack);
    }

    /**
     * 修改头像
     */
    public void uploadHead(String avatar, SimpleCallBack<UploadImageEntity2> callBack) {

        String result = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            // SettingPresenter passes the first entry of the upload list returned by the File
            // overload as avatar.
            data.put("avatar", avatar);
            result = MyApi.getInstance().generateMessage("Driver", "1015", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(result).execute(callBack);
    }

    /**
     * 修改昵称
     */
    public void changeNickName(String nickName, SimpleCallBack<Object> callBack) {
        String result = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            // The name is sent under nick_name as given; MineNickNamePresenter returns the same
            // string to its view on success.
            data.put("nick_name", nickName);
            result = MyApi.getInstance().generateMessage("Driver", "1016", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(result).execute(callBack);
    }

    /**
     * 修改性别
     */
    public void changeSex(String sex, SimpleCallBack<Object> callBack) {
        String result = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            // sex is a string and is forwarded without checking its value.
            data.put("sex", sex);
            result = MyApi.getInstance().generateMessage("Driver", "1017", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(result).execute(callBack);
    }

    /**
     * 修改手机号
     */
    public void changeMobile(String mobile, String captcha, SimpleCallBack<Object> callBack) {
        String result = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            data.put("mobile", mobile);
            // captcha carries the code the user received after getCode, and mobile is the number
            // being set.
            data.put("captcha", captcha);
            result = MyApi.getInstance().generateMessage("Driver", "1018", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(result).execute(callBack);
    }

}
