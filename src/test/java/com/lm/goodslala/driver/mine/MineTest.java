/*
 * Covers the driver's own area against the test server. The profile tab must show the driver's
 * details and totals and open its linked screens. Settings must change sex, nickname, info, avatar
 * and phone, and more settings must store the sound choice, open pages and log out. A withdrawal
 * to a chosen card must lower the balance and be recorded, and bank cards can be added and edited.
 * Screens started by a click are mostly rebuilt with Host.launch, and their results are passed
 * back with receiveResult. serverSettings reads the stored settings back through MineModel, so
 * changes are checked on the server and not only on screen.
 */
package com.lm.goodslala.driver.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lm.goodslala.driver.AppTest;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.base.AppModel;
import com.lm.goodslala.driver.home.ChargesActivity;
import com.lm.goodslala.driver.home.MainActivity;
import com.lm.goodslala.driver.login.ForgotPassActivity;
import com.lm.goodslala.driver.login.LoginActivity;
import com.lm.goodslala.driver.mine.entity.SettingEntity;
import com.lm.goodslala.driver.mine.fragment.MineFragment;
import com.lm.goodslala.driver.mine.mvp.model.MineModel;
import com.lm.goodslala.driver.wiget.WebViewActivity;
import com.zhouyou.http.callback.SimpleCallBack;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTest {

    /**
     * Base address of the test server, read from the app.server system property. Paths such as
     * page/customer_center are appended with no separator, so it has to end with one. If the
     * property is unset, string concatenation makes each address start with null.
     */
    private static final String BASE = System.getProperty("app.server");

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Clicks the view showing this text, e.g. a title bar's right text. */
    private static void clickText(Activity a, String s) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, s, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /**
     * Waits for the holder but does not scroll, so the row must already fall within the laid-out
     * range.
     */
    private static void clickRow(RecyclerView rv, int position) {
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String startedClass() {
        return started().getComponent().getClassName();
    }

    /** The driver's settings as the server now has them (Driver 1014). */
    private static SettingEntity serverSettings() {
        SettingEntity[] now = new SettingEntity[1];
        MineModel.getInstance().setting(new SimpleCallBack<SettingEntity>() {
            @Override
            public void onSuccess(SettingEntity e) {
                now[0] = e;
            }
        });
        await(() -> now[0] != null);
        return now[0];
    }

    @Test
    public void mineShowsProfileAndTotalsAndOpensItsScreens() {
        loggedIn();
        App.model.setCustomer_center(BASE + "page/customer_center");
        MainActivity main = open(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_notifications);
        View[] found = new View[1];
        // The profile fragment only exists once the tab switch is applied, so the search runs
        // inside the wait. The ternary keeps an earlier find when a later fragment is of another
        // type.
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                found[0] = f instanceof MineFragment ? f.getView() : found[0];
            }
            return found[0] != null;
        });
        View mine = found[0];
        TextView name = mine.findViewById(R.id.tv_name);
        await(() -> "张师傅".contentEquals(name.getText()));
        assertEquals("13800000001", ((TextView) mine.findViewById(R.id.tv_mobile)).getText().toString());
        // Driver 1's finished orders: D3005 (90.00, today) and D3006 (240.00, three days ago).
        assertEquals("2", ((TextView) mine.findViewById(R.id.tv_order_count)).getText().toString());
        // 330.00 is 90.00 plus 240.00. The today figure counts only D3005.
        assertEquals("330.00", ((TextView) mine.findViewById(R.id.tv_money_count)).getText().toString());
        assertEquals("90.00", ((TextView) mine.findViewById(R.id.tv_today)).getText().toString());
        assertEquals("98%", ((TextView) mine.findViewById(R.id.tv_good)).getText().toString());
        while (Host.nextStarted() != null) {
            // drop what the main screen started itself
        }

        // The title bar's last child groups its right-hand views, and the first of them opens
        // settings.
        ViewGroup bar = mine.findViewById(R.id.title_bar);
        ViewGroup right = (ViewGroup) bar.getChildAt(bar.getChildCount() - 1);
        right.getChildAt(0).performClick();
        assertEquals(SettingActivity.class.getName(), startedClass());
        mine.findViewById(R.id.tv_withdrawal).performClick();
        assertEquals(PutForwardActivity.class.getName(), startedClass());

        mine.findViewById(R.id.ll_my_car).performClick();
        MyCarActivity car = Host.launch(started());
        // The car screen fills in after its own request, hence the wait for the plate.
        await(() -> "渝A12345".equals(text(car, R.id.tv_car_num)));

        mine.findViewById(R.id.tv_money_record).performClick();
        PutForwadRecordListActivity records = Host.launch(started());
        RecyclerView rows = records.findViewById(R.id.rlv_bank_card);
        // The record list loads asynchronously. Two records are expected before any new
        // withdrawal.
        await(() -> rows.getAdapter().getItemCount() == 2);

        mine.findViewById(R.id.ll_service).performClick();
        WebViewActivity web = Host.launch(started());
        // The web view must load the customer_center address set on App.model at the start of this
        // test.
        assertEquals(BASE + "page/customer_center", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void settingChangesAvatarSexNicknameAndInfo() throws Exception {
        loggedIn();
        SettingActivity s = open(SettingActivity.class);
        await(() -> "张师傅".equals(text(s, R.id.tv_nickname)));

        click(s, R.id.ll_sex);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        await(() -> "女".equals(text(s, R.id.tv_sex)));

        click(s, R.id.ll_nickname);
        Intent askName = started();
        MineNickNameActivity nick = Host.launch(askName);
        assertEquals("张师傅", text(nick, R.id.et_nickname));
        type(nick, R.id.et_nickname, "李师傅");
        click(nick, R.id.tv_submit);
        await(nick::isFinishing);
        // Passes the nickname screen's result code and intent back to settings, as the platform
        // would on return.
        shadowOf(s).receiveResult(askName, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        assertEquals("李师傅", text(s, R.id.tv_nickname));

        click(s, R.id.ll_info);
        Intent askInfo = started();
        MineInfoActivity info = Host.launch(askInfo);
        type(info, R.id.et_info, "周末也接单");
        click(info, R.id.tv_submit);
        // The info screen's result is passed back without waiting for it to finish.
        shadowOf(s).receiveResult(askInfo, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        assertEquals("周末也接单", text(s, R.id.tv_info));

        // The avatar: the picker's result is uploaded, then its address saved with Driver 1015.
        click(s, R.id.ll_head_icon);
        Intent pick = started();
        File png = new File(s.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked avatar is delivered as a file Uri against the intent the avatar row started.
        shadowOf(s).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        // The server kept the changes.
        await(() -> serverSettings().getAvatar().endsWith("-avatar.png"));
        SettingEntity now = serverSettings();
        // The stored avatar must point under the server's up/ path.
        assertTrue(now.getAvatar().startsWith(BASE + "up/"));
        assertEquals("李师傅", now.getNick_name());
        assertEquals("女", now.getSex());
    }

    @Test
    public void phoneChangesWithSmsCode() {
        loggedIn();
        SettingActivity s = open(SettingActivity.class);
        await(() -> "13800000001".equals(text(s, R.id.tv_phone)));
        click(s, R.id.ll_hone);
        Intent ask = started();
        MinePhoneActivity p = Host.launch(ask);
        type(p, R.id.tv_phone, "13900000077");
        click(p, R.id.tv_get_code);
        await(() -> server.lastSms("13900000077") != null);
        type(p, R.id.tv_code, server.lastSms("13900000077"));
        click(p, R.id.tv_submit);
        await(p::isFinishing);
        // The result is cancelled and carries no data, yet settings must still show the new
        // number, so it cannot come from the result.
        shadowOf(s).receiveResult(ask, Activity.RESULT_CANCELED, null);
        await(() -> "13900000077".equals(text(s, R.id.tv_phone)));
    }

    @Test
    public void moreSettingsStoreSoundOpenPagesAndLogOut() {
        loggedIn();
        App.model.setServer_terms(BASE + "page/server_terms");
        MoreSettingActivity m = open(MoreSettingActivity.class);
        CheckBox sound = m.findViewById(R.id.cb_set_sound);
        boolean before = App.getModel().getPushVoice();
        sound.performClick();
        // The value is read through AppModel.init rather than the in-memory model, so the toggle
        // must have been stored.
        assertEquals(!before, AppModel.init(m).getPushVoice());

        click(m, R.id.ll_set_psw);
        assertEquals(ForgotPassActivity.class.getName(), startedClass());
        click(m, R.id.ll_agreement);
        Intent terms = started();
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(BASE + "page/server_terms", terms.getStringExtra("url"));
        click(m, R.id.ll_standard);
        assertEquals(ChargesActivity.class.getName(), startedClass());

        click(m, R.id.tv_logout);
        assertEquals(LoginActivity.class.getName(), startedClass());
        // Logging out clears the token to an empty string.
        assertEquals("", App.model.getAccess_token());
    }

    @Test
    public void withdrawalToChosenCardLowersBalanceAndIsRecorded() {
        loggedIn();
        PutForwardActivity w = open(PutForwardActivity.class);
        await(() -> "1280.50".equals(text(w, R.id.tv_balance)));
        // The first card is preselected, shown as bank name plus last four digits.
        assertEquals("中国工商银行(0123)", text(w, R.id.tv_card));
        click(w, R.id.tv_card);
        // The card chooser is a popup whose content view is a RecyclerView. Row 1 is the second
        // card.
        clickRow((RecyclerView) shadowOf(w.getApplication()).getLatestPopupWindow().getContentView(), 1);
        assertEquals("招商银行(7890)", text(w, R.id.tv_card));
        type(w, R.id.et_money, "280.50");
        click(w, R.id.tv_submit);
        // 1280.50 minus 280.50 leaves 1000.00.
        await(() -> "1000.00".equals(text(w, R.id.tv_balance)));

        // Built through a controller so it can be paused and resumed later.
        ActivityController<PutForwadRecordListActivity> list = Robolectric.buildActivity(PutForwadRecordListActivity.class).setup();
        RecyclerView rows = list.get().findViewById(R.id.rlv_bank_card);
        // The two earlier records plus this withdrawal make three, with the newest at position 0.
        await(() -> rows.getAdapter().getItemCount() == 3);
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("280.50", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_money)).getText().toString());
        // Coming back to the list reloads it in place.
        list.pause().resume();
        settle();
        // Still 3 after pause and resume, not 6, so the reload replaces the items instead of
        // appending.
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void bankCardsListAddAndEdit() {
        loggedIn();
        PutForwardActivity w = open(PutForwardActivity.class);
        clickText(w, "银行卡");
        // Built through a controller from the started intent, so it can be paused and resumed
        // after each edit.
        ActivityController<BankCardListActivity> list = Robolectric.buildActivity(BankCardListActivity.class, started()).setup();
        RecyclerView rows = list.get().findViewById(R.id.rv_list);
        await(() -> rows.getAdapter().getItemCount() == 2);

        clickText(list.get(), "添加");
        EditBankCardActivity add = Host.launch(started());
        type(add, R.id.et_user_name, "张三");
        type(add, R.id.et_bank_name, "中国建设银行");
        type(add, R.id.et_card_nums, "6217009876543456");
        click(add, R.id.tv_submit);
        await(add::isFinishing);
        list.pause().resume();
        // Two cards plus the added one make three.
        await(() -> rows.getAdapter().getItemCount() == 3);

        clickRow(rows, 0);
        EditBankCardActivity edit = Host.launch(started());
        assertEquals("中国工商银行", text(edit, R.id.et_bank_name));
        assertEquals("张三", text(edit, R.id.et_user_name));
        type(edit, R.id.et_bank_name, "工商银行");
        click(edit, R.id.tv_submit);
        await(edit::isFinishing);
        list.pause().resume();
        // Only the edited bank name changes. The suffix 0123 stays, and the new card is third with
        // its last four digits, 3456 from 6217009876543456.
        await(() -> rows.findViewHolderForAdapterPosition(0) != null && "工商银行(0123)".equals(
                ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_bank_card_name)).getText().toString()));
        assertEquals("中国建设银行(3456)", ((TextView) rows.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.tv_bank_card_name)).getText().toString());
    }

    @Test
    public void invalidPhoneAndWithdrawalAboveBalanceAreRefused() {
        loggedIn();
        MinePhoneActivity p = open(MinePhoneActivity.class);
        // Ten digits, so the number is refused locally. The code button must stay enabled, meaning
        // no countdown started.
        type(p, R.id.tv_phone, "1390000007");
        click(p, R.id.tv_get_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(p.findViewById(R.id.tv_get_code).isEnabled());

        PutForwardActivity w = open(PutForwardActivity.class);
        await(() -> "1280.50".equals(text(w, R.id.tv_balance)));
        // One cent above the balance.
        type(w, R.id.et_money, "1280.51");
        click(w, R.id.tv_submit);
        // The condition is never met, so this just runs the app for the full 1500 limit, giving
        // any reply time to be handled.
        Host.runUntil(() -> false, 1500);
        assertEquals("1280.50", text(w, R.id.tv_balance));
        assertEquals("1280.51", text(w, R.id.et_money));
        // The amount stays in the field and no success toast appears.
        assertNotEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
    }
}
