/*
 * Shows one order's details to the driver and offers the next delivery step as a bottom button.
 * processLogic creates three empty list adapters and then asks the presenter to load order_id. The
 * presenter's view callbacks fill those adapters and the text fields. setData reads the btn code
 * to choose the button's label, colour and action: codes 1 to 3 send a confirm through the
 * presenter, code 4 opens the delivery-certificate screen, and code 5 hides the button. The phone
 * row dials contactPhone, which only setDriversData assigns.
 */
package com.lm.goodslala.driver.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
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
import com.lm.component_base.base.adapter.ImageAdapter;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.home.entity.AddressItemEntity;
import com.lm.goodslala.driver.order.adapter.OrderDetailExpressAdapter;
import com.lm.goodslala.driver.order.adapter.OrderMoneyDetailAdapter;
import com.lm.goodslala.driver.order.entity.OrderDetailEntity;
import com.lm.goodslala.driver.order.mvp.OrderModel;
import com.lm.goodslala.driver.order.mvp.contract.OrderDetailContract;
import com.lm.goodslala.driver.order.mvp.presenter.OrderDetailPresenter;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：订单详情</p>
 */
@Route(path = "/order/orderDetailActivity")
public class OrderDetailActivity
        extends BaseMvpAcitivity<OrderDetailContract.OrderDetailView, OrderDetailContract.OrderDetailPresenter>
        implements OrderDetailContract.OrderDetailView {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_desc)
    TextView tvStatusDesc;
    @BindView(R.id.rv_express_detail)
    RecyclerView rvExpressDetail;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;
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
    @BindView(R.id.tv_extra_demand)
    TextView tvExtra;
    @BindView(R.id.tv_insurance)
    TextView tvInsurance;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_express)
    ImageView ivExpress;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.ll_button_ok)
    LinearLayout llButtonOk;
    @BindView(R.id.rv_confirm_image)
    RecyclerView rvConfirmImage;

    @Autowired
    public String order_id;

    private OrderDetailExpressAdapter mExpressAdapter;
    /**
     * Uses the same adapter class as the express list, but built with ORDERS_DETAIL_TYPE, for the
     * address list. setData also passes it the order distance.
     */
    private OrderDetailExpressAdapter mAddressAdapter;
    private OrderMoneyDetailAdapter mMoneyDetailAdapter;

    /**
     * The phone row dials this number. It is assigned only in setDriversData.
     */
    private String contactPhone;

    @SuppressLint("CheckResult")
    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, content) -> finish());

        findViewById(R.id.layout_phone).setOnClickListener(view ->
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
                    if (!aBoolean) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + contactPhone));
                    startActivity(intent);
                }));

        // Opens the price breakdown screen for the same order id through its route path.
        tvPriceDetail.setOnClickListener(view -> ARouter.getInstance().build("/order/priceDetailActivity")
                .withString("order_id", order_id)
                .navigation());
    }

    @Override
    protected void processLogic() {
        // The adapters must exist before the request, because the presenter's callbacks write
        // straight into them.
        initAdapter();
        mPresenter.getData(order_id);
    }

    private void initAdapter() {
        rvExpressDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        // The constant passed here and the one for the address list choose how the shared adapter
        // class presents each list.
        mExpressAdapter = new OrderDetailExpressAdapter(new ArrayList<>(), OrderDetailExpressAdapter.EXPRESS_TYPE);
        rvExpressDetail.setAdapter(mExpressAdapter);

        rvAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        mAddressAdapter = new OrderDetailExpressAdapter(new ArrayList<>(), OrderDetailExpressAdapter.ORDERS_DETAIL_TYPE);
        rvAddress.setAdapter(mAddressAdapter);

        rvMoney.setLayoutManager(new LinearLayoutManager(getContext()));
        mMoneyDetailAdapter = new OrderMoneyDetailAdapter(new ArrayList<>());
        rvMoney.setAdapter(mMoneyDetailAdapter);
    }

    @Override
    public OrderDetailContract.OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    public OrderDetailContract.OrderDetailView createView() {
        return this;
    }

    @Override
    public void setData(OrderDetailEntity data) {
        mAddressAdapter.setDistance(data.getDistance());

        tvAppointment.setText(data.getUse_time());
        tvGoodsType.setText(data.getGoods_type());
        // Note entries are joined with no separator. For example, ["a", "b"] is shown as "ab".
        StringBuilder mark = new StringBuilder();
        for (String s : data.getNote()) {
            mark.append(s);
        }
        tvMark.setText(mark.toString());
        tvWeight.setText(data.getWeight());
        tvSpecification.setText(data.getSpec());
        // With no car type, the whole row is hidden. Otherwise the type is written into it.
        if (TextUtils.isEmpty(data.getCar_type())) {
            rlNeedType.setVisibility(View.GONE);
        } else {
            tvNeedType.setText(data.getCar_type());
        }

        tvExtra.setText(data.getExtra_demand());

        tvInsurance.setText(data.getSafe());

        // setDriversData also sets the avatar and nickname from its own argument, so whichever
        // call runs last decides what is shown.
        ImageLoaderHelper.getInstance().load(getContext(), data.getContact_people().getAvatar(), ivAvatar);
        tvTitle.setText(data.getContact_people().getNick_name());

        tvCharge.setText(data.getMoney());

        //1 到达发货地 2 装货 3 到达目的地 4 完成 5 已经完成
        switch (data.getBtn()) {
            case 1:
                tvStatus.setText("确认到达发货地");
                // The first step hides the description and uses a green button. Steps 2 to 4 show
                // a description string and use the theme colour.
                tvStatusDesc.setVisibility(View.GONE);
                llButtonOk.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
                llButtonOk.setOnClickListener(view -> {
                    // The screen closes right after the confirm request is handed to the
                    // presenter, without waiting for its result. Steps 2 and 3 do the same.
                    mPresenter.confirm(OrderModel.CONFIRM_TYPE_1, order_id, new ArrayList<>());
                    finish();
                });
                break;
            case 2:
                tvStatus.setText("确认装货");
                tvStatusDesc.setText(R.string.status_desc_2);
                llButtonOk.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                llButtonOk.setOnClickListener(view -> {
                    mPresenter.confirm(OrderModel.CONFIRM_TYPE_2, order_id, new ArrayList<>());
                    finish();
                });
                break;
            case 3:
                tvStatus.setText("确认到达最终目的地");
                tvStatusDesc.setText(R.string.status_desc_3);
                llButtonOk.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                llButtonOk.setOnClickListener(view -> {
                    mPresenter.confirm(OrderModel.CONFIRM_TYPE_3, order_id, new ArrayList<>());
                    finish();
                });
                break;
            case 4:
                tvStatus.setText("确认完成");
                tvStatusDesc.setText(R.string.status_desc_4);
                llButtonOk.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                llButtonOk.setOnClickListener(view -> {
                    // Step 4 needs proof pictures, so instead of confirming here it opens the
                    // certificate screen with this order id and closes this one.
                    ARouter.getInstance().build("/order/confirmCertificationActivity")
                            .withString("order_id", order_id)
                            .navigation();
                    finish();
                });
                break;
            case 5:
                // A finished order has no further action, so the button is hidden. A btn value
                // outside 1 to 5 leaves the button as laid out, with no listener set here.
                llButtonOk.setVisibility(View.GONE);
                break;
        }

        // Sends the route points as a parcelable list, plus the contact's avatar, nickname and
        // mobile, to the navigation screen. The raw cast needs getPoint to return an ArrayList of
        // Parcelable items.
        ivExpress.setOnClickListener(view -> {
            Intent intent = new Intent(this, OrderNavigationActivity.class);
            intent.putParcelableArrayListExtra("data", (ArrayList) data.getPoint());
            intent.putExtra("avatar", data.getContact_people().getAvatar());
            intent.putExtra("nick_name", data.getContact_people().getNick_name());
            intent.putExtra("mobile", data.getContact_people().getMobile());
            startActivity(intent);
        });
    }

    @Override
    public void setAddressData(List<AddressItemEntity> addresslist, String orderSn) {
        // Replaces the address list with the new entries and shows the order number.
        mAddressAdapter.setNewData(addresslist);

        tvOrderNum.setText(orderSn);
    }

    @Override
    public void setDriversData(OrderDetailEntity.ContactPeopleBean contactInfo) {
        // This is the only place contactPhone is set, so the phone row has a number only after
        // this callback has run.
        ImageLoaderHelper.getInstance().load(getContext(), contactInfo.getAvatar(), ivAvatar);
        tvTitle.setText(contactInfo.getNick_name());
        contactPhone = contactInfo.getMobile();
    }

    @Override
    public void setOrderMoneyData(List<OrderDetailEntity.MoneyListBean> moneyList) {
        // Replaces the fee rows with the new list.
        mMoneyDetailAdapter.setNewData(moneyList);
    }

    @Override
    public void setConfirmImageData(List<String> receipt_pic) {
        // An empty list leaves the picture grid in its layout state. Otherwise the grid is made
        // visible with four columns and a new ImageAdapter.
        if (receipt_pic.size() <= 0) {
            return;
        }
        rvConfirmImage.setVisibility(View.VISIBLE);
        rvConfirmImage.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ImageAdapter adapter = new ImageAdapter(receipt_pic);
        rvConfirmImage.setAdapter(adapter);
    }

    @Override
    public void setExpressData(List<AddressItemEntity> pointlist) {
        // Replaces the express list with the route points.
        mExpressAdapter.setNewData(pointlist);
    }

    @Override
    public int getContentId() {
        return R.layout.order_detail_activity;
    }
}
