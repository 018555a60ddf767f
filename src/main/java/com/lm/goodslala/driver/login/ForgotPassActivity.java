/*
 * Runs a two-step password reset screen. Step one shows phone, code and ID card fields. The
 * get-code button checks the phone format, starts a countdown and asks the presenter for a code.
 * The next button sends the stored phone, the code and the ID card for verification.
 * stepVerification calls switchLayout to swap in the password fields, the OK button then sends
 * everything with the new password, and stepModify closes the screen.
 */
package com.lm.goodslala.driver.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.goodslala.driver.configuration.UtilsModel;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.login.mvp.contract.LoginContract;
import com.lm.goodslala.driver.login.mvp.presenter.ForgetAndModifyPresenter;
import com.lm.goodslala.driver.util.CountDownUtil;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

public class ForgotPassActivity extends BaseMvpAcitivity<LoginContract.ForgetAndModifyView,
        LoginContract.ForgetAndModifyPresenter>
        implements LoginContract.ForgetAndModifyView {

    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.iv_pass)
    ImageView ivPass;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.rl_pass)
    RelativeLayout rlPass;
    @BindView(R.id.iv_confirm_pass)
    ImageView ivConfirmPass;
    @BindView(R.id.et_confirm_pass)
    EditText etConfirmPass;
    @BindView(R.id.rl_confirm_pass)
    RelativeLayout rlConfirmPass;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.rl_id_card)
    RelativeLayout rlIdCard;

    /**
     * Values are captured from the inputs when a button passes its checks; code and idCard from
     * step one are sent again by the modify call in step two.
     */
    private String newPass;
    private String idCard;
    private String confirmPass;
    private String code;
    private String phone;

    /**
     * Holds the countdown from CountDownUtil for the get-code button so onDestroy can cancel it;
     * it stays null until a code is first requested.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected void initWidget() {
        // The step-two views start hidden, and only switchLayout reveals them.
        rlPass.setVisibility(View.GONE);
        rlConfirmPass.setVisibility(View.GONE);
        tvOk.setVisibility(View.GONE);
        // An optional title extra replaces the title bar text; without it the layout's own title
        // stays.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            titleBar.getCenterTextView().setText(title);
        }
    }

    @Override
    protected void processLogic() {
        titleBar.setListener((view, action, extra) -> finish());
        tvGetCode.setOnClickListener(v -> {
            String inputPhone = etPhone.getText().toString();
            // Only length 11 and a leading 1 are checked. For example, 13800000000 passes, while
            // 1380000000 (10 characters) and 23800000000 fail. No other character is examined.
            if (inputPhone.length() != 11 || !inputPhone.startsWith("1")) {
                showToast("手机号码格式不正确");
                return;
            }
            // The countdown starts before the code request is sent, whatever that request's
            // outcome.
            mCountDownTimer = CountDownUtil.getInstance().countDownTimer(tvGetCode, "获取验证码");
            phone=inputPhone;
            mPresenter.getCode(inputPhone, UtilsModel.CODE_TYPE_FORGET_OR_MODIFY);
        });
        tvNext.setOnClickListener(v -> {
            String inputPhone = etPhone.getText().toString();
            String inputCode = etCode.getText().toString();
            String inputIdCard=etIdCard.getText().toString();
            // All three fields must be non-empty; their format is not checked here.
            if (TextUtils.isEmpty(inputPhone) || TextUtils.isEmpty(inputCode)||TextUtils.isEmpty(inputIdCard)) {
                showToast("请补全信息");
                return;
            }
            code=inputCode;
            idCard=inputIdCard;
            mPresenter.verification(phone, code,idCard);

        });
        tvOk.setOnClickListener(v -> {
            String inputPass = etPass.getText().toString();
            String inputConfirmPass = etConfirmPass.getText().toString();
            if (TextUtils.isEmpty(inputPass)) {
                showToast("请输入新密码");
                return;
            }
            // An empty confirmation can never match, because the new password was already required
            // to be non-empty.
            if (!inputPass.equals(inputConfirmPass)) {
                showToast("两次输入密码不一致");
                return;
            }
            newPass=inputPass;
            confirmPass=inputConfirmPass;
            mPresenter.modify(phone,code,idCard,newPass,confirmPass);
        });
    }

    /**
     * This is the only switch between the steps: every step-one view is hidden and the password
     * fields and OK button are shown.
     */
    private void switchLayout() {
        rlPass.setVisibility(View.VISIBLE);
        rlConfirmPass.setVisibility(View.VISIBLE);
        tvOk.setVisibility(View.VISIBLE);

        rlPhone.setVisibility(View.GONE);
        rlCode.setVisibility(View.GONE);
        tvNext.setVisibility(View.GONE);
        rlIdCard.setVisibility(View.GONE);
    }

    @Override
    public LoginContract.ForgetAndModifyPresenter createPresenter() {
        return new ForgetAndModifyPresenter();
    }

    @Override
    public LoginContract.ForgetAndModifyView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_forgot_pass;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null when no code was ever requested; cancelling it stops any remaining
        // ticks once the activity is destroyed.
        if (mCountDownTimer!=null){
            mCountDownTimer.cancel();
        }
    }


    @Override
    public void stepVerification() {
        switchLayout();
    }

    @Override
    public void stepModify() {
        finish();
    }
}
