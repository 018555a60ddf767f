package com.lm.goodslala.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.mine.mvp.contract.MineInfoContract;

public class MineInfoPresenter extends BasePresenter<MineInfoContract.View> implements MineInfoContract.presenter {

    /**
     * Makes no request and hands url straight back to the view.
     */
    @Override
    public void submit(String url,String key) {
        mView.submitSuccess(url);
    }
}
