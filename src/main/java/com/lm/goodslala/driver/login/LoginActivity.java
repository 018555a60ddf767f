/*
 * Hosts the login flow as a container of fragments, starting with LoginWithPassword. addFragment
 * keeps one current fragment visible by hiding the previous one. It shows fragments that were
 * already added and adds new ones to the container. Phone, password and code are kept on the
 * activity behind plain getters and setters, so any code holding the activity can read and update
 * them.
 */
package com.lm.goodslala.driver.login;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.login.fragment.LoginWithPassword;

/**
 * 登录Activity
 */
@Route(path = "/login/loginActivity")
public class LoginActivity extends BaseMvpAcitivity {
    @BindView(R.id.container)
    FrameLayout container;

    private String phone;
    private String pass;
    private String code;

    private Fragment mCurrentFragment;

    /**
     * Returns null because the activity itself runs no presenter; createView likewise supplies no
     * view.
     */
    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.login_activity;
    }

    @Override
    protected void initWidget() {
        addFragment(new LoginWithPassword());
    }

    /**
     * 隐藏当前Fragment并显示或添加新的Fragment
     */
    public void addFragment(Fragment fragment) {
        // A null fragment is ignored and leaves the current fragment unchanged.
        if (fragment == null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // An instance that was already added is only shown, so passing the same fragment twice
        // never adds a second copy to the container.
        if (fragment.isAdded()) {
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment).show(fragment);
            } else {
                transaction.show(fragment);
            }
        } else {
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment).add(R.id.container, fragment);
            } else {
                transaction.add(R.id.container, fragment);
            }
        }
        // mCurrentFragment is updated before commit, so the next call hides this fragment even
        // though the transaction runs later.
        mCurrentFragment = fragment;
        transaction.commit();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    protected void processLogic() {

    }
}
