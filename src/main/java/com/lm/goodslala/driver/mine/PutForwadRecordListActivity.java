/*
 * Shows a paged list of records in a RecyclerView. BaseMvpListActivity2 drives paging through
 * loadListData and its recyclerView and adapter fields, while onResume reloads from the start. The
 * presenter hands each page to getListSuccess, which either replaces or appends rows and decides
 * whether load-more stays active.
 */
package com.lm.goodslala.driver.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.component_base.widget.SuperDividerItemDecoration;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.mine.adapter.PutForwardRecordListAdapter;
import com.lm.goodslala.driver.mine.entity.PutForwardRecordListEntity;
import com.lm.goodslala.driver.mine.mvp.contract.PutForwardRecordListContract;
import com.lm.goodslala.driver.mine.mvp.presenter.PutForwardRecordPresenter;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class PutForwadRecordListActivity extends BaseMvpListActivity2<PutForwardRecordListContract.View, PutForwardRecordListContract.Presenter> implements PutForwardRecordListContract.View {
    @BindView(R.id.title_bar) CommonTitleBar titlebar;
    @BindView(R.id.rlv_bank_card) RecyclerView rlvBankCard;
    private List<PutForwardRecordListEntity> beanList;
    private PutForwardRecordListAdapter mAdapter;

    @Override
    public PutForwardRecordListContract.Presenter createPresenter() {
        return new PutForwardRecordPresenter();
    }

    @Override
    protected void initWidget() {
        // The adapter must exist before it is handed to the base class's recyclerView and adapter
        // fields. super.initWidget runs last so those fields are already set when it runs.
        initAdapter();
        recyclerView = rlvBankCard;
        adapter = mAdapter;
        titlebar.setListener((view, action, extra) -> {
            // title bar action 2 closes the page
            if(2 == action)
                finish();
        });
        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object queryBean, int page, int pageSize) {
        // isRefresh and queryBean are not used; only the page number and size reach the presenter.
        mPresenter.getList(page, pageSize);
    }


    private void initAdapter() {
        beanList = new ArrayList<>();
        mAdapter = new PutForwardRecordListAdapter(beanList);
        rlvBankCard.setLayoutManager(new LinearLayoutManager(mActivity));
        // Light grey vertical dividers are drawn between rows and also after the last row.
        rlvBankCard.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                .setDividerColor(R.color.colorF7F7F7)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setIsShowLastDivide(true)));
        rlvBankCard.setAdapter(mAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume requests page 0 with a page size of 10, and load-more starts again after
        // it.
        page = 1;
        mPresenter.getList(0, 10);
    }

    @Override
    public void getListSuccess(List<PutForwardRecordListEntity> result) {
        beanList = result;
        // The first page replaces the rows; each later page is appended to them.
        if (page == 1) {
            mAdapter.setNewData(beanList);
        } else {
            mAdapter.addData(beanList);
        }
        // A page with fewer than 10 rows is treated as the last one, so load-more ends. For
        // example, 7 rows ends paging, while 10 rows re-arms load-more through initLoadMore and
        // marks the current load as complete.
        if (result.size() < 10) {
            mAdapter.loadMoreEnd(false);
        } else {
            initLoadMore();
            mAdapter.loadMoreComplete();
        }

    }

    @Override
    protected void processLogic() {

    }

    @Override
    public PutForwardRecordListContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_putforward_list;
    }
}
