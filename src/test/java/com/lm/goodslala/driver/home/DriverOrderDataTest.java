/*
 * Follows one hall order from the main screen's list into its detail screen and grabs it there.
 * The row at adapter position 1 opens DriverOrderData for D1002. The launched screen fills in the
 * charge, goods type, name and route list from the server. Tapping the status view then marks the
 * order as taken by driver 1 in the server's state.
 */
package com.lm.goodslala.driver.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lm.goodslala.driver.AppTest;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.order.DriverOrderData;

import org.junit.Test;

import host.Host;

import static org.junit.Assert.assertEquals;

public class DriverOrderDataTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void hallRowOpensTheOrderWhichCanBeGrabbed() {
        HomeFragmentTest.grantPermissions();
        loggedIn();
        RecyclerView hall = open(MainActivity.class).findViewById(R.id.rlv_home);
        // The hall rows arrive after the screen opens, so the test waits for the view holder;
        // position 1 is the second order.
        await(() -> hall.findViewHolderForAdapterPosition(1) != null);
        hall.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = started();
        assertEquals(DriverOrderData.class.getName(), intent.getComponent().getClassName());
        assertEquals("D1002", intent.getStringExtra("order_id"));

        Activity order = Host.launch(intent);
        // Only the charge text is waited on; the other fields are then read without waiting, so
        // they must be filled by the same response.
        await(() -> text(order, R.id.tv_charge).equals("65.00"));
        assertEquals("家电", text(order, R.id.tv_goods_type));
        assertEquals("王先生", text(order, R.id.tv_title));
        assertEquals(2, ((RecyclerView) order.findViewById(R.id.rv_express_detail)).getAdapter().getItemCount());
        order.findViewById(R.id.tv_status).performClick();
        // Status 1 on the server record shows the grab went through; driver_id is checked only
        // after that, once the update has landed.
        await(() -> ServerState.order(server, "D1002").get("status").getAsInt() == 1);
        assertEquals("1", ServerState.order(server, "D1002").get("driver_id").getAsString());
    }
}
