/*
 * Builds notice requests and posts them through EasyHttp. Each method puts the access token plus
 * its own parameters into a JSONObject. It wraps that object with MyApi.generateMessage under the
 * Notice group and a request code (1001 unread count, 1002 a page of notices, 1003 one notice). It
 * then posts the result as the JSON body to the path "/". Parsing and delivery of the reply are
 * left to the caller's SimpleCallBack.
 */
package com.lm.goodslala.driver.notice.mvp;

import com.lm.component_base.api.MyApi;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.notice.entity.NoticeDetailEntity;
import com.lm.goodslala.driver.notice.entity.NoticeEntity;
import com.lm.goodslala.driver.notice.entity.UnreadQuantityEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.List;

import org.json.JSONObject;

public class NoticeModel {
    /**
     * Created lazily on the first getInstance call and reused afterwards; the class holds no other
     * state.
     */
    private static NoticeModel sNoticeModel;

    private NoticeModel() {

    }

    public static NoticeModel getInstance() {
        if (sNoticeModel == null) {
            sNoticeModel = new NoticeModel();
        }
        return sNoticeModel;
    }

    /**
     * 1001获取未读消息数量
     */
    public void getUnreadNotice(SimpleCallBack<UnreadQuantityEntity> callback) {
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            message = MyApi.getInstance().generateMessage("Notice", "1001", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(message).execute(callback);
    }

    /**
     * 1002获取消息记录
     */
    public void getNoticeList(int pageNo, int pageSize, SimpleCallBack<List<NoticeEntity>> simpleCallBack) {
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            // The page number goes under the key page, and the count per page under page_size.
            jsonObject.put("page", pageNo);
            jsonObject.put("page_size", pageSize);

            message = MyApi.getInstance().generateMessage("Notice", "1002", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(message)
                .execute(simpleCallBack);
    }


    /**
     * 1003获取消息明细
     */
    public void getNoticeDetail(String noticeId, SimpleCallBack<NoticeDetailEntity> simpleCallBack) {
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("notice_id", noticeId);

            message = MyApi.getInstance().generateMessage("Notice", "1003", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(message)
                .execute(simpleCallBack);
    }

}
