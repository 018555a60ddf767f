/*
 * Runs the forgotten-password flow for its view. It requests a code through UtilsModel, checks the
 * phone, code and ID number through LoginModel, then submits the new password along with the same
 * three values. Each server call moves the view to its next step through mView only on success.
 * Errors are handed to SimpleCallBack's own onError.
 */
package com.lm.goodslala.driver.login.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.configuration.UtilsModel;
import com.lm.goodslala.driver.login.mvp.LoginModel;
import com.lm.goodslala.driver.login.mvp.contract.LoginContract;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class ForgetAndModifyPresenter extends BasePresenter<LoginContract.ForgetAndModifyView> implements LoginContract.ForgetAndModifyPresenter {
    @Override
    public void getCode(final String phone, int type) {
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
    public void verification(String mobile, String code, String card) {
        // Only success reaches the view. On an error its reason shows and the view stays on the
        // current step.
        LoginModel.getInstance().forgetVerification(mobile, code, card, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Advancing only here keeps the user from reaching the password step before the
                // server accepts the code and ID number.
                mView.stepVerification();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void modify(String mobile, String code, String card, String password, String confirmPassword) {
        // The six-argument overload sends the checked values again with both passwords. Nothing in
        // this presenter compares password and confirmPassword, so any match check happens in the
        // view or on the server.
        LoginModel.getInstance().forgetVerification(mobile, code, card, password, confirmPassword, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Called only after the server accepts the new password.
                mView.stepModify();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
}
