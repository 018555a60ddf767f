/*
 * Declares the contract for the order detail screen. The presenter loads an order and feeds the
 * view the entity, its points, its steps recast as address items, its contact, its money list and
 * its confirmation images.
 */
package com.lm.goodslala.driver.order.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.home.entity.AddressItemEntity;
import com.lm.goodslala.driver.order.entity.OrderDetailEntity;

import java.util.List;

public interface OrderDetailContract {
    interface OrderDetailView extends BaseContract.BaseView {

        void setData(OrderDetailEntity entity);

        void setAddressData(List<AddressItemEntity> address, String orderSn);

        void setExpressData(List<AddressItemEntity> entity);

        void setDriversData(OrderDetailEntity.ContactPeopleBean entity);

        void setOrderMoneyData(List<OrderDetailEntity.MoneyListBean> entity);

        void setConfirmImageData(List<String> entity);
    }

    interface OrderDetailPresenter extends BaseContract.BasePresenter<OrderDetailView> {
        void getData(String orderSn);

        /**
         * type takes one of OrderModel's CONFIRM_TYPE_ values, and arr is the list of images sent
         * with the confirmation.
         */
        void confirm(int type, String orderSn, List<String> arr);

    }
}
