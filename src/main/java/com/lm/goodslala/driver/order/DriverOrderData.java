/*
 * Shows one order's details to a driver and lets the driver grab the order. The order_id route
 * argument drives the page: processLogic builds the route and fee lists, then asks the presenter
 * for data by that id. The presenter answers through setData, setDriversData, setAddressData and
 * setOrderMoneyData, which fill the bound widgets and adapters. initAdapter must run before those
 * callbacks arrive, because they write straight into the adapters it creates. Tapping the status
 * button grabs the order through the presenter. Specified orders pass through a popup first.
 */
package com.lm.goodslala.driver.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.component_base.widget.SuperDividerItemDecoration;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.home.entity.AddressItemEntity;
import com.lm.goodslala.driver.order.adapter.OrderDetailExpressAdapter;
import com.lm.goodslala.driver.order.adapter.OrderMoneyDetailAdapter;
import com.lm.goodslala.driver.order.entity.OrderDetailEntity;
import com.lm.goodslala.driver.order.mvp.contract.DriverOrderDataContract;
import com.lm.goodslala.driver.order.mvp.presenter.DriverOrderPresenter;
import com.lm.goodslala.driver.wiget.OrdersPopup;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机端订单详情
 */
@Route(path = "/order/dataActivity")
public class DriverOrderData extends BaseMvpAcitivity<DriverOrderDataContract.DriverOrderDataView,
        DriverOrderDataContract.DriverOrderDataPresenter>
        implements DriverOrderDataContract.DriverOrderDataView {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;
    @BindView(R.id.rv_express_detail)
    RecyclerView rvExpressDetail;
    @BindView(R.id.tv_order_urgent)
    TextView tvOrderUrgent;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.tv_need_type)
    TextView tvNeedType;
    @BindView(R.id.rl_need_type)
    RelativeLayout rlNeedType;
    @BindView(R.id.tv_insurance)
    TextView tvInsurance;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_button_ok)
    LinearLayout llButtonOk;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_extra_demand)
    TextView tvExtraDemand;
    @BindView(R.id.tv_states_desc)
    TextView tvStatesDesc;
    /**
     * Route argument marked for ARouter injection. The data request, the price-detail link and
     * both grab calls all read it, so a null value reaches all of them.
     */
    @Autowired
    public String order_id;

    /**
     * Route points, created in initAdapter. setAddressData replaces its list wholesale, and
     * setData also passes the order distance into it.
     */
    private OrderDetailExpressAdapter mAddressAdapter;
    /**
     * Fee rows. The adapter starts with a null list and is filled only by setOrderMoneyData.
     */
    private OrderMoneyDetailAdapter mMoneyAdapter;

    @Override
    protected void initWidget() {
        // Any title-bar event closes the page, whatever view, action code or extra is reported.
        titleBar.setListener((view, action, extra) -> finish());
        // The price-detail page receives the same order_id under the "order_id" key.
        tvPriceDetail.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/order/priceDetailActivity")
                    .withString("order_id", order_id)
                    .navigation();
        });
        // The status description and call button are hidden for every order on this screen, and no
        // code here shows them again.
        tvStatesDesc.setVisibility(View.GONE);
        ivCall.setVisibility(View.GONE);
    }

    @Override
    protected void processLogic() {
        // The adapters are created before the request is made, because the presenter's callbacks
        // write into mAddressAdapter and mMoneyAdapter.
        initAdapter();
        mPresenter.getData(order_id);
    }

    private void initAdapter() {
        rvExpressDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        // ORDERS_DETAIL_TYPE selects this adapter's order-detail mode; OrderCanceledActivity
        // builds the same adapter with CANCELED_TYPE.
        mAddressAdapter = new OrderDetailExpressAdapter(new ArrayList<>(), OrderDetailExpressAdapter.ORDERS_DETAIL_TYPE);
        rvExpressDetail.setAdapter(mAddressAdapter);

        // The adapter is created with no data; it holds rows only after setOrderMoneyData supplies
        // a list.
        mMoneyAdapter = new OrderMoneyDetailAdapter(null);
        rvMoney.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMoney.setAdapter(mMoneyAdapter);
        rvMoney.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(getContext())));
    }

    @Override
    public DriverOrderDataContract.DriverOrderDataPresenter createPresenter() {
        // Each activity instance gets its own new presenter.
        return new DriverOrderPresenter();
    }

    @Override
    public DriverOrderDataContract.DriverOrderDataView createView() {
        // The activity itself implements the view contract, so the presenter calls back into these
        // methods.
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.order_data_activity;
    }

    @Override
    public void setData(OrderDetailEntity orderDetailEntity) {
        // The urgent tag shows only when is_urgent is exactly 1; 0 or any other value hides it.
        tvOrderUrgent.setVisibility(orderDetailEntity.getIs_urgent() == 1 ? View.VISIBLE : View.GONE);
        mAddressAdapter.setDistance(orderDetailEntity.getDistance());
        tvAppointment.setText(orderDetailEntity.getUse_time());
        tvGoodsType.setText(orderDetailEntity.getGoods_type());
        // The note strings are joined with no separator, so ["A", "B"] shows as "AB" and an empty
        // list leaves the mark blank.
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : orderDetailEntity.getNote()) {
            stringBuilder.append(s);
        }
        tvMark.setText(stringBuilder.toString());
        tvWeight.setText(orderDetailEntity.getWeight());
        tvSpecification.setText(orderDetailEntity.getSpec());
        // A null or empty car type hides the whole row. A non-empty value only sets the text and
        // leaves the row's visibility unchanged.
        if (TextUtils.isEmpty(orderDetailEntity.getCar_type())) {
            rlNeedType.setVisibility(View.GONE);
        } else {
            tvNeedType.setText(orderDetailEntity.getCar_type());
        }
        tvInsurance.setText(orderDetailEntity.getSafe());
        // The avatar and nickname come from contact_people, the same two widgets that
        // setDriversData fills.
        ImageLoaderHelper.getInstance().load(getContext(), orderDetailEntity.getContact_people().getAvatar(), ivAvatar);
        tvTitle.setText(orderDetailEntity.getContact_people().getNick_name());
        tvCharge.setText(orderDetailEntity.getMoney());
        tvExtraDemand.setText(orderDetailEntity.getExtra_demand());
        // The button always reads 抢单 here. Its listener is replaced on every setData call and
        // captures that call's entity.
        tvStatus.setText("抢单");
        tvStatus.setOnClickListener(v -> {
            // is_specified is compared with the string "1". In that case a popup anchored on
            // tvStatus opens, and the grab runs only from the callback passed to it. Any other
            // value, null included, grabs at once.
            if ("1".equals(orderDetailEntity.getIs_specified())) {
                OrdersPopup.getInstance().init(getContext(), tvStatus, () -> {
                    mPresenter.grabSheet(order_id);
                });
            } else {
                mPresenter.grabSheet(order_id);
            }
        });
    }

    @Override
    public void setDriversData(OrderDetailEntity.ContactPeopleBean contactPeopleBean) {
        // Overwrites only the avatar and nickname and leaves the rest of the page as setData left
        // it.
        ImageLoaderHelper.getInstance().load(getContext(), contactPeopleBean.getAvatar(), ivAvatar);
        tvTitle.setText(contactPeopleBean.getNick_name());
    }

    /**
     * orderSn is ignored; the list replaces the adapter's data.
     */
    @Override
    public void setAddressData(List<AddressItemEntity> itemEntities, String orderSn) {
        mAddressAdapter.setNewData(itemEntities);
    }

    @Override
    public void setOrderMoneyData(List<OrderDetailEntity.MoneyListBean> list) {
        // Replaces every fee row with the given list.
        mMoneyAdapter.setNewData(list);
    }
}
