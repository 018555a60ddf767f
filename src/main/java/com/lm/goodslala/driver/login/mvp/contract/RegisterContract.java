/*
 * Declares the registration screen's view and presenter. RegisterPresenter calls getJoinInfo after
 * step one with its result and after step two with null. It calls next after a plate number passes
 * verificationCarNum, and setImageData after an upload.
 */
package com.lm.goodslala.driver.login.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.login.entity.RegisterRequestEntity;
import com.lm.goodslala.driver.login.entity.RegisterStep1Request;
import com.lm.goodslala.driver.login.entity.RegisterStep1Result;

public interface RegisterContract {
    interface RegisterView extends BaseContract.BaseView {
        //发送验证成功/
        void getJoinInfo(RegisterStep1Result result);

        /**
         * Empty default, so views with no plate-check step need not implement it.
         */
        default void next() {
        }

        /**
         * position echoes the value given to uploadImage, so the view can tell which image slot
         * the URL belongs to.
         */
        void setImageData(String url, int position);
    }

    interface RegisterPresenter extends BaseContract.BasePresenter<RegisterView> {
        //获取验证码
        void getCode(String phone, int type);

        //立即加入
        void joinNow(RegisterStep1Request entity);

        void verificationCarNum(String carNum);

        //注册
        void register(RegisterRequestEntity entity);

        //上传证件
        void uploadImage(String filePath, int position);
    }
}
