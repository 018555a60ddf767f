/*
 * Satisfies the main screen contract with a getData that does nothing, so this class never calls
 * the view's setData.
 */
package com.lm.goodslala.driver.home.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.home.mvp.contract.MainContract;

public class MainPresenter extends BasePresenter<MainContract.MainView> implements MainContract.MainPresenter {
    @Override
    public void getData() {
    }
}
