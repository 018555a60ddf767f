/*
 * Form for one bank card. Without an "id" extra it starts empty and adds a card; with one it fills
 * the three fields from the extras and retitles the page. Submit trims the fields, refuses any
 * empty one and passes them with the mode to EditBankCardPresenter. On success the activity just
 * closes, and the opening list reloads on its own resume.
 */
package com.lm.goodslala.driver.mine;

import android.text.TextUtils;
import android.widget.EditText;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.mine.mvp.contract.EditBankCardContract;
import com.lm.goodslala.driver.mine.mvp.presenter.EditBankCardPresenter;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

/**
 * Adds a bank card, or edits one when opened with extra "id" (plus "bank_user_name", "bank_name" and "card_nums").
 */
public class EditBankCardActivity extends BaseMvpAcitivity<EditBankCardContract.View, EditBankCardContract.Presenter> implements EditBankCardContract.View {
    private EditText etUserName;
    private EditText etBankName;
    private EditText etCardNums;

    @Override
    public int getContentId() {
        return R.layout.edit_bank_card_activity;
    }

    @Override
    public EditBankCardContract.Presenter createPresenter() {
        return new EditBankCardPresenter();
    }

    @Override
    public EditBankCardContract.View createView() {
        return this;
    }

    @Override
    protected void initWidget() {
        // Read once and used for both the mode and the id argument. An "id" extra that is null
        // gives add mode: type 0 with a null id.
        String id = getIntent().getStringExtra("id");
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((view, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        etUserName = findViewById(R.id.et_user_name);
        etBankName = findViewById(R.id.et_bank_name);
        etCardNums = findViewById(R.id.et_card_nums);
        // The edit title and prefilled text appear only in edit mode; add mode keeps the layout's
        // defaults.
        if (id != null) {
            titleBar.getCenterTextView().setText("编辑银行卡");
            etUserName.setText(getIntent().getStringExtra("bank_user_name"));
            etBankName.setText(getIntent().getStringExtra("bank_name"));
            etCardNums.setText(getIntent().getStringExtra("card_nums"));
        }
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String userName = etUserName.getText().toString().trim();
            String bankName = etBankName.getText().toString().trim();
            String cardNums = etCardNums.getText().toString().trim();
            // The check runs on trimmed values, so a field holding only spaces counts as empty and
            // shows a toast.
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(cardNums)) {
                showToast("请填写信息完整后再提交");
                return;
            }
            // The presenter's form: type 1 edits card id, any other type adds a card.
            mPresenter.addOrEditBankCard(id != null ? 1 : 0, userName, bankName, cardNums, id);
        });
    }

    @Override
    protected void processLogic() {

    }

    /**
     * Returns no data; BankCardListActivity shows the change through its onResume reload.
     */
    @Override
    public void addOrEditBankCardSuccess() {
        finish();
    }
}
