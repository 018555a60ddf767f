/*
 * Presents the order record list. getData first closes a pull-to-refresh if one was requested,
 * then requests one page of orders of the given type and reports either the list or a failure to
 * the view. deleteOrder asks the server to remove an order and tells the view when it succeeds.
 */
package com.lm.goodslala.driver.order.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.order.entity.OrderRecordEntity;
import com.lm.goodslala.driver.order.mvp.OrderModel;
import com.lm.goodslala.driver.order.mvp.contract.OrderRecordContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class OrderRecordPresenter extends BasePresenter<OrderRecordContract.View>
        implements OrderRecordContract.presenter {

    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout refreshLayout, String type,
                        int page, int pageSize) {
        // The refresh indicator is closed before the request is sent, so it does not wait for the
        // response; when isRefresh is false, refreshLayout is never used.
        if (isRefresh){
            refreshLayout.finishRefresh(true);
        }
        OrderModel.getInstance().orderRecord(type, page, pageSize, new SimpleCallBack<List<OrderRecordEntity>>() {
            @Override
            public void onSuccess(List<OrderRecordEntity> entity) {
                mView.getDataSuccess(entity);
            }

            // A failure is shown, and the view is told so that load-more does not stay pending.
            @Override
            public void onError(ApiException e) {
                // Calling super first keeps SimpleCallBack's default error handling before the
                // view is notified.
                super.onError(e);
                mView.getDataFail();
            }
        });
    }

    @Override
    public void deleteOrder(String orderSn) {
        OrderModel.getInstance().deleteOrder(orderSn, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // onError is not overridden here, so a failed delete leaves the view without any
                // call.
                mView.deleteOrderSuccess();
            }
        });
    }
}
