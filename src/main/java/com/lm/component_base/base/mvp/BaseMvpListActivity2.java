package com.lm.component_base.base.mvp;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Paged list screen. The subclass sets recyclerView, adapter and (optionally) rlRefreshLayout before
 * calling super.initWidget(); with a refresh layout the first page is loaded through it. Pulling to
 * refresh asks loadListData for the first page, load-more (armed by initLoadMore) for the next one.
 */
public abstract class BaseMvpListActivity2<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvpAcitivity<V, P> {

    protected RecyclerView recyclerView;
    protected SmartRefreshLayout rlRefreshLayout;
    protected BaseQuickAdapter adapter;
    protected int page = 1;
    protected int pageSize = 10;
    protected boolean isRefresh;

    /**
     * @param data the refresh layout (may be null), for presenters that close its indicator
     */
    public abstract void loadListData(boolean isRefresh, Object data, int page, int pageSize);

    @Override
    protected void initWidget() {
        if (rlRefreshLayout != null) {
            rlRefreshLayout.setOnRefreshListener(this::onRefresh);
            // First load, after processLogic; skipped if the subclass has started a refresh itself.
            rlRefreshLayout.post(() -> {
                if (!isRefresh) {
                    rlRefreshLayout.autoRefresh();
                }
            });
        }
    }

    protected void initLoadMore() {
        adapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            page++;
            loadListData(false, rlRefreshLayout, page, pageSize);
        }, recyclerView);
        adapter.setEnableLoadMore(true);
    }

    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        page = 1;
        loadListData(true, rlRefreshLayout, page, pageSize);
    }
}
