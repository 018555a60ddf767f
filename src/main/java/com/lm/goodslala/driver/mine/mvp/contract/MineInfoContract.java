/*
 * Pairs a generic key and value submission with a view callback that receives a single info string
 * on success.
 */
package com.lm.goodslala.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface MineInfoContract {


    interface View extends BaseContract.BaseView {

        void submitSuccess(String info);

    }

    interface presenter extends BaseContract.BasePresenter<View> {

        void submit(String key, String val);

    }

}
