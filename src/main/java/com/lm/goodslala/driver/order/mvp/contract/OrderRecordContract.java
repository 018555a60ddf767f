/*
 * Declares the order list contract: the presenter fetches one page of orders of a given type and
 * deletes orders, and the view receives a page, a load failure or a delete success.
 */
package com.lm.goodslala.driver.order.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.order.entity.OrderRecordEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface OrderRecordContract {
    interface View extends BaseContract.BaseView {

        void getDataSuccess(List<OrderRecordEntity> data);

        void getDataFail();

        void deleteOrderSuccess();
    }

    interface presenter extends BaseContract.BasePresenter<View> {
        /**
         * refreshLayout is touched only when isRefresh is true.
         */
        void getData(boolean isRefresh, SmartRefreshLayout refreshLayout,
                     String type, int page, int pageSize);
        void deleteOrder(String orderSn);
    }
}
