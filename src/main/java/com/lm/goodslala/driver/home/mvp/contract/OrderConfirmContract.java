/*
 * Declares the order confirmation view and presenter: presenter getData and onPay pair with view
 * setData and payResult, none of them taking arguments.
 */
package com.lm.goodslala.driver.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface OrderConfirmContract {
    interface OrderConfirmView extends BaseContract.BaseView {
        void setData();

        void payResult();
    }

    interface OrderConfirmPresenter extends BaseContract.BasePresenter<OrderConfirmView> {
        void getData();

        void onPay();
    }
}
