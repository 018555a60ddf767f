/*
 * Loads one page of notices for the notice screen. getData first closes the pull-to-refresh
 * indicator when asked to, then requests the page from the NoticeModel singleton and hands the
 * returned list to the view held by BasePresenter.
 */
package com.lm.goodslala.driver.notice.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.notice.entity.NoticeEntity;
import com.lm.goodslala.driver.notice.mvp.NoticeModel;
import com.lm.goodslala.driver.notice.mvp.contract.NoticeContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

public class NoticePresenter extends BasePresenter<NoticeContract.NoticeView>
        implements NoticeContract.NoticePresenter {

    @Override
    public void getData(boolean refresh, SmartRefreshLayout refreshLayout, int pageNo, int pageSize) {
        // The indicator is closed before the request starts, not when the response arrives, so the
        // spinner stops even while the page is still loading.
        if (refresh) {
            refreshLayout.finishRefresh();
        }
        // pageNo goes to the model as is; this method does not compute or advance page numbers.
        NoticeModel.getInstance().getNoticeList(pageNo, pageSize, new SimpleCallBack<List<NoticeEntity>>() {
            @Override
            public void onSuccess(List<NoticeEntity> noticeEntities) {

                // The list goes to the view exactly as received; nothing here merges it with
                // earlier pages or tracks which page was loaded.
                mView.setData(noticeEntities);
            }
        });
    }

    @Deprecated
    private List<NoticeEntity> testData() {
        List<NoticeEntity> objects = new ArrayList<>();
        objects.add(new NoticeEntity());
        objects.add(new NoticeEntity());
        objects.add(new NoticeEntity());
        objects.add(new NoticeEntity());
        objects.add(new NoticeEntity());
        objects.add(new NoticeEntity());
        objects.add(new NoticeEntity());
        objects.add(new NoticeEntity());
        objects.add(new NoticeEntity());
        objects.add(new NoticeEntity());
        objects.add(new NoticeEntity());
        objects.add(new NoticeEntity());
        objects.add(new NoticeEntity());
        objects.add(new NoticeEntity());
        return objects;
    }
}
