/*
 * Shows the driver's home list of orders with a work-state switch, a filter popup and an
 * unread-message badge, acting as the view for a presenter that makes the requests. initWidget
 * wires the adapter into the paged list base class and asks for goods types, then processLogic
 * hooks up the title-bar controls. Every list request goes through mPresenter.getData and returns
 * in getDataSuccess, whose type argument marks a filter load (1) or a refresh or load-more (2).
 * The popup callback, refresh and loadListData share the filter fields, page and isRefresh, and
 * the first two reset page to 1 before a first-page request.
 */
package com.lm.goodslala.driver.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.home.adapter.HomeAdapter;
import com.lm.goodslala.driver.home.entity.GoodsTypeEntity;
import com.lm.goodslala.driver.home.entity.HomeEntity;
import com.lm.goodslala.driver.home.mvp.contract.HomeContract;
import com.lm.goodslala.driver.home.mvp.presenter.HomePresenter;
import com.lm.goodslala.driver.notice.NoticeActivity;
import com.lm.goodslala.driver.order.OrderNavigationActivity;
import com.lm.goodslala.driver.order.entity.OrderDetailEntity;
import com.lm.goodslala.driver.wiget.HomePopu;
import com.lm.goodslala.driver.wiget.NavitationPopup;
import com.lm.goodslala.driver.wiget.OrdersPopup;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpListFragment2<HomeContract.View, HomeContract.presenter> implements HomeContract.View {


    @BindView(R.id.rlv_home)
    RecyclerView rlvRecord;

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;


    private HomeAdapter adapter;
    private List<HomeEntity.OrderList> beanList;
    /**
     * Requested work state from the latest toggle, kept until the server confirms it in
     * changeWorkStateSuccess.
     */
    private boolean workCheck;
    //城市
    private String city = "临沂";
    private CheckBox cbleft;
    /**
     * Order number of the last row whose child view was clicked; the navigation popup shown after
     * a successful grab uses it.
     */
    private String orderSn = "";
    /**
     * Null until getGoodsTypeSuccess runs, and passed as it stands to the filter popup.
     */
    private List<GoodsTypeEntity> goodsTypeList;
    private TextView tv_unread;
    private String goods_type;
    private String is_urgent;
    private String min;
    private String max;
    private String date;


    @Override
    public HomeContract.presenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public HomeContract.View createView() {
        return this;
    }


    @Override
    protected void initEventAndData() {

    }


    @Override
    public int getContentId() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initWidget() {
        // initAdapter must run first so the adapter handed to the base class below is not null;
        // the page size of 10 matches the cut-off checked in getDataSuccess.
        initAdapter();
        recyclerView = rlvRecord;
        rlRefreshLayout = srlLayout;
        super.adapter = adapter;
        page = 1;
        isNeedRefresh = true;
        pageSize = 10;
        super.initWidget();
        // Goods types are fetched once here to supply the filter popup's choices.
        mPresenter.getGoodsType();
        // The city from the app model replaces the default and goes into every list request.
        this.city = App.getModel().getCity();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void processLogic() {

        cbleft = titleBar.getLeftCustomView().findViewById(R.id.cb_left_state);
        cbleft.setChecked(App.getModel().getWorkState());
        cbleft.setOnCheckedChangeListener((buttonView, isChecked) -> {
            workCheck = isChecked;
            // Returning when the box already matches the stored state keeps programmatic
            // setChecked calls with an unchanged value, such as the one in getDataSuccess, from
            // sending a request.
            if (App.getModel().getWorkState() == isChecked) return;
            if (isChecked) {
                mPresenter.changeWorkState("1");
            } else {
                mPresenter.changeWorkState("0");
            }
        });

        titleBar.getRightCustomView().findViewById(R.id.iv_choose).setOnClickListener(view -> new XPopup.Builder(getContext())
                .popupPosition(PopupPosition.Right)
                .asCustom(new HomePopu(getContext(), goodsTypeList, (goods_type, is_urgent, min, max, date) -> {
                    // The chosen filters are kept in the like-named fields, so later load-more
                    // calls send them too.
                    this.goods_type = goods_type;
                    this.is_urgent = is_urgent;
                    this.min = min;
                    this.max = max;
                    this.date = date;
                    // With isRefresh false, request type 1 still makes getDataSuccess replace the
                    // list rather than append to it.
                    isRefresh = false;
                    page = 1;
                    mPresenter.getData(1, isRefresh, srlLayout, city, page, pageSize, goods_type, is_urgent, min, max, date);
                }))
                .show());

        titleBar.getRightCustomView().findViewById(R.id.iv_message).setOnClickListener(view -> gotoActivity(NoticeActivity.class));
        tv_unread = titleBar.getRightCustomView().findViewById(R.id.tv_unread);

    }


    @Override
    public void getDataSuccess(int type, HomeEntity entity) {

        beanList = entity.getList();
        // The listener fires only when this value differs from the box's current state, and it
        // sends a change request only when the value also differs from the stored work state.
        cbleft.setChecked(entity.getIs_work() == 1);

        // Type 1, the filter popup's load, replaces the list even when isRefresh is false.
        if (isRefresh || type == 1) {
            adapter.setNewData(beanList);
        } else {
            adapter.addData(beanList);
        }
        // Fewer than 10 items marks the last page: for example, 7 items end load-more, while 10
        // items keep it enabled for the next page.
        if (beanList.size() < 10) {
            adapter.loadMoreEnd(false);
        } else {
            initLoadMore();
            adapter.loadMoreComplete();
        }
        // An empty page shows the empty layout in place of rows.
        if (beanList.size() < 1) {
            adapter.setEmptyView(getEmptyView());
        }


    }

    private View getEmptyView() {
        return LayoutInflater.from(mContext).inflate(R.layout.view_home_empty, null);
    }

    @Override
    public void changeWorkStateSuccess() {
        // The stored state changes only after the server accepts the request, and it takes the
        // value that the listener recorded.
        App.getModel().setWorkState(workCheck);
    }


    @Override
    public void getGoodsTypeSuccess(List<GoodsTypeEntity> goodsTypeList) {
        this.goodsTypeList = goodsTypeList;
    }

    @Override
    public void grabSheetSuccess() {
        // The popup's action asks for navigation to orderSn, the order just grabbed, and the list
        // then reloads from page 1 with the filters cleared.
        NavitationPopup.getInstance().init(mContext, rlvRecord, () -> mPresenter.navigation(orderSn));
        refresh();
    }

    @Override
    public void getNavitation(OrderDetailEntity entity) {
        Intent intent = new Intent(getContext(), OrderNavigationActivity.class);
        // The route points go as a parcelable list, and the contact's avatar, nick name and mobile
        // go as plain extras for the navigation screen.
        intent.putParcelableArrayListExtra("data", (ArrayList) entity.getPoint());
        intent.putExtra("avatar", entity.getContact_people().getAvatar());
        intent.putExtra("nick_name", entity.getContact_people().getNick_name());
        intent.putExtra("mobile", entity.getContact_people().getMobile());
        startActivity(intent);
    }

    @Override
    public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
        // Load-more sends request type 2 with the filter fields, which the filter popup sets and
        // a refresh clears.
        mPresenter.getData(2, isRefresh, srlLayout, city, page, pageSize, goods_type, is_urgent, min, max, date);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh also drops any active filters.
        refresh();
    }


    private void initAdapter() {
        beanList = new ArrayList<>();
        // The adapter wraps this initial empty list, and later pages arrive through setNewData or
        // addData.
        adapter = new HomeAdapter(beanList);
        rlvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        rlvRecord.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeEntity.OrderList orderList = (HomeEntity.OrderList) adapter.getData().get(position);
                // Tapping a row opens the order detail route and passes the order number as
                // order_id.
                ARouter.getInstance()
                        .build("/order/dataActivity")
                        .withString("order_id", orderList.getOrder_sn())
                        .navigation();

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeEntity.OrderList orderList = (HomeEntity.OrderList) adapter.getData().get(position);
                // Saved for the navigation request that follows a successful grab.
                orderSn = orderList.getOrder_sn();
                // Orders with is_specified equal to 1 ask for confirmation in a popup before the
                // grab, and all other orders are grabbed at once.
                if (orderList.getIs_specified() == 1) {
                    OrdersPopup.getInstance().init(mContext, rlvRecord, new OrdersPopup.OnClickListener() {
                        @Override
                        public void onClick() {
                            mPresenter.grabSheet(orderList.getOrder_sn());
                        }
                    });
                } else {
                    mPresenter.grabSheet(orderList.getOrder_sn());
                }
            }
        });

    }

    @Override
    public void setUnread(int num) {
        // A zero or negative count hides the badge with INVISIBLE, which keeps its layout space; a
        // positive count is shown as text.
        if (num <= 0) {
            tv_unread.setVisibility(View.INVISIBLE);
        } else {
            tv_unread.setVisibility(View.VISIBLE);
            tv_unread.setText(num + "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads page 1 and clears the filters, so filtered results do
        // not persist after leaving it.
        refresh();
    }

    private void refresh() {
        isRefresh = true;
        page  = 1;
        // Empty strings send every filter as blank, and the fields are cleared for load-more.
        goods_type = is_urgent = min = max = date = "";
        mPresenter.getData(2, isRefresh, srlLayout, city, page, pageSize, "", "", "", "", "");
    }


}
