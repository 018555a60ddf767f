/*
 * Pairs two requests, loading the info for the putting-forward screen and submitting an amount
 * with a bank id, each with its own success callback.
 */
package com.lm.goodslala.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.mine.entity.PutForwardEntity;

public interface PutForwardContract {

    interface View extends BaseContract.BaseView {

        void getInfoSuccess(PutForwardEntity entity);

        void putForwardSuccess();

    }

    interface Presenter extends BaseContract.BasePresenter<PutForwardContract.View> {

        void getInfo();
        void putForward(String amount, String bankId);
    }

}
