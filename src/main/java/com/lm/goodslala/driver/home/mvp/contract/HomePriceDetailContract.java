/*
 * Declares the price detail view and its presenter, which loads a price breakdown, by order id in
 * the overload, and hands it to setData.
 */
package com.lm.goodslala.driver.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.home.entity.PriceDetailEntity;

public interface HomePriceDetailContract {
    interface  PriceDetailView extends BaseContract.BaseView{
        void setData(PriceDetailEntity priceDetailEntity);
    }

    interface PriceDetailPresenter extends BaseContract.BasePresenter<PriceDetailView>{
        void getData();

        void getData(String orderId);
    }
}
