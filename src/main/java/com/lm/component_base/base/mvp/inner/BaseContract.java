package com.lm.component_base.base.mvp.inner;

/**
 * Root of every screen contract: a view marker and a presenter that a view is attached to.
 */
public interface BaseContract {

    interface BaseView {
    }

    interface BasePresenter<V extends BaseView> {

        void attachView(V view);

        void detachView();
    }
}
