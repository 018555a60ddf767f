/*
 * Order confirmation screen built on BaseMvpAcitivity, with OrderConfirmPresenter as the presenter
 * and the activity itself as the view. initWidget wires the title bar and the pay button.
 * processLogic asks the presenter for data and then fills the fee list from
 * DataSource.getEntityList(). Pressing pay calls the presenter's onPay and opens PaymentPopup
 * anchored to the pay button. payResult shows a success toast and closes the screen.
 */
package com.lm.goodslala.driver.home;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.entity.KVEntity;
import com.lm.goodslala.driver.DataSource;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.home.mvp.contract.OrderConfirmContract;
import com.lm.goodslala.driver.home.mvp.presenter.OrderConfirmPresenter;
import com.lm.goodslala.driver.wiget.PaymentPopup;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

/**
 * Order confirmation of MainActivity2: the fee rows and a pay button that opens the payment popup.
 */
public class OrderConfirmActivity extends BaseMvpAcitivity<OrderConfirmContract.OrderConfirmView,
        OrderConfirmContract.OrderConfirmPresenter> implements OrderConfirmContract.OrderConfirmView {
    private LinearLayout llFee;

    @Override
    public int getContentId() {
        return R.layout.order_confirm_activity;
    }

    @Override
    public OrderConfirmContract.OrderConfirmPresenter createPresenter() {
        return new OrderConfirmPresenter();
    }

    @Override
    public OrderConfirmContract.OrderConfirmView createView() {
        return this;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((view, action, extra) -> {
            // Only title bar action 2 closes the screen. Other actions are ignored.
            if (action == 2) {
                finish();
            }
        });
        llFee = findViewById(R.id.ll_fee);
        View tvPay = findViewById(R.id.tv_pay);
        tvPay.setOnClickListener(v -> {
            // The presenter is told first, then the payment popup opens anchored to the button.
            mPresenter.onPay();
            new PaymentPopup().init(this, tvPay);
        });
    }

    @Override
    protected void processLogic() {
        mPresenter.getData();
        // OrderConfirmPresenter has no data of its own: the rows come from DataSource.
        setData();
    }

    @Override
    public void setData() {
        // Clearing first keeps repeated setData calls from stacking duplicate rows.
        llFee.removeAllViews();
        for (KVEntity entity : DataSource.getEntityList()) {
            // One row: the fee name on the left, the amount on the right.
            LinearLayout row = new LinearLayout(this);
            // Padding is in raw pixels, not dp.
            row.setPadding(0, 16, 0, 16);
            TextView tvTitle = new TextView(this);
            tvTitle.setText(entity.getKey());
            // Zero width with weight 1 lets the title take all the free space and pushes the
            // amount to the right edge.
            row.addView(tvTitle, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            TextView tvMoney = new TextView(this);
            tvMoney.setText(entity.getValue());
            tvMoney.setTextColor(Color.parseColor("#FF6600"));
            row.addView(tvMoney);
            llFee.addView(row);
        }
    }

    @Override
    public void payResult() {
        // Shows the payment-success text, then closes the screen.
        showToast("支付成功");
        finish();
    }
}
