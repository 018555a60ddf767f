/*
 * Gives fragments one lifecycle order. The context is stored on attach, and the layout is inflated
 * and its views bound in onCreateView. Once the view exists, the status-bar helper and presenter
 * are set up and then the subclass hooks run. On onDestroyView the presenter is detached and the
 * bindings released, so a fragment whose view is recreated gets a fresh presenter and fresh
 * bindings each time.
 */
package com.lm.component_base.base.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.trello.rxlifecycle2.components.support.RxFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;

/**
 * Base of every fragment: inflates getContentId(), binds the views against it, attaches the
 * presenter (either factory may return null), then calls initWidget, processLogic and
 * initEventAndData.
 */
public abstract class BaseMvpFragment<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends RxFragment {

    /**
     * Null until onViewCreated, and stays null whenever createPresenter returns null, so
     * subclasses check it before use.
     */
    protected P mPresenter;
    /**
     * Null before onAttach. gotoActivity relies on it.
     */
    protected Context mContext;
    protected ImmersionBar mImmersionBar;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    public abstract P createPresenter();

    public abstract V createView();

    @LayoutRes
    public abstract int getContentId();

    protected abstract void initWidget();

    protected abstract void processLogic();

    protected abstract void initEventAndData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentId(), container, false);
        // The inflated root is not yet the fragment's view, so the views are bound by looking them
        // up in it directly.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mImmersionBar = ImmersionBar.with(this);
        mPresenter = createPresenter();
        V v = createView();
        // Attaches only when both factories return something, so a screen without a presenter or
        // view contract skips this step.
        if (mPresenter != null && v != null) {
            mPresenter.attachView(v);
        }
        initWidget();
        processLogic();
        // All three hooks run after the presenter is attached, so each may use mPresenter.
        initEventAndData();
    }

    public void gotoActivity(Class<?> clz) {
        startActivity(new Intent(mContext, clz));
    }

    public Postcard withValueActivity(String path) {
        return ARouter.getInstance().build(path);
    }

    public <T> ObservableTransformer<T, T> bindToLife() {
        return bindToLifecycle();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
