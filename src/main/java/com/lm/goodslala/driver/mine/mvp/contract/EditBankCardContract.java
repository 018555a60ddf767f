package com.lm.goodslala.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface EditBankCardContract {

    interface View extends BaseContract.BaseView {
        void addOrEditBankCardSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<EditBankCardContract.View> {
        /**
         * One call handles both adding and editing a card, and id is passed in either case.
         */
        void addOrEditBankCard(int id, String bankName, String bankAddress, String bankId, String mobile);
    }

}
