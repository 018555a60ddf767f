/*
 * Declares the pair used by the notice list: the presenter loads a page by number and size, given
 * a refresh flag and the refresh layout, and the view receives that page's entities through
 * setData.
 */
package com.lm.goodslala.driver.notice.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.notice.entity.NoticeEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface NoticeContract {
    public interface NoticeView extends BaseContract.BaseView {
        void setData(List<NoticeEntity> noticeEntities);
    }

    public interface NoticePresenter extends BaseContract.BasePresenter<NoticeView> {
        void getData(boolean isRefresh, SmartRefreshLayout smartRefreshLayout, int pageNo, int pageSize);

    }
}
