/*
 * Profile page. processLogic loads the profile through SettingPresenter and getDataSuccess fills
 * the rows. Each row starts its own editor for a result: nickname and info come back as extras and
 * go straight into their rows, and the phone screen triggers a full reload. An avatar picked with
 * PictureSelector is uploaded before the new image shows. Sex is chosen in a two-item dialog and
 * shown only after uploadSexSuccess.
 */
package com.lm.goodslala.driver.mine;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.component_base.widget.CircleImageView.CircleImageView;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.mine.entity.SettingEntity;
import com.lm.goodslala.driver.mine.mvp.contract.SettingContract;
import com.lm.goodslala.driver.mine.mvp.presenter.SettingPresenter;
import com.lm.goodslala.driver.wiget.PictureSelectorConfig;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Profile settings: avatar, nickname, sex, phone and info, plus the way to the more-settings page.
 */
public class SettingActivity extends BaseMvpAcitivity<SettingContract.View, SettingContract.presenter> implements SettingContract.View {
    /**
     * Request codes for the editors started for a result. They must differ from each other and
     * from PictureConfig.CHOOSE_REQUEST, which is handled in the same switch.
     */
    private static final int REQUEST_NICKNAME = 1;
    private static final int REQUEST_INFO = 2;
    private static final int REQUEST_PHONE = 3;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.ll_head_icon)
    LinearLayout llHeadIcon;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_hone)
    LinearLayout llHone;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_more)
    LinearLayout llMore;

    @Override
    public int getContentId() {
        return R.layout.setting_activity;
    }

    @Override
    public SettingContract.presenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    public SettingContract.View createView() {
        return this;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            // title bar action 2 closes the page
            if (action == 2) {
                finish();
            }
        });
        // The picked image comes back in onActivityResult with PictureConfig.CHOOSE_REQUEST.
        llHeadIcon.setOnClickListener(v -> PictureSelectorConfig.getInstance().create(this, null, 1, true));
        // The current row text goes along as the editor's starting value and comes back under the
        // same key.
        llNickname.setOnClickListener(v -> startActivityForResult(new Intent(this, MineNickNameActivity.class)
                .putExtra("nick_name", tvNickname.getText().toString()), REQUEST_NICKNAME));
        llSex.setOnClickListener(v -> {
            String[] items = {"男", "女"};
            // The tapped item's label itself is sent to uploadSex. The row changes only when the
            // presenter reports success.
            new AlertDialog.Builder(this)
                    .setTitle("选择性别")
                    .setItems(items, (dialog, which) -> mPresenter.uploadSex(items[which]))
                    .show();
        });
        // Started for a result only so this page hears about the return; no extra is passed.
        llHone.setOnClickListener(v -> startActivityForResult(new Intent(this, MinePhoneActivity.class), REQUEST_PHONE));
        llInfo.setOnClickListener(v -> startActivityForResult(new Intent(this, MineInfoActivity.class)
                .putExtra("info", tvInfo.getText().toString()), REQUEST_INFO));
        // No result is expected from the more-settings page.
        llMore.setOnClickListener(v -> gotoActivity(MoreSettingActivity.class));
    }

    @Override
    protected void processLogic() {
        // Runs once on creation. Afterwards only a return from the phone screen reloads; other
        // rows are updated from results or success callbacks.
        mPresenter.getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The phone screen sets no result: reload to show a changed number.
        if (requestCode == REQUEST_PHONE) {
            mPresenter.getData();
            return;
        }
        // A cancelled editor, or one that returns no intent, leaves the rows as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_NICKNAME:
                tvNickname.setText(data.getStringExtra("nick_name"));
                break;
            case REQUEST_INFO:
                tvInfo.setText(data.getStringExtra("info"));
                break;
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // An empty selection uploads nothing. Otherwise only the first picked item's
                // compressed path is used.
                if (selectList.size() > 0) {
                    // SettingPresenter uploads the local file, then saves the returned address.
                    mPresenter.uploadIcon(selectList.get(0).getCompressPath());
                }
                break;
        }
    }

    @Override
    public void getDataSuccess(SettingEntity entity) {
        // With no avatar address, the image the layout already shows stays in place.
        if (!TextUtils.isEmpty(entity.getAvatar())) {
            ImageLoaderHelper.getInstance().load(this, entity.getAvatar(), ivUserHead);
        }
        // Unlike the avatar, these rows are set even when a value is empty.
        tvNickname.setText(entity.getNick_name());
        tvSex.setText(entity.getSex());
        tvPhone.setText(entity.getMobile());
        tvInfo.setText(entity.getInfo());
    }

    @Override
    public void uploadIconSuccess(String icon) {
        // Loads the address returned after the upload directly, without reloading the whole
        // profile.
        ImageLoaderHelper.getInstance().load(this, icon, ivUserHead);
    }

    @Override
    public void uploadSexSuccess(String sex) {
        // Shows the value handed back by the presenter once the change has been accepted.
        tvSex.setText(sex);
    }
}
