/*
 * Implements the order confirmation presenter with empty getData and onPay bodies, so this class
 * triggers neither setData nor payResult on the view.
 */
package com.lm.goodslala.driver.home.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.home.mvp.contract.OrderConfirmContract;

public class OrderConfirmPresenter extends BasePresenter<OrderConfirmContract.OrderConfirmView>
        implements OrderConfirmContract.OrderConfirmPresenter{
    @Override
    public void getData() {
    }

    @Override
    public void onPay() {

    }
}
