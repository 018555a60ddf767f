/*
 * Pairs a nickname submission with the view callback that receives the submitted name on success.
 */
package com.lm.goodslala.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface MineNickNameContract {

    interface View extends BaseContract.BaseView {

        void submitSuccess(String name);

    }

    interface presenter extends BaseContract.BasePresenter<View> {

        void submit(String name);

    }

}
