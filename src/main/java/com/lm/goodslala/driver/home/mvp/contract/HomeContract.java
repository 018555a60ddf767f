/*
 * Declares the home screen's view and presenter. The presenter fetches paged orders, goods types,
 * work-state changes, order grabs and order details for navigation, and reports each success
 * through the matching view callback.
 */
package com.lm.goodslala.driver.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.home.entity.GoodsTypeEntity;
import com.lm.goodslala.driver.home.entity.HomeEntity;
import com.lm.goodslala.driver.order.entity.OrderDetailEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface HomeContract {

    interface View extends BaseContract.BaseView {

        void getDataSuccess(int type, HomeEntity entity);

        void changeWorkStateSuccess();

        void getGoodsTypeSuccess(List<GoodsTypeEntity> list);

        void grabSheetSuccess();

        void setUnread(int num);

        void getNavitation(OrderDetailEntity detailEntity);
    }

    interface presenter extends BaseContract.BasePresenter<View> {
        /**
         * type is echoed back to getDataSuccess with the result, and smartRefreshLayout is only
         * touched when isRefresh is true.
         */
        void getData(int type, boolean isRefresh, SmartRefreshLayout smartRefreshLayout,String city, int page, int pageSize, String goodsType, String isUrgent, String min, String max,String date);

        void changeWorkState(String isWork);

        void getGoodsType();

        void grabSheet(String orderId);

        void navigation(String orderId);
    }
}
