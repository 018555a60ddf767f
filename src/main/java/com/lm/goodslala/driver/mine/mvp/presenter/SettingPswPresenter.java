package com.lm.goodslala.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.mine.mvp.contract.SettingPswContract;

public class SettingPswPresenter extends BasePresenter<SettingPswContract.View> implements SettingPswContract.presenter {
    @Override
    public void submit(String val) {
        // Makes no request and hands val straight back to the view.
        mView.submitSuccess(val);
    }
}
