/*
 * Screen with one text field and a confirm button whose text is sent to a SettingPswPresenter
 * through SettingPswContract. initWidget makes the title bar's left button close the screen, and
 * makes the confirm button check the input and submit it. The presenter answers through
 * submitSuccess, which shows the returned message and closes the screen. getContentId,
 * createPresenter and createView answer the base class's hooks for the layout, presenter and view.
 */
package com.lm.goodslala.driver.mine;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.util.utilcode.util.StringUtils;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.mine.mvp.contract.SettingPswContract;
import com.lm.goodslala.driver.mine.mvp.presenter.SettingPswPresenter;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

import java.util.concurrent.TimeUnit;

public class SettingPswActivity extends BaseMvpAcitivity<SettingPswContract.View, SettingPswContract.presenter> implements SettingPswContract.View {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    @Override
    public SettingPswContract.presenter createPresenter() {
        return new SettingPswPresenter();
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initWidget() {

        titleBar.setListener(((view, action, s) -> {
            // 2: left button
            if (action == 2) {
                finish();
            }
        }));
        // throttleFirst lets one tap through and ignores further taps for the next two seconds, so
        // a quick double tap cannot submit twice.
        RxView.clicks(tvOk)
                .throttleFirst(2, TimeUnit.SECONDS).compose(bindToLife())
                .subscribe(o -> {
                    // Blank input shows a toast and returns, so the presenter is never called with
                    // an empty string.
                    if (StringUtils.isEmpty(etPhone.getText().toString())) {
                        showToast("请填写密码");
                        return;
                    }
                    mPresenter.submit(etPhone.getText().toString());
                });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void submitSuccess(String data) {
        showToast(data);
        finish();
    }

    @Override
    public SettingPswContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.setting_psw_activity;
    }
}
