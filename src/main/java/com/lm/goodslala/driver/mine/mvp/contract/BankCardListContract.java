/*
 * Pairs a request to load the bank card list with the view callback that receives the loaded cards
 * as a list.
 */
package com.lm.goodslala.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.mine.entity.BankCardListEntity;

import java.util.List;

public interface BankCardListContract {

    interface View extends BaseContract.BaseView {
        void getCardListSuccess(List<BankCardListEntity> list);
    }

    interface Presenter extends BaseContract.BasePresenter<BankCardListContract.View> {
        void getCardList();
    }

}
