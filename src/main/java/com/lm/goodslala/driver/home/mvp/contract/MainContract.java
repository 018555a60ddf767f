/*
 * Declares the main screen's view and presenter pair, joined by an argument-free getData and
 * setData.
 */
package com.lm.goodslala.driver.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface MainContract {
    public interface MainView extends BaseContract.BaseView {
        public void setData();
    }

    public interface MainPresenter extends BaseContract.BasePresenter<MainView> {
        public void getData();
    }
}
