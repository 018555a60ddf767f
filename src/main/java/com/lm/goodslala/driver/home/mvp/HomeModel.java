/*
 * Sends the home screen's server requests: each method builds a JSON parameter object, wraps it
 * with MyApi.generateMessage under a module name and code, and posts the result to the root path
 * with EasyHttp, handing the reply to the caller's SimpleCallBack. Every request except the
 * goods-type request includes the stored access token. getInstance creates one shared instance
 * lazily, and that instance holds no state of its own.
 */
package com.lm.goodslala.driver.home.mvp;

import com.lm.component_base.api.MyApi;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.home.entity.GoodsTypeEntity;
import com.lm.goodslala.driver.home.entity.HomeEntity;
import com.lm.goodslala.driver.home.entity.UnreadEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.List;

import org.json.JSONObject;

public class HomeModel {
    private static HomeModel sHomeModel;

    private HomeModel() {
    }

    public static HomeModel getInstance() {
        // The instance is created on the first call and returned on every later call.
        if (sHomeModel == null) {
            sHomeModel = new HomeModel();
        }
        return sHomeModel;
    }

    public void unread(SimpleCallBack<UnreadEntity> callBack){
        // Only the access token is sent, and the reply is delivered as an UnreadEntity.
        String data = "";
        try {
            JSONObject param = new JSONObject();
            param.put("access_token", App.model.getAccess_token());
            data = MyApi.getInstance().generateMessage("Notice", "1001", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(data)
                .execute(callBack);
    }
    /**
     * @Desc TODO(获取订单列表)
     * @param city 城市
     * @param page 当前页面
     * @param pageSize 页面条数
     * @param goodsType 货物类型
     * @param isUrgent 是否加急
     * @param min  价格区间
     * @param max
     * @param date 起始日期
     * @param callBack 数据回调
     */
    public void getOrder(String city,int page,int pageSize,String goodsType,String isUrgent,String min,String max,String date,SimpleCallBack<HomeEntity> callBack) {
        // Paging and filter values are put in exactly as given, so the blank strings that the home
        // screen uses to clear filters reach the server as empty values.
        String data = "";
        try {
            JSONObject param = new JSONObject();
            param.put("access_token", App.model.getAccess_token());
            param.put("page", page);
            param.put("page_size", pageSize);
            param.put("city", city);
            param.put("goods_type", goodsType);
            param.put("is_urgent", isUrgent);
            param.put("min", min);
            param.put("max", max);
            param.put("date", date);
            // Order listing and order grabbing both use the Dorder module and differ only by their
            // codes.
            data = MyApi.getInstance().generateMessage("Dorder", "1009", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(data)
                .execute(callBack);
    }

    /**
     * @Desc TODO(更改工作状态)
     * @param isWork 状态值  0——休息，1——工作
     * @param callBack 数据回调
     */
    public void changeWorkState(String isWork,SimpleCallBack<Object> callBack){
        String data = "";
        try {
            JSONObject param = new JSONObject();
            param.put("access_token", App.model.getAccess_token());
            // The work state goes as the string the caller passes, not as a number.
            param.put("is_work",isWork);
            data = MyApi.getInstance().generateMessage("Driver", "1021", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(data)
                .execute(callBack);

    }

    /**
     * @Desc TODO(获取货物类型)
     * @param callBack 数据回调
     */
    public void getGoodsType(SimpleCallBack<List<GoodsTypeEntity>> callBack){
        String data = "";
        try {
            // No access token is added, so this request carries an empty parameter object.
            JSONObject param = new JSONObject();
            data = MyApi.getInstance().generateMessage("Utils", "1009", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(data)
                .execute(callBack);
    }

    /**
     * @Desc TODO(抢单)
     * @param orderSn 订单编号
     * @param callBack 数据回调
     */
    public void grabSheet(String orderSn,SimpleCallBack<Object> callBack){
        String data = "";
        try {
            JSONObject param = new JSONObject();
            param.put("access_token", App.model.getAccess_token());
            // Apart from the token, the order number is the only field sent.
            param.put("order_sn", orderSn);
            data = MyApi.getInstance().generateMessage("Dorder", "1011", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(data)
                .execute(callBack);
    }

}
