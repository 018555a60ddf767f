/*
 * Loads the price breakdown for one order through OrderModel's getMoneyDetail and passes it to the
 * view's setData. The no-argument getData is empty, so only the orderId overload produces data.
 * Nothing reaches the view when the request fails.
 */
package com.lm.goodslala.driver.home.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.home.entity.PriceDetailEntity;
import com.lm.goodslala.driver.home.mvp.contract.HomePriceDetailContract;
import com.lm.goodslala.driver.order.mvp.OrderModel;
import com.zhouyou.http.callback.SimpleCallBack;

public class PriceDetailPresenter extends BasePresenter<HomePriceDetailContract.PriceDetailView>
        implements HomePriceDetailContract.PriceDetailPresenter {
    @Override
    public void getData() {

    }

    @Override
    public void getData(String orderId) {
        OrderModel.getInstance().getMoneyDetail(orderId, new SimpleCallBack<PriceDetailEntity>() {
            @Override
            public void onSuccess(PriceDetailEntity priceDetailEntity) {
                mView.setData(priceDetailEntity);
            }
        });
    }
}
