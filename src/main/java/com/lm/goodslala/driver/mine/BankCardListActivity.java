/*
 * Lists the driver's bank cards. onResume asks BankCardListPresenter for them each time the screen
 * comes to the front, and getCardListSuccess replaces all rows with the reply. Because of this
 * reload, a card added or changed in EditBankCardActivity appears on return without any result
 * being passed back. A row tap opens the editor with that card's fields as extras.
 */
package com.lm.goodslala.driver.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.mine.adapter.BankCardListAdapter;
import com.lm.goodslala.driver.mine.entity.BankCardListEntity;
import com.lm.goodslala.driver.mine.mvp.contract.BankCardListContract;
import com.lm.goodslala.driver.mine.mvp.presenter.BankCardListPresenter;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver's bank cards, reached from the withdrawal screen. The right title text adds a card, a
 * tap on a card edits it; the list reloads whenever the screen shows again.
 */
public class BankCardListActivity extends BaseMvpAcitivity<BankCardListContract.View, BankCardListContract.Presenter> implements BankCardListContract.View {
    /**
     * Starts with an empty list in initWidget and is refilled on every resume.
     */
    private BankCardListAdapter mAdapter;

    @Override
    public int getContentId() {
        return R.layout.bank_card_list_activity;
    }

    @Override
    public BankCardListContract.Presenter createPresenter() {
        return new BankCardListPresenter();
    }

    @Override
    public BankCardListContract.View createView() {
        return this;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((view, action, extra) -> {
            // Action 2 closes the page. Action 3 opens the editor with no "id" extra, which makes
            // it add a new card.
            if (action == 2) {
                finish();
            } else if (action == 3) {
                gotoActivity(EditBankCardActivity.class);
            }
        });
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BankCardListAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The card is read by position from the adapter's current data, the same list the rows
            // were drawn from.
            BankCardListEntity card = mAdapter.getData().get(position);
            startActivity(new Intent(this, EditBankCardActivity.class)
                    .putExtra("id", card.getId())
                    .putExtra("bank_name", card.getBank_name())
                    .putExtra("card_nums", card.getCard_nums())
                    .putExtra("bank_user_name", card.getBank_user_name()));
        });
        rvList.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first start, since onResume follows creation; processLogic makes no
        // request.
        mPresenter.getCardList();
    }

    @Override
    public void getCardListSuccess(List<BankCardListEntity> list) {
        // Replaces the rows rather than appending, so cards deleted on the server disappear here
        // too.
        mAdapter.setNewData(list);
    }
}
