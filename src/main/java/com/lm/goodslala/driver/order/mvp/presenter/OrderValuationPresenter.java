/*
 * Implements the evaluation presenter with both getData and evaluation as empty methods, so
 * neither one sends a request or updates the view.
 */
package com.lm.goodslala.driver.order.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.order.mvp.contract.OrderEvaluationContract;

public class OrderValuationPresenter extends BasePresenter<OrderEvaluationContract.OrderEvaluationView>
        implements OrderEvaluationContract.OrderEvaluationPresenter {

    @Override
    public void getData(String orderSn) {

    }

    @Override
    public void evaluation() {
    }
}
