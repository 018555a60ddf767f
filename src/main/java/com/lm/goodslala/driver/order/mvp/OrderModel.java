/*
 * Builds request bodies for the order screens and posts them to the server. Each public method
 * puts the stored access token and its own parameters into a JSONObject. It hands that object, the
 * group name and a numeric method code to MyApi.generateMessage, and posts the resulting string as
 * JSON to the root path through EasyHttp. The caller's SimpleCallBack goes straight to execute, so
 * response parsing and success or error handling happen there. The class keeps no request state,
 * and the presenters reach it through getInstance.
 */
package com.lm.goodslala.driver.order.mvp;

import com.lm.component_base.api.MyApi;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.home.entity.PriceDetailEntity;
import com.lm.goodslala.driver.order.entity.OrderCancelDetailEntity;
import com.lm.goodslala.driver.order.entity.OrderDetailEntity;
import com.lm.goodslala.driver.order.entity.OrderRecordEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderModel {
    /**
     * Single shared instance, created on the first getInstance call and returned on every later
     * one.
     */
    private static OrderModel sOrderModel;

    public static OrderModel getInstance() {
        if (null == sOrderModel) {
            sOrderModel = new OrderModel();
        }
        return sOrderModel;
    }

    private OrderModel() {

    }

    /**
     * 订单记录
     * type	是
     * page	是	int
     * page_size	是	int
     */
    public void orderRecord(String type,int page, int pageSize,
                            SimpleCallBack<List<OrderRecordEntity>> getDataSuccess) {
        // If building the JSON or the message throws, the exception is only printed and this empty
        // string is what gets posted.
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject();
            // The token is read from App.model each time a method runs, so a request carries
            // whatever token is stored at that moment.
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("page",page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("type", type);
            // page and pageSize go to the server unchecked, so the caller keeps track of paging.
            message = MyApi.getInstance().generateMessage("Dorder","1001",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The caller's callback is handed straight to execute, and its type argument, here a list
        // of OrderRecordEntity, sets what the response is parsed into.
        EasyHttp.post("/")
                .upJson(message)
                .execute(getDataSuccess);
    }

    /**
     * The callback is typed Object, so the response is not mapped to an entity and callers only
     * learn whether the call succeeded.
     */
    public void deleteOrder(String orderSn, SimpleCallBack<Object> deleteSuccess) {
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("order_sn", orderSn);
            message = MyApi.getInstance().generateMessage("Dorder", "1012", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(message)
                .execute(deleteSuccess);
    }

    /**
     * 订单详情
     * order_sn	是	string
     */
    public void orderDetail(String orderSn,
                            SimpleCallBack<OrderDetailEntity> getDataSuccess) {
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("order_sn",orderSn);
            message = MyApi.getInstance().generateMessage("Dorder","1002",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(message)
                .execute(getDataSuccess);
    }

    /**
     * 取消订单明细
     */
    public void orderCancelDetail(String orderSn,
                            SimpleCallBack<OrderCancelDetailEntity> getDataSuccess) {
        // Builds the same body as orderDetail, and so does getMoneyDetail; only the method code
        // and the callback's result type differ.
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("order_sn",orderSn);
            message = MyApi.getInstance().generateMessage("Dorder","1003",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(message)
                .execute(getDataSuccess);
    }

    /**
     * 获取费用明细
     */
    public void getMoneyDetail(String orderSn,
                               SimpleCallBack<PriceDetailEntity> getDataSuccess) {
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("order_sn",orderSn);
            message = MyApi.getInstance().generateMessage("Dorder","1004",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(message)
                .execute(getDataSuccess);
    }

    /**
     * These are the accepted values of confirm's type argument, and the switch below maps 1 to 4
     * onto four server method codes.
     */
    public final static int CONFIRM_TYPE_1 = 1,
            CONFIRM_TYPE_2 = 2,
            CONFIRM_TYPE_3 = 3,
            CONFIRM_TYPE_4 = 4;
    /**
     * 订单确认
     * order_sn	是	string
     * img_arr	是	array<string>
     * type 选择接口 1005 / 1006 / 1007 / 1008
     */
    public void confirm(int type, String orderSn, List<String> imgArr,
                            SimpleCallBack<Object> getDataSuccess) {
        String message = "";
        String method = "";
        // For example, CONFIRM_TYPE_3 selects "1007"; a value outside 1 to 4 matches no case, so
        // method keeps its initial value.
        switch (type){
            case CONFIRM_TYPE_1:
                method = "1005";
                break;
            case CONFIRM_TYPE_2:
                method = "1006";
                break;
            case CONFIRM_TYPE_3:
                method = "1007";
                break;
            case CONFIRM_TYPE_4:
                method = "1008";
                break;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            // Wrapping the list in a JSONArray makes img_arr go out as a JSON array of strings
            // instead of a single string.
            JSONArray arr = new JSONArray(imgArr);
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("order_sn", orderSn);
            jsonObject.put("img_arr", arr);
            message = MyApi.getInstance().generateMessage("Dorder",method,jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(message)
                .execute(getDataSuccess);
    }

    /**
     * 订单详情
     * order_sn	是	string
     */
    public void grabOrdersDetail(String orderSn,
                            SimpleCallBack<OrderDetailEntity> getDataSuccess) {
        // Same body and result type as orderDetail but with a different method code;
        // DriverOrderPresenter calls this one rather than orderDetail.
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("order_sn",orderSn);
            message = MyApi.getInstance().generateMessage("Dorder","1010",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(message)
                .execute(getDataSuccess);
    }
}
