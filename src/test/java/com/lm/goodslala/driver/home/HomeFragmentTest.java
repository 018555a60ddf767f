/*
 * Exercises the driver's hall list on the main screen against the server. It covers paging and the
 * end-of-list footer, the unread badge, refresh, the filter drawer, the work-state switch, and
 * three grab cases: a plain grab with navigation, a grab that needs confirmation, and a grab of an
 * order already taken. openHall() gives each test the same start, storing the window root and the
 * list in fields that orders(), row() and the assertions read. ServerState edits or reads the
 * server's orders and drivers directly, either to set up a case or to verify it.
 */
package com.lm.goodslala.driver.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.lm.goodslala.driver.AppTest;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.home.adapter.HomeAdapter;
import com.lm.goodslala.driver.home.entity.AddressItemEntity;
import com.lm.goodslala.driver.home.entity.HomeEntity;
import com.lm.goodslala.driver.order.OrderNavigationActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import host.Host;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTest {

    /**
     * Root view of the main screen's window, set by openHall(), so views outside the list such as
     * the unread badge and the refresh layout can be found from it.
     */
    private View hall;
    /**
     * The hall's RecyclerView; orders() casts its adapter to HomeAdapter.
     */
    private RecyclerView list;

    /** The permissions the main screen asks for, granted as on the driver's phone. */
    static void grantPermissions() {
        // Granted on the application's shadow, so the checks already pass when the screen makes
        // them; DriverOrderDataTest and MainActivity2Test call this too.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Opens the main screen logged in and waits for the hall's first page and the goods types its filter lists. */
    private void openHall() {
        grantPermissions();
        loggedIn();
        MainActivity main = open(MainActivity.class);
        // getRootView() climbs from the refresh layout to the window's top view, so later lookups
        // cover the whole screen.
        hall = main.findViewById(R.id.srl_layout).getRootView();
        list = hall.findViewById(R.id.rlv_home);
        // homeFragment and goodsTypeList are read by reflection by field name, so renaming either
        // field breaks this wait with an exception from ReflectionHelpers.
        Object fragment = ReflectionHelpers.getField(main, "homeFragment");
        // Both conditions are polled together: the wait ends only when the list holds exactly 10
        // orders and the field is no longer null.
        await(() -> orders().size() == 10 && ReflectionHelpers.getField(fragment, "goodsTypeList") != null);
    }

    private List<String> orders() {
        List<String> sns = new ArrayList<>();
        // Order numbers come out in adapter order, so an index in this list is also an adapter
        // position; row() relies on that.
        for (HomeEntity.OrderList o : ((HomeAdapter) list.getAdapter()).getData()) {
            sns.add(o.getOrder_sn());
        }
        return sns;
    }

    /** The hall row of the order, scrolled into view. */
    private View row(String sn) {
        // For an order not in the list indexOf gives -1, no view holder is found, and the call
        // below then throws NullPointerException.
        int position = orders().indexOf(sn);
        list.scrollToPosition(position);
        // The scroll only takes effect at the next layout, so settle() runs before the view holder
        // is looked up.
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given text, or null if
     * none matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // For a view that is not a ViewGroup the loop condition fails at once, which ends the
        // recursion at leaf views.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String state(String sn) {
        // Status read as a string; the tests expect "0" before a grab and "1" after one.
        return ServerState.order(server, sn).get("status").getAsString();
    }

    @Test
    public void hallShowsPagesUnreadBadgeRefreshAndEndsLoadMoreOnShortPage() {
        List<String> sent = Collections.synchronizedList(new ArrayList<>());
        // Copies each request body into the list before the call goes on, so the test can later
        // prove which page numbers were requested; the list is synchronized because the
        // interceptor may run off the test thread.
        EasyHttp.getInstance().addInterceptor(chain -> {
            Buffer body = new Buffer();
            chain.request().body().writeTo(body);
            sent.add(body.readUtf8());
            return chain.proceed(chain.request());
        });
        openHall();
        assertEquals("D1001", orders().get(0));
        View first = row("D1001");
        assertEquals("解放碑步行街", ((TextView) first.findViewById(R.id.tv_adr_start)).getText().toString());
        assertEquals("180.00", ((TextView) first.findViewById(R.id.tv_order_money)).getText().toString());
        TextView unread = hall.findViewById(R.id.tv_unread);
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("10", unread.getText().toString());

        // The end of the list asks for page 2; its two orders are fewer than a page, so no page 3.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // 12 is the 10 orders of page 1 plus the 2 of page 2.
        await(() -> orders().size() == 12);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        // Orders fill positions 0 to 11, so position 12 is the footer row shown once loading more
        // has ended.
        assertEquals("没有更多数据了", ((TextView) list.findViewHolderForAdapterPosition(12).itemView).getText().toString());
        // Scans the recorded JSON bodies for "page":3; none may contain it.
        assertFalse(sent.stream().anyMatch(s -> s.contains("\"page\":3")));

        // Another driver takes the first order; a refresh reloads page 1 without it.
        ServerState.order(server, "D1001").addProperty("status", 1);
        ((SmartRefreshLayout) hall.findViewById(R.id.srl_layout)).autoRefresh();
        // Waits for the first row to change: D1002, formerly second, moves to the top once the
        // reload drops D1001.
        await(() -> orders().get(0).equals("D1002"));
        assertFalse(orders().contains("D1001"));
    }

    @Test
    public void filterDrawerNarrowsTheList() {
        openHall();
        hall.findViewById(R.id.iv_choose).performClick();
        // The drawer is a Dialog; the goods-type picker opened from it is a second dialog, which
        // is why the latest dialog is read again below.
        Dialog drawer = ShadowDialog.getLatestDialog();
        drawer.findViewById(R.id.tv_goods_type).performClick();
        // Searches the picker's whole window for the choice labelled 家具 and taps it.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "家具").performClick();
        drawer.findViewById(R.id.rb_grab_false).performClick();
        drawer.findViewById(R.id.tv_submit).performClick();
        // Equality with the exact list checks both which orders remain and their order: only D1006
        // and D1011 match 家具 together with rb_grab_false.
        await(() -> orders().equals(Arrays.asList("D1006", "D1011")));
        assertFalse(drawer.isShowing());
    }

    @Test
    public void filterAfterResetTakesEveryDayAndHoldsForTheNextPage() {
        // Two more orders without urgency: the non-urgent ones then fill more than a page.
        ServerState.order(server, "D1004").addProperty("is_urgent", 0);
        ServerState.order(server, "D1009").addProperty("is_urgent", 0);
        openHall();
        hall.findViewById(R.id.iv_choose).performClick();
        Dialog drawer = ShadowDialog.getLatestDialog();
        drawer.findViewById(R.id.rb_date_today).performClick();
        // Reset clears the day chosen just above, so the submit below filters by grab state alone
        // and includes every day.
        drawer.findViewById(R.id.tv_reset).performClick();
        drawer.findViewById(R.id.rb_grab_false).performClick();
        drawer.findViewById(R.id.tv_submit).performClick();
        // With D1004 and D1009 made non-urgent, the filtered result fills a whole page of 10; the
        // absence of D1001 shows the filtered page has replaced the unfiltered one.
        await(() -> orders().size() == 10 && !orders().contains("D1001"));

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // One more order on page 2, giving 11 in total, means the drawer's filter was sent again
        // with the next page.
        await(() -> orders().size() == 11);
        settle();
        assertEquals("D1012", orders().get(10));
        // Checked again after settle(), so an extra page load arriving late would show up as a
        // larger size.
        assertEquals(11, orders().size());
    }

    @Test
    public void workStateSwitchIsSavedAndTheHallReturnsIt() {
        openHall();
        CheckBox work = hall.findViewById(R.id.cb_left_state);
        // The switch starts checked: the logged-in driver is at work.
        assertTrue(work.isChecked());
        work.performClick();
        // After the tap, both the saved state in App.model and the driver's is_work field on the
        // server switch to off.
        await(() -> !App.model.getWorkState());
        assertEquals(0, ServerState.driver(server, "1").get("is_work").getAsInt());
        ((SmartRefreshLayout) hall.findViewById(R.id.srl_layout)).autoRefresh();
        settle();
        // After a refresh the switch still shows off, so it reflects what the hall reloads rather
        // than a default.
        assertFalse(work.isChecked());
    }

    @Test
    public void grabbingOpensNavigationThroughTheOrderPoints() {
        List<String> navi = new ArrayList<>();
        // A dynamic proxy records the name of every AMapNaviListener method called. equals is
        // answered by identity and hashCode by a constant, so the navigation SDK can store and
        // compare the listener; all other methods return null.
        AMapNavi.getInstance(App.getInstance()).addAMapNaviListener((AMapNaviListener) Proxy.newProxyInstance(
                AMapNaviListener.class.getClassLoader(), new Class<?>[]{AMapNaviListener.class}, (p, m, a) -> {
                    navi.add(m.getName());
                    return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? 0 : null;
                }));
        openHall();
        row("D1001").findViewById(R.id.tv_grab).performClick();
        // The grab must reach the server before the navigation popup is looked at.
        await(() -> state("D1001").equals("1"));
        assertEquals("1", ServerState.order(server, "D1001").get("driver_id").getAsString());

        // The popup shown after a successful grab offers navigation; tv_ok accepts it.
        PopupWindow popup = shadowOf(App.getInstance()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_ok).performClick();
        Intent intent = started();
        assertEquals(OrderNavigationActivity.class.getName(), intent.getComponent().getClassName());
        // The navigation screen gets the order's points as a parcelable list; the second carries
        // latitude 29.7192, compared to within 1e-6.
        ArrayList<AddressItemEntity> points = intent.getParcelableArrayListExtra("data");
        assertEquals(2, points.size());
        assertEquals(29.7192, points.get(1).getLatitude(), 1e-6);
        assertEquals("王先生", intent.getStringExtra("nick_name"));

        Host.launch(intent);
        // Launching the navigation screen must start routing, seen as onStartNavi on the recorded
        // listener.
        await(() -> navi.contains("onStartNavi"));
    }

    @Test
    public void specifiedOrderIsGrabbedOnlyAfterConfirming() {
        openHall();
        row("D1003").findViewById(R.id.tv_grab).performClick();
        // For D1003 the first tap only opens a confirmation popup, so after settle() the status is
        // still 0.
        settle();
        assertEquals("0", state("D1003"));
        PopupWindow confirm = shadowOf(App.getInstance()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.tv_ok).performClick();
        await(() -> state("D1003").equals("1"));

        // Declining the navigation offer starts nothing.
        await(() -> shadowOf(App.getInstance()).getLatestPopupWindow() != confirm);
        PopupWindow navigation = shadowOf(App.getInstance()).getLatestPopupWindow();
        navigation.getContentView().findViewById(R.id.tv_cancel).performClick();
        settle();
        assertFalse(navigation.isShowing());
        // nextStarted() returning null means cancelling started no activity.
        assertNull(Host.nextStarted());
    }

    @Test
    public void grabbingAnOrderAnotherDriverTookShowsTheRefusal() {
        openHall();
        // The latest popup is remembered before the grab, so assertSame below proves the refused
        // grab opened none.
        PopupWindow before = shadowOf(App.getInstance()).getLatestPopupWindow();
        // Marks D1002 as already taken by driver 2 in the server state before the logged-in driver
        // tries to grab it.
        ServerState.order(server, "D1002").addProperty("status", 1);
        ServerState.order(server, "D1002").addProperty("driver_id", "2");
        row("D1002").findViewById(R.id.tv_grab).performClick();
        await(() -> "该订单已被抢".equals(ShadowToast.getTextOfLatestToast()));
        assertSame(before, shadowOf(App.getInstance()).getLatestPopupWindow());
        // The server still names driver 2, so the refused grab changed nothing.
        assertEquals("2", ServerState.order(server, "D1002").get("driver_id").getAsString());
    }
}
