/*
 * Code login screen. It checks the phone number and the agreement box, starts a countdown on the
 * get-code text and asks LoginPresenter for a verification code. It opens the main screen once a
 * reply carries an access token. The phone number is copied into LoginActivity before each request
 * and each return to the password fragment, and it is read back whenever this fragment is shown.
 * The @BindView fields must be bound before initWidget uses them.
 */
package com.lm.goodslala.driver.login.fragment;

import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.mvp.BaseMvpFragment;
import com.lm.component_base.util.utilcode.util.ToastUtils;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.configuration.UtilsModel;
import com.lm.goodslala.driver.login.LoginActivity;
import com.lm.goodslala.driver.login.entity.LoginEntity;
import com.lm.goodslala.driver.login.mvp.contract.LoginContract;
import com.lm.goodslala.driver.login.mvp.presenter.LoginPresenter;
import com.lm.goodslala.driver.util.CountDownUtil;

/**
 * Code login, reached from LoginWithPassword. Back and "password login" return to that fragment.
 */
public class LoginWithVerificationFragment extends BaseMvpFragment<LoginContract.LoginView, LoginContract.LoginPresenter>
        implements LoginContract.LoginView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login_wx)
    TextView tvLoginWx;
    @BindView(R.id.tv_login_pass)
    TextView tvLoginPass;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Kept so onDestroy can cancel it. Each valid get-code tap replaces it with a new timer from
     * CountDownUtil.
     */
    private CountDownTimer mCountDownTimer;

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
        return R.layout.login_verification_fragment;
    }

    @Override
    protected void initWidget() {
        // Prefills the number the password fragment stored before switching here.
        etPhone.setText(((LoginActivity) getActivity()).getPhone());
        ivBack.setOnClickListener(v -> backToPassword());
        tvLoginPass.setOnClickListener(v -> backToPassword());
        // The agreement page URL comes from the server configuration held by App.getModel().
        tvAgreement.setOnClickListener(v -> withValueActivity("/goodsLaLa/webViewActivity")
                .withString("url", App.getModel().getUser_treaty())
                .navigation());
        tvGetCode.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            // Same rule as the password screen: 11 characters beginning with 1, checked on the
            // trimmed text.
            if (phone.length() != 11 || !phone.startsWith("1")) {
                ToastUtils.showShort("手机号码格式不正确");
                return;
            }
            // Both checks run before the countdown and the request, so with the box unchecked
            // nothing is sent and the text does not start counting.
            if (!cb.isChecked()) {
                ToastUtils.showShort("请先阅读并同意用户协议");
                return;
            }
            ((LoginActivity) getActivity()).setPhone(phone);
            // The countdown starts before the request is made, so it runs whatever the reply turns
            // out to be.
            mCountDownTimer = CountDownUtil.getInstance().countDownTimer(tvGetCode, "获取验证码");
            mPresenter.getCode(phone, UtilsModel.CODE_TYPE_VERIFICATION);
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Picks up a number changed on the password screen since this fragment was last shown.
            etPhone.setText(((LoginActivity) getActivity()).getPhone());
        }
    }

    /**
     * Shows the password fragment again, which LoginActivity added first, with the phone typed here.
     */
    private void backToPassword() {
        LoginActivity activity = (LoginActivity) getActivity();
        activity.setPhone(etPhone.getText().toString().trim());
        // Looks for the password fragment among the activity's fragments. If none is found,
        // nothing happens and this fragment stays shown.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginWithPassword) {
                activity.addFragment(f);
                return;
            }
        }
    }

    /**
     * getCode hands back an entity without a token (code step); only a token means logged in.
     */
    @Override
    public void setData(LoginEntity entity) {
        if (TextUtils.isEmpty(entity.getAccess_token())) {
            return;
        }
        // Same route and finish as the password screen, so both login paths end in the same place.
        ARouter.getInstance().build("/goodsLaLa/mainActivity").navigation();
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if get code was never tapped. Cancelling stops the timer from ticking on tvGetCode
        // after the fragment is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
