/*
 * Declares the evaluation screen's contract: the presenter loads data by order number and submits
 * an evaluation, and the view accepts a data update.
 */
package com.lm.goodslala.driver.order.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface OrderEvaluationContract {
    interface OrderEvaluationView extends BaseContract.BaseView {

        void setData();
    }

    interface OrderEvaluationPresenter extends BaseContract.BasePresenter<OrderEvaluationView> {
        void getData(String orderSn);

        void evaluation();

    }
}
