/*
 * Pairs three settings requests, loading the data, uploading an icon and uploading a sex value,
 * each with its own view success callback.
 */
package com.lm.goodslala.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.mine.entity.SettingEntity;

public interface SettingContract {

    interface View extends BaseContract.BaseView {

        void getDataSuccess(SettingEntity entity);

        void uploadIconSuccess(String icon);

        void uploadSexSuccess(String sex);

    }

    interface presenter extends BaseContract.BasePresenter<View> {

        void getData();

        void uploadIcon(String icon);

        void uploadSex(String sex);

    }

}
