/*
 * Handles the phone change in two steps. getCode asks MineModel to send a verification code for
 * the number, and submit then sends the number with that code. Each step reports only success to
 * the view, and failed requests leave the view unchanged.
 */
package com.lm.goodslala.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.mine.mvp.contract.MinePhoneContract;
import com.lm.goodslala.driver.mine.mvp.model.MineModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class MinePhonePresenter extends BasePresenter<MinePhoneContract.View> implements MinePhoneContract.presenter {
    @Override
    public void submit(String phone, String code) {
        MineModel.getInstance().changeMobile(phone, code, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(Object url) {
                // The view gets the phone string that was submitted, not a value from the reply.
                mView.submitSuccess(phone);
            }
        });
    }

    @Override
    public void getCode(String phone) {
        MineModel.getInstance().getCode(phone, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(Object s) {
                // Only signals that the code was sent; the reply object is not passed on.
                mView.getCodeSuccess();
            }
        });
    }

}
