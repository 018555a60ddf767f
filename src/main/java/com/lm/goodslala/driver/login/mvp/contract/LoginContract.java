/*
 * Declares the view and presenter pairs for two screens: login, and the two-step
 * forgotten-password flow. In the forgot flow, ForgetAndModifyPresenter calls stepVerification
 * after the check step succeeds and stepModify after the new password is accepted.
 */
package com.lm.goodslala.driver.login.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.login.entity.LoginEntity;

public interface LoginContract extends BaseContract {
    interface LoginView extends BaseContract.BaseView {
        /**
         * Receives the parsed login reply after the presenter has stored its token and driver id
         * in App.model.
         */
        void setData(LoginEntity entity);
    }

    interface LoginPresenter extends BaseContract.BasePresenter<LoginView> {
        //登录
        void login(String phone, String code, String password);

        //获取验证码
        void getCode(String phone, int type);

        //修改密码
        void modifyPass(String oldPass, String newPass);
    }

    interface ForgetAndModifyView extends BaseContract.BaseView {
        //下一步
        void stepVerification();

        //完成
        void stepModify();
    }

    interface ForgetAndModifyPresenter extends BasePresenter<ForgetAndModifyView> {
        //获取验证码
        void getCode(String phone, int type);

        //验证
        void verification(String mobile, String code, String card);

        //修改密码
        void modify(String mobile, String code, String card,String password,String confirmPassword);
    }
}
