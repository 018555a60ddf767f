package com.lm.goodslala.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.mine.mvp.contract.MineInfoContract;

public class MineInfoPresenter extends BasePresenter<MineInfoContract.View> implements MineInfoContract.presenter {

    /**
     * Makes no request and hands key straight back to the view.
     */
    @Override
    public void submit(String key,String val) {
        mView.submitSuccess(key);
    }
}
