/*
 * Shows the time, order number, cancellation reason, car type and route points of an order that
 * was cancelled. The activity has no presenter or view contract, since both factory methods return
 * null. Instead, processLogic builds the route list and then calls OrderModel's cancel-detail
 * request with the order_id route argument. The success callback fills every widget.
 */
package com.lm.goodslala.driver.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.order.adapter.OrderDetailExpressAdapter;
import com.lm.goodslala.driver.order.entity.OrderCancelDetailEntity;
import com.lm.goodslala.driver.order.mvp.OrderModel;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;

/**
 * 订单被取消
 */
@Route(path = "/order/orderCancelActivity")
public class OrderCanceledActivity extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.rl_car_type)
    RelativeLayout rlCarType;
    @BindView(R.id.v_line2)
    View vLine2;
    /**
     * Route argument marked for ARouter injection and passed unchanged to the cancel-detail
     * request.
     */
    @Autowired
    public String order_id;

    private OrderDetailExpressAdapter mAdapter;

    /**
     * The page makes its one request through OrderModel directly, so no presenter is created.
     */
    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> finish());
    }

    @Override
    protected void processLogic() {
        // The adapter is created before the request, so the success callback can always write the
        // points into it.
        initAdapter();
        setData();
    }

    @Override
    public int getContentId() {
        return R.layout.order_canceled_activity;
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // CANCELED_TYPE puts the shared route adapter into its cancelled-order mode.
        mAdapter = new OrderDetailExpressAdapter(new ArrayList<>(), OrderDetailExpressAdapter.CANCELED_TYPE);
        rvList.setAdapter(mAdapter);
    }

    private void setData() {
        OrderModel.getInstance().orderCancelDetail(order_id, new SimpleCallBack<OrderCancelDetailEntity>() {
            @Override
            public void onSuccess(OrderCancelDetailEntity entity) {
                tvTime.setText(entity.getUse_time());
                // The order number is prefixed with the label 订单号：, so "123" shows as "订单号：123".
                tvOrderSn.setText("订单号：" + entity.getOrder_sn());
                tvMark.setText(entity.getCancle_reason());
                // A null or empty car type hides both the row and the divider below it. The text
                // is still set either way.
                if (TextUtils.isEmpty(entity.getCar_type())) {
                    rlCarType.setVisibility(View.GONE);
                    vLine2.setVisibility(View.GONE);
                }
                tvCarType.setText(entity.getCar_type());
                // The cancelled order's points replace the adapter's empty starting list.
                mAdapter.setNewData(entity.getPoint());
            }
        });
    }
}
