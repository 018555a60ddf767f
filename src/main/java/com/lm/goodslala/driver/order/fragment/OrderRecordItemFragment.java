/*
 * Shows one page of order history for the tab id passed in through getInstance. It feeds the base
 * paged-list fragment with its RecyclerView, refresh layout, adapter and page size. Data comes
 * from OrderRecordPresenter through getData, which calls back getDataSuccess or getDataFail. A
 * refresh replaces the list and a load-more appends to it. Tapping a row opens the cancel or
 * detail screen by status. The delete button asks for confirmation, then deletes and reloads from
 * page 1.
 */
package com.lm.goodslala.driver.order.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.order.adapter.OrderRecordAdapter;
import com.lm.goodslala.driver.order.entity.OrderRecordEntity;
import com.lm.goodslala.driver.order.mvp.contract.OrderRecordContract;
import com.lm.goodslala.driver.order.mvp.presenter.OrderRecordPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderRecordItemFragment extends BaseMvpListFragment2<OrderRecordContract.View, OrderRecordContract.presenter> implements OrderRecordContract.View  {

    @BindView(R.id.rlv_record)
    RecyclerView rlvRecord;

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private OrderRecordAdapter adapter;

    /**
     * Starts as the adapter's backing list. After each successful load it points to the page just
     * received.
     */
    private List<OrderRecordEntity> beanList;
    /**
     * The tab id, read from the arguments in processLogic and passed to every getData call.
     */
    private String id;


    @Override
    public OrderRecordContract.presenter createPresenter() {
        return new OrderRecordPresenter();
    }

    @Override
    protected void initWidget() {
        // initAdapter must run first so that the adapter handed to the base class below is not
        // null.
        initAdapter();
        recyclerView = rlvRecord;
        rlRefreshLayout = srlLayout;
        super.adapter = adapter;
        isNeedRefresh = true;
        page = 1;
        pageSize = 10;
        super.initWidget();
    }

    @Override
    protected void processLogic() {
        // getInstance stores the id with putSerializable. getString can read it back because the
        // value is a String.
        id = getArguments().getString("id");
    }

    @Override
    public void getDataSuccess(List<OrderRecordEntity> beanList) {
        this.beanList = beanList;
        if (isRefresh) {
            adapter.setNewData(this.beanList);
        } else {
            adapter.addData(this.beanList);
        }
        // Ten matches pageSize. A page of 7 rows ends paging with the end view kept visible. A
        // full page of 10 re-arms load-more, so an empty next page would be what ends the list.
        if (beanList.size() < 10) {
            adapter.loadMoreEnd(false);
        } else {
            initLoadMore();
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void getDataFail() {
        // A failed next page is asked for again from the list's end row.
        if (!isRefresh) {
            // The page counter goes back by one so it again names the last page that loaded. A
            // failed refresh leaves both the counter and the list as they were.
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void deleteOrderSuccess() {
        // Reloading as a refresh from page 1 replaces the whole list, so the deleted row
        // disappears and paging restarts.
        isRefresh = true;
        page = 1;
        mPresenter.getData(isRefresh,srlLayout,id,page,pageSize);
    }

    @Override
    public void loadListData(boolean isRefresh, Object o, int startPage, int pageSize) {
        // Uses the page number the caller passes, not the page field.
        mPresenter.getData(isRefresh,srlLayout,id,startPage,pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        page = 1;
        mPresenter.getData(isRefresh,srlLayout,id,page,pageSize);
    }

    @Override
    protected void initEventAndData() {

    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new OrderRecordAdapter(beanList);
        rlvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        rlvRecord.setAdapter(adapter);
        // Status -1 opens the cancel screen and every other status opens the detail screen. Both
        // pass order_sn under the key order_id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                OrderRecordEntity bean = (OrderRecordEntity) adapter1.getData().get(position);
                if (bean.getStatus() == -1) {
                    ARouter.getInstance().build("/order/orderCancelActivity").withString("order_id",bean.getOrder_sn()).navigation();
                }else {
                    ARouter.getInstance().build("/order/orderDetailActivity").withString("order_id",bean.getOrder_sn()).navigation();
                }
            }
        });
        // The only registered child view is tv_delete_order, which is shown only for status 3. On
        // confirmation deleteOrder runs, and its success path reloads the list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                final OrderRecordEntity bean = (OrderRecordEntity) adapter1.getData().get(position);
                new XPopup.Builder(getContext())
                        .asConfirm("提示", "确定删除订单吗？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.deleteOrder(bean.getOrder_sn());
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public int getContentId() {
        return R.layout.order_record_item_activity;
    }

    /**
     * Builds a page for the given tab id. The id goes into the arguments so it can be read back in
     * processLogic.
     */
    public static OrderRecordItemFragment getInstance(String s) {
        OrderRecordItemFragment orderRecordItemFragment = new OrderRecordItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", s);
        orderRecordItemFragment.setArguments(bundle);
        return orderRecordItemFragment;
    }

    @Override
    public OrderRecordContract.View createView() {
        // The fragment itself is the view the presenter reports to.
        return this;
    }
}
