/*
 * Drives the home screen by calling the HomeModel and OrderModel singletons and relaying each
 * successful response to the home view. getData starts two independent requests, for orders and
 * for the unread count, so their callbacks may arrive in either order. The other methods each
 * issue one request and report success through their own view method. Only changeWorkState reacts
 * to failure, by showing a toast.
 */
package com.lm.goodslala.driver.home.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.component_base.util.utilcode.util.ToastUtils;
import com.lm.goodslala.driver.home.entity.GoodsTypeEntity;
import com.lm.goodslala.driver.home.entity.HomeEntity;
import com.lm.goodslala.driver.home.entity.UnreadEntity;
import com.lm.goodslala.driver.home.mvp.HomeModel;
import com.lm.goodslala.driver.home.mvp.contract.HomeContract;
import com.lm.goodslala.driver.order.entity.OrderDetailEntity;
import com.lm.goodslala.driver.order.mvp.OrderModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.presenter {
    @Override
    public void getData(int type, boolean isRefresh, SmartRefreshLayout smartRefreshLayout, String city, int page, int pageSize, String goodsType, String isUrgent, String min, String max, String date) {
        // smartRefreshLayout is dereferenced only here, so callers may pass null when isRefresh is
        // false; the indicator is finished as soon as getData runs, not when data arrives.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh(true);
        }
        // All filter arguments pass straight through to the model; type is not sent but is handed
        // back to getDataSuccess together with the result.
        HomeModel.getInstance().getOrder(city, page, pageSize, goodsType, isUrgent, min, max,date, new SimpleCallBack<HomeEntity>() {
            @Override
            public void onSuccess(HomeEntity homeEntity) {
                mView.getDataSuccess(type, homeEntity);
            }
        });
        // The unread count is fetched again on every getData call, including each page load.
        HomeModel.getInstance().unread(new SimpleCallBack<UnreadEntity>() {
            @Override
            public void onSuccess(UnreadEntity unreadEntity) {
                mView.setUnread(unreadEntity.getNum());
            }
        });
    }

    @Override
    public void changeWorkState(String isWork) {
        HomeModel.getInstance().changeWorkState(isWork, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                mView.changeWorkStateSuccess();
            }

            @Override
            public void onError(ApiException e) {
                // super.onError runs the callback's default error handling before the toast below
                // is shown.
                super.onError(e);
                ToastUtils.showShort("更改失败请稍后再试");
            }
        });
    }

    @Override
    public void getGoodsType() {
        HomeModel.getInstance().getGoodsType(new SimpleCallBack<List<GoodsTypeEntity>>() {
            @Override
            public void onSuccess(List<GoodsTypeEntity> goodsTypeEntities) {
                mView.getGoodsTypeSuccess(goodsTypeEntities);
            }
        });
    }

    @Override
    public void grabSheet(String orderId) {
        HomeModel.getInstance().grabSheet(orderId, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                mView.grabSheetSuccess();
            }
        });
    }

    @Override
    public void navigation(String orderId) {
        // Navigation reuses the order detail request, and the whole OrderDetailEntity is passed to
        // getNavitation.
        OrderModel.getInstance().orderDetail(orderId, new SimpleCallBack<OrderDetailEntity>() {
            @Override
            public void onSuccess(OrderDetailEntity orderDetailEntity) {
                mView.getNavitation(orderDetailEntity);
            }
        });
    }

}
