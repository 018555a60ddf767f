/*
 * Shows a paged list of notices and opens a detail screen for the tapped one. The inherited list
 * base calls loadListData, which forwards the page request to NoticePresenter, and the presenter
 * later hands the page back through setData, which replaces or extends the adapter's items.
 * initWidget builds the adapter first, then fills the inherited recyclerView, rlRefreshLayout and
 * adapter fields before super.initWidget() runs.
 */
package com.lm.goodslala.driver.notice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.component_base.widget.SuperDividerItemDecoration;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.notice.adapter.NoticeAdapter;
import com.lm.goodslala.driver.notice.entity.NoticeEntity;
import com.lm.goodslala.driver.notice.mvp.contract.NoticeContract;
import com.lm.goodslala.driver.notice.mvp.presenter.NoticePresenter;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseMvpListActivity2<NoticeContract.NoticeView, NoticeContract.NoticePresenter> implements NoticeContract.NoticeView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Created in initAdapter and then also stored in the inherited adapter field, so both names
     * point to one adapter.
     */
    private NoticeAdapter mAdapter;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @Override
    public void loadListData(boolean isRefresh, Object refreshLayout, int pageIndex, int pageSize) {
        // The refresh layout arrives as Object and is cast here, so anything other than a
        // SmartRefreshLayout throws ClassCastException.
        mPresenter.getData(isRefresh, (SmartRefreshLayout) refreshLayout, pageIndex, pageSize);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        // Must run before the assignments below, or adapter would be set to null.
        initAdapter();
        recyclerView = rvList;
        rlRefreshLayout = srl;
        adapter = mAdapter;
        titleBar.setListener((view, action, data) -> {
            finish();
        });
        // Runs only after the three inherited fields are filled, and load-more setup follows it.
        super.initWidget();
        initLoadMore();
    }

    @Override
    public NoticeContract.NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    public NoticeContract.NoticeView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.home_notice_activity;
    }

    @Override
    public void setData(List<NoticeEntity> noticeEntities) {
        // isRefresh and pageSize are inherited fields; a refresh swaps in the whole list and
        // leaves load-more status as it was.
        if (isRefresh) {
            mAdapter.setNewData(noticeEntities);
        } else {
            mAdapter.addData(noticeEntities);
            // A full page means more may follow: with pageSize 10, ten items keep load-more open,
            // while seven call loadMoreEnd(true) to mark the list as finished.
            if (noticeEntities.size() >= pageSize) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    private void initAdapter() {
        mAdapter = new NoticeAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(getContext())));
        rvList.setAdapter(mAdapter);

        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoticeEntity entity = (NoticeEntity) adapter.getData().get(position);
            Intent intent = new Intent(this, NoticeDetailActivity.class);
            // The id travels under the key notice_id, the same key NoticeDetailActivity reads back
            // with getStringExtra.
            intent.putExtra("notice_id", entity.getId());
            startActivity(intent);
        });
    }
}
