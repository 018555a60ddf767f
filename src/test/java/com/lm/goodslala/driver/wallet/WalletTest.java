/*
 * Walks the wallet screen and the screens around it: the balance, the choice of payment method for
 * a recharge, the password screen it leads to, the record screen with two tabs, urgent payment
 * with its ruler, the car detail screen and routing to the evaluation screen. Each screen is
 * opened directly or launched from the intent a click started, then checked through its views and
 * the latest toast. These tests never call loggedIn first. checked(), row() and recordList() read
 * a checkbox, the title of a list row and the list on one record tab.
 */
package com.lm.goodslala.driver.wallet;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.goodslala.driver.AppTest;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.home.HomeCarDetailActivity;
import com.lm.goodslala.driver.mine.SettingPswActivity;
import com.lm.goodslala.driver.order.OrderEvaluationActivity;
import com.lm.goodslala.driver.order.OrderUrgentActivity;
import com.lm.goodslala.driver.wiget.Ruler;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The local screens: no backend call, each does its own part. */
public class WalletTest extends AppTest {

    private static boolean checked(android.app.Activity a, int id) {
        return ((CheckBox) a.findViewById(id)).isChecked();
    }

    private static String row(RecyclerView rv, int position) {
        // After a tab switch the row may not be laid out yet, so the helper waits for its holder
        // before reading tv_title.
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    private static RecyclerView recordList(WalletRechargeRecordActivity records, int tab) {
        // The page fragment is taken from the activity's own fragments list, where the tab index
        // matches the pager position.
        return records.fragments.get(tab).getView().findViewById(R.id.rlv_record);
    }

    @Test
    public void walletRechargeChoiceRecordTabsAndPassword() {
        WalletActivity wallet = open(WalletActivity.class);
        assertEquals("10222222.00", ((TextView) wallet.findViewById(R.id.tv_money)).getText().toString());

        wallet.findViewById(R.id.tv_recharge).performClick();
        WalletRechargeActivity recharge = Host.launch(started());
        // The two payment rows act as one choice: picking either one checks its box and clears the
        // other.
        recharge.findViewById(R.id.ll_alipay).performClick();
        assertTrue(checked(recharge, R.id.cb_ali));
        assertFalse(checked(recharge, R.id.cb_weixin));
        recharge.findViewById(R.id.ll_wx).performClick();
        assertTrue(checked(recharge, R.id.cb_weixin));
        assertFalse(checked(recharge, R.id.cb_ali));
        recharge.findViewById(R.id.tv_recharge).performClick();
        SettingPswActivity psw = Host.launch(started());
        ((EditText) psw.findViewById(R.id.et_phone)).setText("135790");
        // OK shows the entered password as a toast and closes the screen.
        psw.findViewById(R.id.tv_ok).performClick();
        assertEquals("135790", ShadowToast.getTextOfLatestToast());
        assertTrue(psw.isFinishing());

        wallet.findViewById(R.id.ll_money_details).performClick();
        WalletRechargeRecordActivity records = Host.launch(started());
        TabLayout tabs = records.findViewById(R.id.xTablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("充值明细", tabs.getTabAt(1).getText().toString());
        ViewPager pager = records.findViewById(R.id.viewPager);
        // The first rows differ between the tabs, starting '1--' on the first and '2--' on the
        // second, so the checks show that each page loads its own list.
        assertEquals("1--订单流水--1", row(recordList(records, 0), 0));
        tabs.getTabAt(1).select();
        // Selecting the tab also moves the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2--订单流水--1", row(recordList(records, 1), 0));
    }

    @Test
    public void urgentPaymentAndRulerCarDetailAndEvaluationOpen() {
        OrderUrgentActivity urgent = open(OrderUrgentActivity.class);
        urgent.findViewById(R.id.ll_balance).performClick();
        assertTrue(checked(urgent, R.id.cb_balance));
        // Choosing balance clears both other payment boxes and shows its name as a toast.
        assertFalse(checked(urgent, R.id.cb_weixin) || checked(urgent, R.id.cb_ali));
        assertEquals("余额", ShadowToast.getTextOfLatestToast());

        // Dragging the scale five ticks to the left picks 5.
        Ruler ruler = urgent.findViewById(R.id.ruler);
        // The test takes one tick as 10dp in pixels; at density 1.0 five ticks are 50 px, so the
        // finger is dragged from x=200 to x=150, and the ruler reports its value as a toast.
        float gap = 10 * ruler.getResources().getDisplayMetrics().density;
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200 - 5 * gap, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 200 - 5 * gap, 10, 0));
        assertEquals("5", ShadowToast.getTextOfLatestToast());
        urgent.findViewById(R.id.tv_submit).performClick();
        // Submitting the urgent payment asks for the payment password first.
        assertEquals(SettingPswActivity.class.getName(), started().getComponent().getClassName());

        HomeCarDetailActivity car = open(HomeCarDetailActivity.class, new Intent().putExtra("title", "小面包车"));
        // The title extra becomes the centre text of the title bar.
        assertEquals("小面包车", ((CommonTitleBar) car.findViewById(R.id.title_bar)).getCenterTextView().getText().toString());
        assertTrue(((TextView) car.findViewById(R.id.tv_content)).getText().toString().startsWith("载货汽车"));

        // Navigation by route path must start the evaluation screen.
        ARouter.getInstance().build("/order/evaluationActivity").navigation();
        assertTrue(Host.launch(started()) instanceof OrderEvaluationActivity);
    }
}
