/*
 * Handles the login screen. login posts the phone and password through LoginModel. On success it
 * saves the returned access token and driver id into the shared App.model before passing the
 * entity to the view. The other LoginModel requests read that token from App.model, so this store
 * must happen before any of them.
 */
package com.lm.goodslala.driver.login.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.login.entity.LoginEntity;
import com.lm.goodslala.driver.login.mvp.LoginModel;
import com.lm.goodslala.driver.login.mvp.contract.LoginContract;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView> implements LoginContract.LoginPresenter {
    @Override
    public void login(final String phone, String code, String password) {
        LoginModel.getInstance().loginWithPass(phone, password, new SimpleCallBack<LoginEntity>() {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                // Saved before setData, so anything the view starts from setData already sees the
                // new token and uid.
                App.model.setAccess_token(loginEntity.getAccess_token());
                App.model.setUid(loginEntity.getDriver_id());
                mView.setData(loginEntity);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void getCode(String phone, int type) {
        mView.setData(new LoginEntity());
    }

    @Override
    public void modifyPass(String oldPass, String newPass) {

    }


}
