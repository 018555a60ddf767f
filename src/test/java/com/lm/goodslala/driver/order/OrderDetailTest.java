/*
 * Exercises the order screens against the test server: advancing an order through its steps,
 * calling and navigating to the contact, completing with delivery photos, out-of-order steps being
 * refused, a cancelled order's reason, and the price detail leading to the charges screen. Each
 * test logs in, opens the screen under test with an order_id extra and waits for the server's
 * answer to render. It then clicks and checks either the screen's own state or the intent the
 * click started. detail() opens the detail screen for one order, withText() finds a view by its
 * text in any view tree, and text() reads a TextView.
 */
package com.lm.goodslala.driver.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lm.goodslala.driver.AppTest;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.home.ChargesActivity;
import com.lm.goodslala.driver.home.HomePriceDetailActivity;
import com.lm.goodslala.driver.home.ServerState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailTest extends AppTest {

    @Test
    public void stepButtonMovesTheOrderAlong() {
        loggedIn();
        String[] steps = {"确认到达发货地", "确认装货", "确认到达最终目的地"};
        int[] colours = {R.color.colorGreen, R.color.colorTheme, R.color.colorTheme};
        // Each pass reopens the detail screen because a step click closes it; the status label and
        // button colour must match step k, green for the first step and the theme colour for the
        // later ones.
        for (int k = 0; k < steps.length; k++) {
            OrderDetailActivity detail = detail("D3001");
            String step = steps[k];
            await(() -> step.equals(text(detail, R.id.tv_status)));
            assertEquals(ContextCompat.getColor(detail, colours[k]),
                    ((ColorDrawable) detail.findViewById(R.id.ll_button_ok).getBackground()).getColor());
            detail.findViewById(R.id.ll_button_ok).performClick();
            assertTrue(detail.isFinishing());
            settle();
        }
        // After three steps the button shows the completion step, which opens the photo screen for
        // the same order instead of closing the detail screen.
        OrderDetailActivity detail = detail("D3001");
        await(() -> "确认完成".equals(text(detail, R.id.tv_status)));
        detail.findViewById(R.id.ll_button_ok).performClick();
        Intent next = started();
        assertEquals(OrderConfirmCertification.class.getName(), next.getComponent().getClassName());
        assertEquals("D3001", next.getStringExtra("order_id"));
    }

    @Test
    public void callsTheContactOnceAllowedAndNavigates() {
        loggedIn();
        OrderDetailActivity detail = detail("D3003");
        await(() -> "王先生".equals(text(detail, R.id.tv_title)));
        detail.findViewById(R.id.layout_phone).performClick();
        String[] asked = {Manifest.permission.CALL_PHONE};
        ShadowActivity.PermissionsRequest request = shadowOf(detail).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // Takes the permission request out of the started queue, so the check after the denial
        // sees only what the denial itself started.
        Host.nextStarted(); // the platform's permission dialog
        // A denied call permission must start nothing.
        detail.onRequestPermissionsResult(request.requestCode, asked, new int[]{PackageManager.PERMISSION_DENIED});
        settle();
        assertNull(Host.nextStarted());
        // Once the permission is granted to the application, the next click places the call
        // directly with an ACTION_CALL intent to the contact's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.layout_phone).performClick();
        Intent call = started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());

        detail.findViewById(R.id.iv_express).performClick();
        Intent navigation = started();
        assertEquals(OrderNavigationActivity.class.getName(), navigation.getComponent().getClassName());
        // The navigation screen gets two entries in data and the contact's number in mobile.
        assertEquals(2, navigation.getParcelableArrayListExtra("data").size());
        assertEquals("13900000001", navigation.getStringExtra("mobile"));
    }

    @Test
    public void finishesWithDeliveryPhotos() throws Exception {
        loggedIn();
        // What the start screen stores from the server configuration (Utils 1003).
        App.model.setOrder_finish_up_max("3");
        OrderConfirmCertification screen = open(OrderConfirmCertification.class, new Intent().putExtra("order_id", "D3004"));
        RecyclerView slots = screen.findViewById(R.id.rv_list);
        // One photo slot is shown for each allowed upload, so the maximum of 3 gives three slots.
        assertEquals(3, slots.getAdapter().getItemCount());
        View slot = slots.findViewHolderForAdapterPosition(0).itemView;
        slot.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(188, pick.requestCode);
        // A real 40x30 PNG is written to the cache directory, so the Uri returned by the picker
        // points at an image that can be decoded.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "goods.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The slot's iv_photo view turns GONE once the picked image has been taken in.
        await(() -> slot.findViewById(R.id.iv_photo).getVisibility() == View.GONE);
        screen.findViewById(R.id.tv_ok).performClick();
        // Submitting closes the screen only after the completion has been accepted.
        await(screen::isFinishing);

        OrderDetailActivity detail = detail("D3004");
        RecyclerView photos = detail.findViewById(R.id.rv_confirm_image);
        await(() -> photos.getAdapter() != null);
        // The reopened order shows the one uploaded photo and hides the step button, because no
        // step is left.
        assertEquals(1, photos.getAdapter().getItemCount());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_button_ok).getVisibility());
    }

    @Test
    public void refusedStepsLeaveTheOrderWhereItWas() {
        loggedIn();
        // A step out of order (sent from a screen opened before the order moved on) is refused.
        OrderDetailActivity first = detail("D3001"), stale = detail("D3001");
        // Both screens must show the first step before either one clicks, so both hold the same
        // state.
        await(() -> "确认到达发货地".equals(text(first, R.id.tv_status)) && "确认到达发货地".equals(text(stale, R.id.tv_status)));
        first.findViewById(R.id.ll_button_ok).performClick();
        // Reads the server's own record until its btn field reaches 2, so the first click has
        // surely been applied before the stale screen sends its click.
        await(() -> ServerState.order(server, "D3001").get("btn").getAsInt() == 2);
        stale.findViewById(R.id.ll_button_ok).performClick();
        await(() -> "订单状态已变化，请刷新后重试".equals(ShadowToast.getTextOfLatestToast()));
        OrderDetailActivity again = detail("D3001");
        // The refused click changed nothing, and the order still sits at the second step.
        await(() -> "确认装货".equals(text(again, R.id.tv_status)));

        // Completion without photos: refused, so the photo screen stays open and the order is not finished.
        App.model.setOrder_finish_up_max("3");
        OrderConfirmCertification screen = open(OrderConfirmCertification.class, new Intent().putExtra("order_id", "D3004"));
        // No photo was picked, so completion is refused with a toast and the screen stays open.
        screen.findViewById(R.id.tv_ok).performClick();
        await(() -> "请上传货物照片".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        OrderDetailActivity last = detail("D3004");
        await(() -> "确认完成".equals(text(last, R.id.tv_status)));
    }

    @Test
    public void cancelledOrderShowsWhy() {
        loggedIn();
        OrderCanceledActivity screen = open(OrderCanceledActivity.class, new Intent().putExtra("order_id", "D3007"));
        await(() -> "订单号：D3007".equals(text(screen, R.id.tv_order_sn)));
        assertEquals("发货人行程有变，取消了订单", text(screen, R.id.tv_mark));
        // The cancelled screen's list shows two rows for this order.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "h640dp")
    public void priceDetailOpensChargesThatFollowThePickedCity() {
        loggedIn();
        HomePriceDetailActivity price = open(HomePriceDetailActivity.class, new Intent().putExtra("order_id", "D3001"));
        await(() -> "70.00".equals(text(price, R.id.tv_price)));
        withText(price.findViewById(R.id.title_bar), "收费标准").performClick();
        Intent next = started();
        // The price screen passes the order's city on to the charges screen.
        assertEquals("重庆", next.getStringExtra("city"));
        ChargesActivity charges = Host.launch(next);
        RecyclerView extra = charges.findViewById(R.id.rv_extra_money);
        await(() -> extra.getAdapter() != null && extra.getAdapter().getItemCount() == 2);
        // Lets layout finish, so the child count below counts rows that have actually been placed.
        settle();
        // Every row is laid out, none cut off by the scrolling page (the taller screen puts the list's top on it).
        RecyclerView rows = charges.findViewById(R.id.rv_no_appoint_car);
        // getChildCount counts only the views the RecyclerView has laid out, so 4 means none of
        // the rows were left out.
        assertEquals(4, rows.getChildCount());
        charges.findViewById(R.id.tv_title).performClick();
        // Tapping the title opens a city dialog; picking another city reloads the extra charges,
        // from 2 rows to 1, and renames the title.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "临沂").performClick();
        await(() -> extra.getAdapter().getItemCount() == 1);
        assertEquals("收费标准-临沂", text(charges, R.id.tv_title));
    }

    private static OrderDetailActivity detail(String orderSn) {
        return open(OrderDetailActivity.class, new Intent().putExtra("order_id", orderSn));
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * given string, or null when none does; a missing label then fails with a NullPointerException
     * at the click.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // The loop condition checks instanceof on every pass, so for a leaf view the loop ends at
        // once.
        for (int k = 0; root instanceof ViewGroup && k < ((ViewGroup) root).getChildCount(); k++) {
            View found = withText(((ViewGroup) root).getChildAt(k), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
