/*
 * Checks the driver's main screen in three ways. The bottom navigation swaps three fragments in
 * one container and keeps the hall instance. An update dialog appears only when the installed
 * version is older than the server's. On start the screen sends the push device token and a
 * geocoded location to the driver record, and destroying it stops location updates. Each test logs
 * in first; shown() finds the fragment on display.
 */
package com.lm.goodslala.driver.home;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Address;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.lm.goodslala.driver.AppTest;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.home.fragment.HomeFragment;
import com.lm.goodslala.driver.mine.fragment.MineFragment;
import com.lm.goodslala.driver.order.fragment.OrderRecordFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    /** The fragment the main screen shows now. */
    private static Fragment shown(MainActivity main) {
        // Fragments in other containers are skipped; the first one in R.id.container that is not
        // hidden is returned, or null if all are hidden.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void bottomNavigationSwitchesBetweenHallOrdersAndMine() {
        loggedIn();
        MainActivity main = open(MainActivity.class);
        settle();
        Fragment hall = shown(main);
        assertTrue(hall instanceof HomeFragment);
        main.findViewById(R.id.navigation_dashboard).performClick();
        settle();
        assertTrue(shown(main) instanceof OrderRecordFragment);
        main.findViewById(R.id.navigation_notifications).performClick();
        settle();
        assertTrue(shown(main) instanceof MineFragment);
        main.findViewById(R.id.navigation_home).performClick();
        settle();
        // assertSame proves the hall was hidden and shown again rather than recreated; three child
        // views mean all three fragments stay in the container.
        assertSame(hall, shown(main));
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.container)).getChildCount());
    }

    @Test
    public void updateDialogShowsOnlyWhenServerHasNewerVersion() {
        loggedIn();
        open(MainActivity.class);
        settle();
        // With the package's own version no update dialog shows.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Lowers the installed versionName to 0.9 through the package manager's shadow, below the
        // server's 1.0, then opens a new main screen so the version check runs again.
        shadowOf(App.getInstance().getPackageManager()).getInternalMutablePackageInfo(App.getInstance().getPackageName()).versionName = "0.9";
        open(MainActivity.class);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本 1.0", shadowOf(dialog).getTitle().toString());
        assertEquals("修复已知问题，提升稳定性", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void bindsDeviceTokenAndReportsLocation() {
        App app = App.getInstance();
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("重庆");
        address.setLocality("重庆市");
        address.setSubLocality("渝中区");
        MainActivity2Test.deviceAt(Collections.singletonList(address));
        loggedIn();
        // The push service answers the app's registration with the device token.
        await(() -> App.model.getDeviceToken() != null);
        // Built through a controller with setup() instead of open(), so the test can later drive
        // pause, stop and destroy itself.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        JsonObject me = ServerState.driver(server, "1");
        // The driver record gains both fields once the screen has sent them; the location carries
        // the fix's coordinates and the city and district from the address given to deviceAt().
        await(() -> me.has("device_tokens") && me.has("location"));
        assertEquals(App.model.getDeviceToken(), me.get("device_tokens").getAsString());
        JsonObject at = me.getAsJsonObject("location");
        assertEquals(29.5575, at.get("latitude").getAsDouble(), 1e-6);
        assertEquals(106.577, at.get("longitude").getAsDouble(), 1e-6);
        assertEquals("重庆市", at.get("city").getAsString());
        assertEquals("渝中区", at.get("area").getAsString());

        // Leaving the main screen stops the location updates.
        main.pause().stop().destroy();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // After destroy, no listener remains registered for location updates with the
        // LocationManager.
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }
}
