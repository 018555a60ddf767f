/*
 * Pairs the recharge record view with its presenter: getData takes an id, a page and a page size,
 * and rows come back through the view's getDataSuccess.
 */
package com.lm.goodslala.driver.wallet.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.wallet.entity.WalletRechargeRecordEntity;

import java.util.List;

public interface WalletRechargeRecordContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(List<WalletRechargeRecordEntity> beanList);
    }

    interface presenter extends BaseContract.BasePresenter<View> {
        void getData(String id, int page,int pageSize);
    }
}
