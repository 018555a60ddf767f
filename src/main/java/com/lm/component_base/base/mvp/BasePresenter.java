package com.lm.component_base.base.mvp;

import com.lm.component_base.base.mvp.inner.BaseContract;

/**
 * Holds the attached view in mView; the screen base attaches it after creating the presenter and
 * detaches it when the screen is destroyed.
 */
public class BasePresenter<V extends BaseContract.BaseView> implements BaseContract.BasePresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
