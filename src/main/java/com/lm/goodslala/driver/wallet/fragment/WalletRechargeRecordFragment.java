/*
 * Shows a paged list of wallet recharge records for one id in a RecyclerView. initWidget builds
 * the adapter and hands it, the list view and the paging values to the inherited list base.
 * processLogic reads the id from the arguments and requests the first page, and later pages arrive
 * through loadListData. The presenter answers through getDataSuccess, which appends the rows and
 * decides whether paging continues.
 */
package com.lm.goodslala.driver.wallet.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.wallet.adapter.WalletRechargeRecordAdapter;
import com.lm.goodslala.driver.wallet.entity.WalletRechargeRecordEntity;
import com.lm.goodslala.driver.wallet.mvp.contract.WalletRechargeRecordContract;
import com.lm.goodslala.driver.wallet.mvp.presenter.WalletRechargeRecordPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WalletRechargeRecordFragment extends BaseMvpListFragment2<WalletRechargeRecordContract.View, WalletRechargeRecordContract.presenter> implements WalletRechargeRecordContract.View {
    @BindView(R.id.rlv_record)
    RecyclerView rlvRecord;
    private List<WalletRechargeRecordEntity> beanList;
    private WalletRechargeRecordAdapter adapter;
    private String id;

    @Override
    public WalletRechargeRecordContract.presenter createPresenter() {
        return new WalletRechargeRecordPresenter();
    }

    @Override
    public WalletRechargeRecordContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.wallet_recharge_record_item_activity;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void initWidget() {
        // Must run first, because the adapter and layout manager it creates are what the next
        // lines hand to the base class.
        initAdapter();
        recyclerView = rlvRecord;
        super.adapter = adapter;
        page = 1;
        pageSize = 10;
    }

    @Override
    protected void processLogic() {
        id = getArguments().getString("id");
        mPresenter.getData(id, page, pageSize);
    }

    @Override
    public void getDataSuccess(List<WalletRechargeRecordEntity> beanList) {
        this.beanList = beanList;
        adapter.addData(beanList);
        // A page shorter than ten rows ends paging: 7 rows calls loadMoreEnd(false), which keeps
        // the end footer visible, while exactly 10 rows keeps load-more armed for the next page.
        if (beanList.size() < 10) {
            adapter.loadMoreEnd(false);
        } else {
            initLoadMore();
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void loadListData(boolean isRefreshing, Object o, int page, int per) {
        // Reuses the id read in processLogic, so that method must have run before any later page
        // is requested.
        mPresenter.getData(id, page, per);
    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new WalletRechargeRecordAdapter(beanList);
        rlvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        rlvRecord.setAdapter(adapter);
    }

    public static WalletRechargeRecordFragment getInstance(String id) {
        WalletRechargeRecordFragment fragment = new WalletRechargeRecordFragment();
        Bundle bundle = new Bundle();
        // Stored under the key that processLogic reads; a String put as Serializable still comes
        // back from getString.
        bundle.putSerializable("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }
}
