/*
 * Presents the order detail screen. getData loads an order through OrderModel.orderDetail and on
 * success sends the view, in order, the entity, the step list converted into address items, the
 * points, the contact, the money list and the image list. confirm passes a confirm type, an order
 * number and an image list to OrderModel.confirm.
 */
package com.lm.goodslala.driver.order.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.home.entity.AddressItemEntity;
import com.lm.goodslala.driver.order.entity.OrderDetailEntity;
import com.lm.goodslala.driver.order.mvp.OrderModel;
import com.lm.goodslala.driver.order.mvp.contract.OrderDetailContract;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.OrderDetailView>
        implements OrderDetailContract.OrderDetailPresenter {
    @Override
    public void getData(String orderSn) {
        OrderModel.getInstance().orderDetail(orderSn, new SimpleCallBack<OrderDetailEntity>() {
            @Override
            public void onSuccess(OrderDetailEntity entity) {
                mView.setData(entity);
                // The conversion runs before the points are sent, so setExpressData reaches the
                // view ahead of setAddressData.
                conversion(entity.getStep());
                mView.setAddressData(entity.getPoint(),orderSn);
                mView.setDriversData(entity.getContact_people());
                mView.setOrderMoneyData(entity.getMoney_list());
                mView.setConfirmImageData(entity.getImg_list());
            }
        });
    }

    // Maps order steps to address items for the progress list
    private void conversion(List<OrderDetailEntity.StepBean> data){
        List<AddressItemEntity> entityList = new ArrayList<>();
        // The list keeps step order, and an empty step list still reaches the view as an empty
        // list.
        for (OrderDetailEntity.StepBean stepBean: data) {
            AddressItemEntity entity = new AddressItemEntity();
            // Each step's title fills the address field and its time fills the local field, so a
            // step with title A and time T becomes an item with address A and local T.
            entity.setAddress(stepBean.getTitle());
            entity.setLocal(stepBean.getTime());
            entityList.add(entity);
        }
        mView.setExpressData(entityList);
    }

    @Override
    public void confirm(int type, String orderSn, List<String> arr) {
        OrderModel.getInstance().confirm(type, orderSn, arr, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {

            }
        });
    }
}
