/*
 * Registers a routed screen for evaluating an order that so far only fills in the base MVP
 * activity. It supplies a new OrderValuationPresenter, itself as the view, and the evaluation
 * layout, while initWidget, processLogic and setData do nothing. Other screens open it by its
 * route path, without a direct class reference.
 */
package com.lm.goodslala.driver.order;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.order.mvp.contract.OrderEvaluationContract;
import com.lm.goodslala.driver.order.mvp.presenter.OrderValuationPresenter;

@Route(path = "/order/evaluationActivity")
public class OrderEvaluationActivity extends BaseMvpAcitivity<OrderEvaluationContract.OrderEvaluationView, OrderEvaluationContract.OrderEvaluationPresenter> implements OrderEvaluationContract.OrderEvaluationView {


    @Override
    public OrderEvaluationContract.OrderEvaluationPresenter createPresenter() {
        return new OrderValuationPresenter();
    }

    @Override
    public OrderEvaluationContract.OrderEvaluationView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.order_evaluation_activity;
    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void setData() {

    }
}
