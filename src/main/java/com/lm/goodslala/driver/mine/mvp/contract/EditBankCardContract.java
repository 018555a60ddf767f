package com.lm.goodslala.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface EditBankCardContract {

    interface View extends BaseContract.BaseView {
        void addOrEditBankCardSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<EditBankCardContract.View> {
        /**
         * One call handles both adding and editing a card, and bank_id is passed in either case.
         */
        void addOrEditBankCard(int type, String bank_user_name, String bank_name, String card_nums, String bank_id);
    }

}
