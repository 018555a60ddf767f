/*
 * Drives the push agent with hand-built messages and checks what the app does with each kind. A
 * notification message becomes a system notification whose channel plays the raw push_voice sound,
 * and a custom message becomes a toast. A click opens the screen that the extra's jump_type names,
 * with jump_data passed on as the id extra. clicked() builds a click message and skips the
 * launch-screen intents that clicks also start, so the assertions see only the target screen.
 */
package com.lm.goodslala.driver.base;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lm.goodslala.driver.AppTest;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.notice.NoticeDetailActivity;
import com.lm.goodslala.driver.order.DriverOrderData;
import com.lm.goodslala.driver.order.OrderDetailActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTest {

    /**
     * Wraps raw JSON in a UMessage, the form in which deliver() and click() take it; a malformed
     * string makes the JSONObject constructor throw JSONException.
     */
    private static UMessage message(String json) throws Exception {
        return new UMessage(new JSONObject(json));
    }

    @Test
    public void notificationPlaysPushVoiceAndCustomMessageShowsToast() throws Exception {
        App app = App.getInstance();
        PushAgent.getInstance(app).deliver(message("{\"body\":{\"title\":\"新订单\",\"text\":\"附近有新的加急订单\"}}"));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals("新订单", shadowOf(n).getContentTitle().toString());
        assertEquals("附近有新的加急订单", shadowOf(n).getContentText().toString());
        Uri voice = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.push_voice);
        // The expected voice is an android.resource URI built from the package name and the raw
        // resource id, compared with the sound of the channel the notification was posted on
        // rather than with the notification itself.
        assertEquals(voice, nm.getNotificationChannel(n.getChannelId()).getSound());

        PushAgent.getInstance(app).deliver(message("{\"display_type\":\"custom\",\"body\":{\"custom\":\"今日订单已结算\"}}"));
        // settle() runs before the toast is read, so whatever handling the custom message queued
        // has finished by then.
        settle();
        assertEquals("今日订单已结算", ShadowToast.getTextOfLatestToast());
    }

    /** The screen a click on a notification with this jump opens (the click also starts the app's launch screen). */
    private Intent clicked(String type, String id) throws Exception {
        PushAgent.getInstance(App.getInstance()).click(message("{\"extra\":{\"jump_type\":\"" + type + "\",\"jump_data\":\"" + id + "\"}}"));
        Intent next = started();
        // Keeps pulling started intents until one is not the launch screen; for jump type 1 the
        // WelcomeActivity intent is dropped and the NoticeDetailActivity one is returned.
        while (next.getComponent().getClassName().equals(WelcomeActivity.class.getName())) {
            next = started();
        }
        return next;
    }

    @Test
    public void notificationClickOpensTheScreenItsJumpTypeNames() throws Exception {
        loggedIn();
        // Jump type 1 maps to notice detail with notice_id, 2 to order detail and 3 to the order
        // data screen, both with order_id; the id always travels as jump_data.
        Intent notice = clicked("1", "2");
        assertEquals(NoticeDetailActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("2", notice.getStringExtra("notice_id"));
        Intent detail = clicked("2", "D3001");
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("D3001", detail.getStringExtra("order_id"));
        Intent data = clicked("3", "D1001");
        assertEquals(DriverOrderData.class.getName(), data.getComponent().getClassName());
        assertEquals("D1001", data.getStringExtra("order_id"));

        // A push with no jump type only opens the app.
        settle();
        // Empties the queue of started intents, so the assertion after the next click sees only
        // what that click starts.
        while (Host.nextStarted() != null) {
            // the launch screens the clicks above started
        }
        // The extra has jump_data but no jump_type, so the id alone must not pick a screen.
        PushAgent.getInstance(App.getInstance()).click(message("{\"extra\":{\"jump_data\":\"D1001\"}}"));
        assertEquals(WelcomeActivity.class.getName(), started().getComponent().getClassName());
        settle();
        assertNull(Host.nextStarted());
    }
}
