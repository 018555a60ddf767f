/*
 * Fetches one page of withdrawal records through MineModel and hands that page's list to the view;
 * a failed request does not reach the view.
 */
package com.lm.goodslala.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.mine.entity.PutForwardRecordListEntity;
import com.lm.goodslala.driver.mine.mvp.contract.PutForwardRecordListContract;
import com.lm.goodslala.driver.mine.mvp.model.MineModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class PutForwardRecordPresenter extends BasePresenter<PutForwardRecordListContract.View> implements PutForwardRecordListContract.Presenter {
    @Override
    public void getList(int page, int pageSize) {
        // pageSize is sent as page_size. This presenter keeps no page state and does not merge
        // pages, so each call delivers only the requested page.
        MineModel.getInstance().putforwardRecord(page, pageSize, new SimpleCallBack<List<PutForwardRecordListEntity>>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(List<PutForwardRecordListEntity> putForwardRecordListEntities) {
                mView.getListSuccess(putForwardRecordListEntities);
            }
        });
    }
}
