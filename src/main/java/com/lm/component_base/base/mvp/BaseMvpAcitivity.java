package com.lm.component_base.base.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;

/**
 * Base of every screen: sets the content view, binds the views, injects the ARouter extras,
 * attaches the presenter (either factory may return null), then calls initWidget and processLogic.
 */
public abstract class BaseMvpAcitivity<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends RxAppCompatActivity {

    protected P mPresenter;
    protected AppCompatActivity mActivity;
    protected RxPermissions rxPermissions;
    private Unbinder unbinder;

    public abstract P createPresenter();

    public abstract V createView();

    @LayoutRes
    public abstract int getContentId();

    protected abstract void initWidget();

    protected abstract void processLogic();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getContentId());
        unbinder = ButterKnife.bind(this);
        // @Autowired fields (e.g. order_id) are read in processLogic, so inject before it.
        ARouter.getInstance().inject(this);
        rxPermissions = new RxPermissions(this);
        mPresenter = createPresenter();
        V view = createView();
        if (mPresenter != null && view != null) {
            mPresenter.attachView(view);
        }
        initWidget();
        processLogic();
    }

    /** The activity itself; callers cast it to Activity. */
    public Context getContext() {
        return this;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void gotoActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public Postcard withValueActivity(String path) {
        return ARouter.getInstance().build(path);
    }

    /** Ends the stream at the matching lifecycle event (destroy for a subscription made in onCreate). */
    public <T> ObservableTransformer<T, T> bindToLife() {
        return bindToLifecycle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
