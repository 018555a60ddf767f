/*
 * Withdrawal screen. Each onResume asks PutForwardPresenter for the balance and the card list, and
 * getInfoSuccess refills the popup adapter and preselects the card the adapter reports as checked.
 * Tapping the card row opens the popup list, or the card list screen when there are no cards.
 * Picking a row stores that card, shows its bank name with the last four digits and closes the
 * popup. Submit needs a non-empty amount and a chosen card; after success the amount is cleared
 * and the data reloaded, which resets the choice to the default card.
 */
package com.lm.goodslala.driver.mine;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.widget.CustomPopWindow;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.mine.adapter.PopChooseCardAdapter;
import com.lm.goodslala.driver.mine.entity.BankCardInfo;
import com.lm.goodslala.driver.mine.entity.PutForwardEntity;
import com.lm.goodslala.driver.mine.mvp.contract.PutForwardContract;
import com.lm.goodslala.driver.mine.mvp.presenter.PutForwardPresenter;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Withdrawal: shows the balance, lets the driver pick one of the bank cards in a popup list and
 * withdraws an amount to it. The right title text opens the bank card list.
 */
public class PutForwardActivity extends BaseMvpAcitivity<PutForwardContract.View, PutForwardContract.Presenter> implements PutForwardContract.View {
    private TextView tvBalance;
    private TextView tvCard;
    private EditText etMoney;
    /**
     * Exists from initWidget on, before any data arrives, so chooseCard and getInfoSuccess can
     * read it at any time.
     */
    private PopChooseCardAdapter mCardAdapter;
    /**
     * Built on the first chooseCard call that finds cards, then reused. The item listener only
     * fires from a popup row, so the popup exists when it is dismissed there.
     */
    private CustomPopWindow mCardPop;
    /**
     * The card the money goes to; null until one is chosen or a default card arrives.
     */
    private BankCardInfo mCard;

    @Override
    public int getContentId() {
        return R.layout.put_forward_activity;
    }

    @Override
    public PutForwardContract.Presenter createPresenter() {
        return new PutForwardPresenter();
    }

    @Override
    public PutForwardContract.View createView() {
        return this;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((view, action, extra) -> {
            if (action == 2) {
                finish();
            } else if (action == 3) {
                gotoActivity(BankCardListActivity.class);
            }
        });
        tvBalance = findViewById(R.id.tv_balance);
        tvCard = findViewById(R.id.tv_card);
        etMoney = findViewById(R.id.et_money);
        mCardAdapter = new PopChooseCardAdapter(new ArrayList<>());
        mCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tells the adapter which position was tapped before the card is stored and the popup
            // is closed.
            mCardAdapter.changeState(position);
            showCard(mCardAdapter.getData().get(position));
            mCardPop.dissmiss();
        });
        tvCard.setOnClickListener(v -> chooseCard());
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String money = etMoney.getText().toString().trim();
            // Only emptiness is checked here; the trimmed text goes to the presenter as it is.
            if (TextUtils.isEmpty(money)) {
                showToast("请输入提现金额");
                return;
            }
            // Null after every reload that finds no default card, so the driver has to pick one
            // before submitting.
            if (mCard == null) {
                showToast("请选择银行卡");
                return;
            }
            // Sends only the card's id along with the amount text.
            mPresenter.putForward(money, mCard.getId());
        });
    }

    @Override
    protected void processLogic() {

    }

    /**
     * Loads balance and cards each time the screen shows, so cards added in the list count too.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getInfo();
    }

    private void chooseCard() {
        // With no cards there is nothing to pick, so the card list opens instead. Returning to
        // this screen reloads through onResume.
        if (mCardAdapter.getData().isEmpty()) {
            gotoActivity(BankCardListActivity.class);
            return;
        }
        if (mCardPop == null) {
            RecyclerView rvCard = new RecyclerView(this);
            rvCard.setBackgroundColor(Color.WHITE);
            rvCard.setLayoutManager(new LinearLayoutManager(this));
            rvCard.setAdapter(mCardAdapter);
            mCardPop = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(rvCard)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.3f)
                    .setAnimationStyle(R.style.pop_center_anim)
                    .size(MATCH_PARENT, WRAP_CONTENT)
                    .create();
        }
        // Shown at the bottom of the window, with tvCard as the anchor view.
        mCardPop.showAtLocation(tvCard, Gravity.BOTTOM, 0, 0);
    }

    private void showCard(BankCardInfo card) {
        mCard = card;
        String nums = card.getCard_nums();
        // Shows the last four digits: "1234567890123456" becomes "(3456)". Math.max keeps a
        // shorter number such as "123" whole instead of passing a negative start to substring.
        tvCard.setText(card.getBank_name() + "(" + nums.substring(Math.max(0, nums.length() - 4)) + ")");
    }

    @Override
    public void getInfoSuccess(PutForwardEntity entity) {
        // Balance text is shown exactly as the server sends it.
        tvBalance.setText(entity.getMoney());
        mCardAdapter.setNewData(entity.getBank_list());
        // Forget an earlier pick: the rows show the server's default again.
        mCardAdapter.changeState(-1);
        mCard = null;
        tvCard.setText("请选择银行卡");
        // The default card (is_def 1) is chosen from the start.
        for (BankCardInfo card : mCardAdapter.getData()) {
            if (card.isChecked()) {
                showCard(card);
                break;
            }
        }
    }

    @Override
    public void putForwardSuccess() {
        showToast("提现申请已提交");
        // Clearing the amount stops the same sum from being sent again by a second tap. The reload
        // refreshes the balance and resets the chosen card.
        etMoney.setText("");
        mPresenter.getInfo();
    }
}
