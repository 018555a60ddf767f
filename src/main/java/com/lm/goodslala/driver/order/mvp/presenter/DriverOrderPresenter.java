/*
 * Presents a single order on the driver side. getData fetches the order through
 * OrderModel.grabOrdersDetail and, on success, gives the view the entity and then its points,
 * contact and money list. grabSheet forwards an order number to HomeModel.grabSheet.
 */
package com.lm.goodslala.driver.order.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.home.mvp.HomeModel;
import com.lm.goodslala.driver.order.entity.OrderDetailEntity;
import com.lm.goodslala.driver.order.mvp.OrderModel;
import com.lm.goodslala.driver.order.mvp.contract.DriverOrderDataContract;
import com.zhouyou.http.callback.SimpleCallBack;

public class DriverOrderPresenter extends BasePresenter<DriverOrderDataContract.DriverOrderDataView>
        implements DriverOrderDataContract.DriverOrderDataPresenter {

    @Override
    public void getData(String orderSn) {
        OrderModel.getInstance().grabOrdersDetail(orderSn, new SimpleCallBack<OrderDetailEntity>() {
            @Override
            public void onSuccess(OrderDetailEntity entity) {
                // This runs only on success; onError is not overridden, so a failed load falls to
                // SimpleCallBack's own handling and the view gets no call.
                mView.setData(entity);
                mView.setAddressData(entity.getPoint(),orderSn);
                mView.setDriversData(entity.getContact_people());
                mView.setOrderMoneyData(entity.getMoney_list());
            }
        });
    }

    @Override
    public void grabSheet(String orderSn) {
        HomeModel.getInstance().grabSheet(orderSn, new SimpleCallBack<Object>() {

            @Override
            public void onSuccess(Object o) {

            }
        });
    }
}
