/*
 * Tests the MainActivity2 home screen. Address rows open the AliMap picker and take the picked
 * address back, and the map shows a reverse-geocoded label. The side drawer, the banner, the
 * date-then-time picker, order confirmation with its payment popup and the cap on address rows are
 * covered too. deviceAt() prepares a GPS fix and a geocoder answer before a map opens, and
 * MainActivityTest reuses it. The map's result is handed back to the home screen by hand with
 * receiveResult.
 */
package com.lm.goodslala.driver.home;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.geocoder.GeocodeSearch;
import com.lm.goodslala.driver.AppTest;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.alimap.AliMap;
import com.lm.goodslala.driver.base.App;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A phone-sized screen: the address list in the scroll view measures itself against the space left on screen. */
@Config(qualifiers = "w360dp-h720dp")
public class MainActivity2Test extends AppTest {

    /** Draws a frame of the window, as the platform does while the drawer slides. */
    private static boolean drawnOpen(Activity a, DrawerLayout drawer) {
        // Each call draws one frame, so await() repeats it until the slide has reached open or
        // closed.
        View decor = a.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        return drawer.isDrawerOpen(Gravity.START);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView rv, int position) {
        // Rows appear after layout, so this waits for the view holder before returning the row's
        // item view; position 1 is the second row.
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void addressPickedOnTheMapComesBackIntoTheList() {
        MainActivity2 home = open(MainActivity2.class);
        RecyclerView addresses = home.findViewById(R.id.rv_address);
        assertEquals("恒通嘉园", text(row(addresses, 1), R.id.tv_start_address));
        row(addresses, 1).performClick();
        Intent ask = started();
        assertEquals(AliMap.class.getName(), ask.getComponent().getClassName());

        // The map centres on the device's fix, whose centre is reverse-geocoded.
        Address found = new Address(Locale.CHINA);
        // The full address line, locality and sub-locality are set apart. The title is expected to
        // be what follows the district part, 民族路188号, and the content to join locality and
        // sub-locality, 重庆市 + 解放碑街道.
        found.setAddressLine(0, "重庆市渝中区解放碑街道民族路188号");
        found.setLocality("重庆市");
        found.setSubLocality("解放碑街道");
        deviceAt(Collections.singletonList(found));
        AliMap map = Host.launch(ask);
        await(() -> map.findViewById(R.id.tv_mark_title) != null);
        assertEquals("民族路188号", text(map.getWindow().getDecorView(), R.id.tv_mark_title));
        assertEquals("重庆市解放碑街道", text(map.getWindow().getDecorView(), R.id.tv_mark_content));

        map.findViewById(R.id.tv_edit).performClick();
        // tv_edit starts SendInfoActivity for the contact's name and phone; its result is checked
        // on its own shadow and is not passed back to the map.
        SendInfoActivity sender = Host.launch(started());
        ((EditText) sender.findViewById(R.id.et_name)).setText("王先生");
        ((EditText) sender.findViewById(R.id.et_phone)).setText("13900000001");
        sender.findViewById(R.id.tv_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(sender).getResultCode());
        assertEquals("王先生", shadowOf(sender).getResultIntent().getStringExtra("name"));

        map.findViewById(R.id.tv_confirm).performClick();
        assertTrue(map.isFinishing());
        // receiveResult delivers the map's result code and intent to the home screen as the result
        // for the ask intent it started.
        shadowOf(home).receiveResult(ask, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        await(() -> "民族路188号".equals(text(row(addresses, 1), R.id.tv_start_address)));
        // The picked address replaces row 1 in place: the area shows the full address line and the
        // count stays 2.
        assertEquals("重庆市渝中区解放碑街道民族路188号", text(row(addresses, 1), R.id.tv_start_area));
        assertEquals(2, addresses.getAdapter().getItemCount());
    }

    /** A fix on the device, whose reverse geocoding answers with these addresses. */
    static void deviceAt(List<Address> answer) {
        // The geocoder answer is set on the shadow of the Geocoder that GeocodeSearch.getGeocoder
        // returns for the app. GPS is enabled with a last known fix at 29.5575, 106.577, stamped
        // with the current time.
        Application app = App.getInstance();
        shadowOf(GeocodeSearch.getGeocoder(app)).setFromLocation(answer);
        HomeFragmentTest.grantPermissions();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(29.5575);
        fix.setLongitude(106.577);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void mapShowsNoAddressWhereReverseGeocodingFindsNone() {
        deviceAt(Collections.emptyList());
        AliMap map = open(AliMap.class, new Intent().putExtra("from", 1));
        // settle() runs twice, so work queued during the first pass also runs before the check.
        settle();
        settle();
        // An empty geocoder answer leaves the marker title view out of the layout entirely, not
        // merely empty.
        assertNull(map.findViewById(R.id.tv_mark_title));
    }

    @Test
    public void drawerBannersTimePickerAndOrderConfirmWithPayment() {
        MainActivity2 home = open(MainActivity2.class);
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        home.findViewById(R.id.iv_back).performClick();
        // iv_back opens the drawer and iv_profile_back closes it; each wait draws frames until the
        // state flips.
        await(() -> drawnOpen(home, drawer));
        home.findViewById(R.id.iv_profile_back).performClick();
        await(() -> !drawnOpen(home, drawer));
        assertEquals(3, ((XBanner) home.findViewById(R.id.banner)).getRealCount());

        home.findViewById(R.id.tv_time_pick).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based: updateDate(2030, 0, 2) is 2 January 2030, which shows as
        // 2030-01-02.
        date.updateDate(2030, 0, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The time dialog appears only after the date's positive button, so it is read as the
        // latest dialog after settle().
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Date and time join into one text, year-month-day then hour:minute, here 2030-01-02
        // 09:30.
        assertEquals("2030-01-02 09:30", text(home.findViewById(R.id.tv_time_pick), R.id.tv_time_pick));

        home.findViewById(R.id.tv_use_now).performClick();
        OrderConfirmActivity confirm = Host.launch(started());
        assertEquals(9, ((LinearLayout) confirm.findViewById(R.id.ll_fee)).getChildCount());
        confirm.findViewById(R.id.tv_pay).performClick();
        View pay = shadowOf(confirm.getApplication()).getLatestPopupWindow().getContentView();
        // Tapping the WeChat row checks its box and clears the balance box, so the two choices
        // exclude each other.
        pay.findViewById(R.id.rl_wx).performClick();
        assertTrue(((CheckBox) pay.findViewById(R.id.cb_wx)).isChecked());
        assertFalse(((CheckBox) pay.findViewById(R.id.cb_balance)).isChecked());
    }

    @Test
    public void addressListRefusesMoreRows() {
        MainActivity2 home = open(MainActivity2.class);
        RecyclerView addresses = home.findViewById(R.id.rv_address);
        // Seven taps on top of the initial two rows give 9, which is the toast's limit of 8
        // addresses plus one more row.
        for (int i = 0; i < 7; i++) {
            home.findViewById(R.id.tv_add_address).performClick();
        }
        assertEquals(9, addresses.getAdapter().getItemCount());
        home.findViewById(R.id.tv_add_address).performClick();
        // The next tap is refused: the count stays 9 and a toast names the limit.
        assertEquals(9, addresses.getAdapter().getItemCount());
        assertEquals("最多可添加8个收货地址", ShadowToast.getTextOfLatestToast());
    }
}
