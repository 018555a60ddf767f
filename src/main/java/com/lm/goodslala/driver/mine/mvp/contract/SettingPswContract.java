/*
 * Pairs a password submission with the view callback that receives the submitted value on success.
 */
package com.lm.goodslala.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface SettingPswContract {

    interface View extends BaseContract.BaseView {

        void submitSuccess(String psw);

    }

    interface presenter extends BaseContract.BasePresenter<View> {

        void submit(String val);

    }

}
