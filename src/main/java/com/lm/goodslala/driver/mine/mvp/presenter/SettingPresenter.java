/*
 * Loads settings data and updates the avatar and sex through MineModel. The avatar change chains
 * two requests: the image file is uploaded first, and the returned address is submitted only in
 * that upload's success callback. If the upload fails, the second request never runs. Errors in
 * either avatar step show a toast, while errors from getData and uploadSex leave the view
 * unchanged.
 */
package com.lm.goodslala.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.component_base.util.utilcode.util.ToastUtils;
import com.lm.goodslala.driver.mine.entity.SettingEntity;
import com.lm.goodslala.driver.mine.entity.UploadImageEntity;
import com.lm.goodslala.driver.mine.entity.UploadImageEntity2;
import com.lm.goodslala.driver.mine.mvp.contract.SettingContract;
import com.lm.goodslala.driver.mine.mvp.model.MineModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.presenter {
    @Override
    public void getData() {
        MineModel.getInstance().setting(new SimpleCallBack<SettingEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(SettingEntity settingEntity) {
                // Passes the parsed SettingEntity straight to the view.
                mView.getDataSuccess(settingEntity);
            }
        });
    }

    @Override
    public void uploadIcon(String icon) {
        // 先上传图片文件，再把返回的地址提交为头像
        MineModel.getInstance().uploadHead(new File(icon), new SimpleCallBack<UploadImageEntity>() {
            // A failed file upload ends the chain here with a toast, and the avatar submit is
            // never sent.
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("系统异常请稍后再试");
            }

            // The reply has to hold at least one upload entry, because get(0) reads the first one.
            @Override
            public void onSuccess(UploadImageEntity entity) {

                // Only the first element of the upload response is used. It is submitted as the
                // avatar.
                MineModel.getInstance().uploadHead(entity.getUpload_list().get(0), new SimpleCallBack<UploadImageEntity2>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort("系统异常请稍后再试");
                    }

                    @Override
                    public void onSuccess(UploadImageEntity2 uploadHead) {
                        // The view receives the avatar value from the second reply, not the local
                        // path icon.
                        mView.uploadIconSuccess(uploadHead.getAvatar());
                    }
                });
            }
        });
    }

    @Override
    public void uploadSex(String sex) {
        MineModel.getInstance().changeSex(sex, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(Object url) {
                // The view gets the sex string that was sent, not a value from the reply.
                mView.uploadSexSuccess(sex);
            }
        });
    }
}
