/*
 * Tests the orders tab of the main screen, whose pager holds one record list per order state: in
 * progress on page 0, finished on page 1 and cancelled on page 2, as the tests' orders show. Rows
 * open the detail screen or the cancelled screen, a failed reload shows a toast, and a finished
 * order can be deleted through a confirm dialog. ordersTab() logs in, opens the main screen and
 * switches to the tab. list() reaches a page's RecyclerView through the pager adapter's fragment,
 * and row(), text() and withText() read the rows and the dialog.
 */
package com.lm.goodslala.driver.order;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lm.goodslala.driver.AppTest;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.home.MainActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import host.Host;

import static org.junit.Assert.assertEquals;

public class OrderRecordTest extends AppTest {

    private ViewPager ordersTab() {
        loggedIn();
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.navigation_dashboard).performClick();
        settle();
        // Taking this request out of the queue lets later started() calls see only the intents the
        // tests cause.
        Host.nextStarted(); // the main screen's permission request (location, storage)
        return main.findViewById(R.id.viewPager);
    }

    @Test
    public void ordersTabListsOrdersByStateAndOpensThem() {
        ViewPager pager = ordersTab();
        RecyclerView going = list(pager, 0), cancelled = list(pager, 2);
        // Waits for both pages to load: four running orders and one cancelled order.
        await(() -> going.getAdapter().getItemCount() == 4 && cancelled.getAdapter().getItemCount() == 1);
        assertEquals("D3004", text(row(going, 0), R.id.tv_order_id));
        assertEquals("运送中", text(row(going, 0), R.id.tv_order_state));
        assertEquals("D3007", text(row(cancelled, 0), R.id.tv_order_id));

        row(going, 0).performClick();
        Intent next = started();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("D3004", next.getStringExtra("order_id"));
        row(cancelled, 0).performClick();
        next = started();
        assertEquals(OrderCanceledActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("D3007", next.getStringExtra("order_id"));

        // A list that can't be reloaded says so.
        server.stop();
        // Clears earlier toasts, so the wait below ends only on a toast raised by this refresh.
        ShadowToast.reset();
        ((SmartRefreshLayout) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.srl_layout)).autoRefresh();
        await(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void deletesAFinishedOrder() {
        ViewPager pager = ordersTab();
        RecyclerView going = list(pager, 0), done = list(pager, 1);
        await(() -> going.getAdapter().getItemCount() == 4 && done.getAdapter().getItemCount() == 2);
        // Only finished orders offer deletion; the delete button on a running order is hidden.
        assertEquals(View.GONE, row(going, 0).findViewById(R.id.tv_delete_order).getVisibility());
        assertEquals("D3005", text(row(done, 0), R.id.tv_order_id));
        assertEquals(View.VISIBLE, row(done, 0).findViewById(R.id.tv_delete_order).getVisibility());
        row(done, 0).findViewById(R.id.tv_delete_order).performClick();
        // Confirming in the dialog sends the delete request.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The list reloads from the server, which no longer has the order.
        await(() -> done.getAdapter().getItemCount() == 1);
        assertEquals("D3006", text(row(done, 0), R.id.tv_order_id));
    }

    private static RecyclerView list(ViewPager pager, int page) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.rlv_record);
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Same depth-first text search as in the order detail test; returns null when no TextView
     * matches.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int k = 0; root instanceof ViewGroup && k < ((ViewGroup) root).getChildCount(); k++) {
            View found = withText(((ViewGroup) root).getChildAt(k), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
