/*
 * Pairs a paged list request, which takes a page number and page size, with the view callback that
 * receives that page's records.
 */
package com.lm.goodslala.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.mine.entity.PutForwardRecordListEntity;

import java.util.List;

public interface PutForwardRecordListContract {

    interface View extends BaseContract.BaseView {

        void getListSuccess(List<PutForwardRecordListEntity> list);

    }

    interface Presenter extends BaseContract.BasePresenter<PutForwardRecordListContract.View> {

        void getList(int pageNo, int pageSize);

    }

}
