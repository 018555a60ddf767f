/*
 * Checks the phone and password typed on the password login screen, passes them to LoginPresenter,
 * and on success opens the main screen and closes the activity. The phone number moves between
 * this fragment and the code fragment through LoginActivity's setPhone and getPhone. It is written
 * on every switch and read back whenever this fragment is shown again, so both screens show the
 * same number. The register and forgot-password links only start those activities.
 */
package com.lm.goodslala.driver.login.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.mvp.BaseMvpFragment;
import com.lm.component_base.util.utilcode.util.ToastUtils;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.login.ForgotPassActivity;
import com.lm.goodslala.driver.login.LoginActivity;
import com.lm.goodslala.driver.login.RegisterActivity;
import com.lm.goodslala.driver.login.entity.LoginEntity;
import com.lm.goodslala.driver.login.mvp.contract.LoginContract;
import com.lm.goodslala.driver.login.mvp.presenter.LoginPresenter;

/**
 * First fragment of LoginActivity: log in with phone and password. It also leads to register,
 * forgot password and the code login; the phone typed here is handed over through LoginActivity.
 */
public class LoginWithPassword extends BaseMvpFragment<LoginContract.LoginView, LoginContract.LoginPresenter>
        implements LoginContract.LoginView {

    private EditText etPhone;
    private EditText etPass;
    /**
     * Built on the first switch and reused afterwards, so later switches hand the same instance to
     * addFragment instead of a new one.
     */
    private LoginWithVerificationFragment mCodeFragment;

    @Override
    public LoginContract.LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public LoginContract.LoginView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.login_password_fragment;
    }

    @Override
    protected void initWidget() {
        View root = getView();
        etPhone = root.findViewById(R.id.et_phone);
        etPass = root.findViewById(R.id.et_pass);
        root.findViewById(R.id.tv_login).setOnClickListener(v -> login());
        root.findViewById(R.id.tv_register).setOnClickListener(v -> gotoActivity(RegisterActivity.class));
        root.findViewById(R.id.tv_forgot_pass).setOnClickListener(v -> gotoActivity(ForgotPassActivity.class));
        root.findViewById(R.id.tv_login_code).setOnClickListener(v -> {
            LoginActivity activity = (LoginActivity) getActivity();
            // Saved before switching so the code fragment can prefill its phone field from
            // LoginActivity.
            activity.setPhone(etPhone.getText().toString().trim());
            // One code fragment per login screen; LoginActivity shows it again if already added.
            if (mCodeFragment == null) {
                mCodeFragment = new LoginWithVerificationFragment();
            }
            activity.addFragment(mCodeFragment);
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initEventAndData() {

    }

    /**
     * Shown again after the code login: take over the phone typed there.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Runs only when the fragment becomes visible again, overwriting the field with the
            // number last stored in LoginActivity.
            etPhone.setText(((LoginActivity) getActivity()).getPhone());
        }
    }

    private void login() {
        String phone = etPhone.getText().toString().trim();
        String pass = etPass.getText().toString();
        // Accepts exactly 11 characters that begin with 1. For example, "10000000000" passes,
        // while "1000000000" (10 characters) or "20000000000" shows a toast and sends nothing.
        if (phone.length() != 11 || !phone.startsWith("1")) {
            ToastUtils.showShort("手机号码格式不正确");
            return;
        }
        // The password is not trimmed, so surrounding spaces are sent as part of it. Only an empty
        // field is refused.
        if (TextUtils.isEmpty(pass)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        LoginActivity activity = (LoginActivity) getActivity();
        activity.setPhone(phone);
        activity.setPass(pass);
        // The code argument comes from LoginActivity's stored value, not from any field in this
        // fragment.
        mPresenter.login(phone, activity.getCode(), pass);
    }

    /**
     * Logged in: LoginPresenter has stored the token and driver id already.
     */
    @Override
    public void setData(LoginEntity entity) {
        // The route must match the main activity's ARouter path. Finishing the activity takes the
        // login screen off the back stack.
        ARouter.getInstance().build("/goodsLaLa/mainActivity").navigation();
        getActivity().finish();
    }
}
