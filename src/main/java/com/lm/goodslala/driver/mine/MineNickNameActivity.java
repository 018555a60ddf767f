/*
 * Prefills the nickname from the "nick_name" extra and refuses a name that is empty after
 * trimming. Any other name is sent through MineNickNamePresenter. On success it toasts, returns
 * the name with RESULT_OK and closes, so SettingActivity can update its row without reloading the
 * profile.
 */
package com.lm.goodslala.driver.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.mine.mvp.contract.MineNickNameContract;
import com.lm.goodslala.driver.mine.mvp.presenter.MineNickNamePresenter;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

/**
 * Changes the nickname; opened by SettingActivity with extra "nick_name" and returns the new one
 * under the same key.
 */
public class MineNickNameActivity extends BaseMvpAcitivity<MineNickNameContract.View, MineNickNameContract.presenter> implements MineNickNameContract.View {
    private EditText etNickname;

    @Override
    public int getContentId() {
        return R.layout.mine_nickname_activity;
    }

    @Override
    public MineNickNameContract.presenter createPresenter() {
        return new MineNickNamePresenter();
    }

    @Override
    public MineNickNameContract.View createView() {
        return this;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((view, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        etNickname = findViewById(R.id.et_nickname);
        etNickname.setText(getIntent().getStringExtra("nick_name"));
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String name = etNickname.getText().toString().trim();
            // A name of only spaces, such as "  ", trims to empty and is refused with a toast
            // before any request.
            if (TextUtils.isEmpty(name)) {
                showToast("请输入昵称");
                return;
            }
            mPresenter.submit(name);
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void submitSuccess(String name) {
        showToast("修改成功");
        // Returns the name handed to submitSuccess, not the field's current text. SettingActivity
        // reads it under the same "nick_name" key.
        setResult(RESULT_OK, new Intent().putExtra("nick_name", name));
        finish();
    }
}
