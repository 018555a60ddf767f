/*
 * Declares the contract between the driver-side order screen and its presenter. The presenter
 * loads an order by number and pushes the entity, its points, its contact and its money list to
 * the view in separate calls, and it can also grab the order.
 */
package com.lm.goodslala.driver.order.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.home.entity.AddressItemEntity;
import com.lm.goodslala.driver.order.entity.OrderDetailEntity;

import java.util.List;

public interface DriverOrderDataContract {
    interface DriverOrderDataView extends BaseContract.BaseView {

        void setData(OrderDetailEntity entity);

        void setAddressData(List<AddressItemEntity> address, String orderSn);

        void setDriversData(OrderDetailEntity.ContactPeopleBean entity);

        void setOrderMoneyData(List<OrderDetailEntity.MoneyListBean> entity);
    }

    interface DriverOrderDataPresenter extends BaseContract.BasePresenter<DriverOrderDataView> {
        void getData(String orderSn);

        void grabSheet(String orderSn);
    }
}
