/*
 * Shows the current info text from the "info" extra and submits the trimmed edit through
 * MineInfoPresenter as one key and value. Once that succeeds it returns the text with RESULT_OK
 * and closes, and SettingActivity writes it into its info row. Unlike the nickname screen, an
 * empty text is submitted too.
 */
package com.lm.goodslala.driver.mine;

import android.content.Intent;
import android.widget.EditText;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.mine.mvp.contract.MineInfoContract;
import com.lm.goodslala.driver.mine.mvp.presenter.MineInfoPresenter;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

/**
 * Edits the personal info text; opened by SettingActivity with extra "info" and returns the edited
 * text under the same key.
 */
public class MineInfoActivity extends BaseMvpAcitivity<MineInfoContract.View, MineInfoContract.presenter> implements MineInfoContract.View {
    private EditText etInfo;

    @Override
    public int getContentId() {
        return R.layout.mine_info_activity;
    }

    @Override
    public MineInfoContract.presenter createPresenter() {
        return new MineInfoPresenter();
    }

    @Override
    public MineInfoContract.View createView() {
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
        etInfo = findViewById(R.id.et_info);
        // A missing extra gives null here, which leaves the field empty.
        etInfo.setText(getIntent().getStringExtra("info"));
        // The contract's form: one field change as key and value.
        findViewById(R.id.tv_submit).setOnClickListener(v -> mPresenter.submit("info", etInfo.getText().toString().trim()));
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void submitSuccess(String info) {
        // The result is read from the field again rather than from the info argument, so any text
        // typed while the request was running is what SettingActivity shows.
        setResult(RESULT_OK, new Intent().putExtra("info", etInfo.getText().toString().trim()));
        finish();
    }
}
