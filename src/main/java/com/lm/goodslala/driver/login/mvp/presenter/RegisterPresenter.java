/*
 * Carries the registration screen's requests to the server and reports back to its view.
 * Verification codes, image uploads and the plate check go through UtilsModel, and the two
 * registration steps go through RegisterModel. Step one's result and step two's success both
 * arrive at getJoinInfo, the latter as null, so the view tells them apart by the argument. Uploads
 * carry a position that comes back with the URL.
 */
package com.lm.goodslala.driver.login.mvp.presenter;

import android.text.TextUtils;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.component_base.util.UploadEntity;
import com.lm.goodslala.driver.configuration.UtilsModel;
import com.lm.goodslala.driver.login.entity.RegisterRequestEntity;
import com.lm.goodslala.driver.login.entity.RegisterStep1Request;
import com.lm.goodslala.driver.login.entity.RegisterStep1Result;
import com.lm.goodslala.driver.login.mvp.RegisterModel;
import com.lm.goodslala.driver.login.mvp.contract.RegisterContract;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterView> implements RegisterContract.RegisterPresenter {
    @Override
    public void getCode(String phone, int type) {
        // Success needs no notice; a refusal shows its reason.
        UtilsModel.getInstance().getCode(phone, type, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void joinNow(RegisterStep1Request entity) {
        RegisterModel.getInstance().registerStep1(entity, new SimpleCallBack<RegisterStep1Result>() {
            @Override
            public void onSuccess(RegisterStep1Result result) {
                // Step one's result goes to the view as is; an error shows its reason.
                mView.getJoinInfo(result);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void register(RegisterRequestEntity entity) {
        // Step two's reply carries no data the presenter uses, so getJoinInfo receives null. The
        // view must treat a null result as step two's success.
        RegisterModel.getInstance().registerStep2(entity, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                mView.getJoinInfo(null);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void uploadImage(String filePath, int position) {
        // position is captured by the callback rather than stored, so several uploads can be in
        // flight and each reply still names its own slot.
        UtilsModel.getInstance().upload(filePath, new SimpleCallBack<UploadEntity>() {
            @Override
            public void onSuccess(UploadEntity uploadEntity) {
                // Only the first URL in upload_list is used, handed back with the tile position it
                // was uploaded for. A null or empty URL is dropped without telling the view.
                String url = uploadEntity.getUpload_list().get(0);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                mView.setImageData(url, position);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void verificationCarNum(String carNum) {
        // Only onSuccess is overridden. A plate that fails gets no call to next(), and errors get
        // whatever handling SimpleCallBack itself provides.
        UtilsModel.getInstance().verificationCarNum(carNum, new SimpleCallBack<Object>() {

            @Override
            public void onSuccess(Object o) {
                // next() is a no-op by default in RegisterView, so views that don't override it
                // see nothing here.
                mView.next();
            }
        });
    }
}
