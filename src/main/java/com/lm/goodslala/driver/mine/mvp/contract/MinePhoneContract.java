/*
 * Pairs two phone requests, asking for a code for a mobile number and submitting the number with a
 * code, with one success callback for each.
 */
package com.lm.goodslala.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface MinePhoneContract {


    interface View extends BaseContract.BaseView {

        void getCodeSuccess();

        void submitSuccess(String phone);

    }

    interface presenter extends BaseContract.BasePresenter<View> {

        void getCode(String mobile);

        void submit(String mobile, String code);

    }

}
