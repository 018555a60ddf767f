/*
 * Answers each getData call synchronously with exactly ten entries. Each title joins the id and
 * the page number, and each money value is a random whole amount from 0 to 999. Because a page
 * always has ten rows, the fragment keeps paging.
 */
package com.lm.goodslala.driver.wallet.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.wallet.entity.WalletRechargeRecordEntity;
import com.lm.goodslala.driver.wallet.mvp.contract.WalletRechargeRecordContract;

import java.util.ArrayList;
import java.util.List;

public class WalletRechargeRecordPresenter extends BasePresenter<WalletRechargeRecordContract.View> implements WalletRechargeRecordContract.presenter {
    @Override
    public void getData(String id, int page,int pageSize) {
        List<WalletRechargeRecordEntity> beanList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            beanList.add(new WalletRechargeRecordEntity(id + "--订单流水--"+page, "2019年4月12日 18:22", "￥" + (int) (Math.random() * 1000d)));
        }
        mView.getDataSuccess(beanList);
    }
}
