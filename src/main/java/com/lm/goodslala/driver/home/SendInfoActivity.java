/*
 * Form screen that collects a sender's name and phone and returns them as a result. It runs
 * without MVP: both factory methods return null. The confirm button trims both inputs. If either
 * is empty, it shows a prompt toast and stays open. Otherwise it finishes with RESULT_OK and the
 * two extras. Closing through the title bar finishes without setting a result.
 */
package com.lm.goodslala.driver.home;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

/**
 * Sender's name and phone, opened by AliMap for a result; returns RESULT_OK with extras "name"
 * and "phone".
 */
public class SendInfoActivity extends BaseMvpAcitivity {

    @Override
    public int getContentId() {
        return R.layout.send_info_activity;
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        // No presenter, so this screen has no presenter-driven loading.
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((view, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        EditText etName = findViewById(R.id.et_name);
        EditText etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            // Whitespace-only input counts as empty, because the text was trimmed above.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                showToast("请填写发货人姓名和电话");
                return;
            }
            // The extra keys "name" and "phone" are what the caller reads back.
            setResult(RESULT_OK, new Intent().putExtra("name", name).putExtra("phone", phone));
            finish();
        });
    }

    @Override
    protected void processLogic() {

    }
}
