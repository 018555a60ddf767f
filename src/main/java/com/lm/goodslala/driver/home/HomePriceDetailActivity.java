/*
 * Shows the price breakdown of one order and is reachable through the ARouter path
 * /order/priceDetailActivity. ARouter injection fills order_id from the intent, processLogic asks
 * the presenter for that order, and setData fills the total, the description, the item list and
 * the note. Title bar action 3 opens ChargesActivity for the city given in the most recent data.
 */
package com.lm.goodslala.driver.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.home.adapter.PriceDetailAdapter;
import com.lm.goodslala.driver.home.entity.PriceDetailEntity;
import com.lm.goodslala.driver.home.mvp.contract.HomePriceDetailContract;
import com.lm.goodslala.driver.home.mvp.presenter.PriceDetailPresenter;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;
import com.umeng.message.PushAgent;

import java.util.ArrayList;

@Route(path = "/order/priceDetailActivity")
public class HomePriceDetailActivity
        extends BaseMvpAcitivity<HomePriceDetailContract.PriceDetailView, HomePriceDetailContract.PriceDetailPresenter>
        implements HomePriceDetailContract.PriceDetailView {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_mileage)
    TextView tvMileage;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Must stay public and non-final because the injector assigns it directly from the "order_id"
     * extra.
     */
    @Autowired
    public String order_id;
    private PriceDetailAdapter mAdapter;
    /**
     * Stays null until setData runs, so using action 3 before that sends ChargesActivity a null
     * "city" extra.
     */
    private String defaultCity;
    @Override
    protected void initWidget() {
        PushAgent.getInstance(this).onAppStart();
        initAdapter();
        titleBar.setListener((view, action, extra) -> {
            // Action 2 closes the page and action 3 opens the charges screen; any other action
            // code is ignored.
            switch (action) {
                case 2:
                    finish();
                    break;
                case 3:
                    Intent intent = new Intent(this, ChargesActivity.class);
                    intent.putExtra("city", defaultCity);
                    startActivity(intent);
                    break;
            }
        });
    }

    @Override
    protected void processLogic() {
        mPresenter.getData(order_id);
    }

    /**
     * The adapter starts with an empty list so that setData can swap in the order's items through
     * setNewData.
     */
    private void initAdapter() {
        mAdapter = new PriceDetailAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(mAdapter);
    }
    @Override
    public void setData(PriceDetailEntity entity) {
        defaultCity = entity.getCity();
        tvPrice.setText(entity.getMoney());
        // The description is shown in parentheses, so "12km" appears as "(12km)".
        tvMileage.setText("(" + entity.getDesc() + ")");
        mAdapter.setNewData(entity.getList());
        tvDescription.setText(entity.getNote());
    }
    @Override
    public HomePriceDetailContract.PriceDetailPresenter createPresenter() {
        return new PriceDetailPresenter();
    }
    @Override
    public HomePriceDetailContract.PriceDetailView createView() {
        return this;
    }
    @Override
    public int getContentId() {
        return R.layout.activity_main_price_detail;
    }
}
