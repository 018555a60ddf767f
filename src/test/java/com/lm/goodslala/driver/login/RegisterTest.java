/*
 * Runs the two-step driver registration and its refusals. The first step covers the SMS code,
 * passwords, a three-level city picker, the hotline with its call permission and the terms link.
 * The second step takes personal details, car specifications, a car type from a separate picker
 * screen, the plate and five photo tiles. A submission that fails is then retried, and the new
 * account logs in. Other tests check that bad input is refused without requests, and that a tile
 * rebound to an empty slot drops its photo. An interceptor records request bodies so the submitted
 * car specs can be checked.
 */
package com.lm.goodslala.driver.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.driver.AppTest;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.login.adapter.RegisterImageAdapter;
import com.lm.goodslala.driver.login.entity.RegisterImageEntity;
import com.lm.goodslala.driver.wiget.WebViewActivity;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import host.Host;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends AppTest {

    /**
     * Shared by both flows. The full flow registers this number and then logs in with it.
     */
    private static final String PHONE = "13900000009";

    /**
     * Casts to TextView, so it works for edit fields and plain labels alike.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Scrolls first, because the list only has holders for laid-out rows.
     * findViewHolderForAdapterPosition returns null until the row is laid out, hence the wait.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Writes a blank 60 by 40 PNG with AWT's ImageIO into the activity's cache dir. Each call
     * overwrites the same file, and its width of 60 is what showsPhoto looks for.
     */
    private static File photo(Activity a) throws IOException {
        File photo = new File(a.getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
        return photo;
    }

    /**
     * True only when the tile holds a bitmap 60 pixels wide, which tells the test photo from a
     * placeholder drawable.
     */
    private static boolean showsPhoto(ImageView tile) {
        return tile.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) tile.getDrawable()).getBitmap().getWidth() == 60;
    }

    @Test
    public void registersANewDriverWhoCanThenLogIn() throws Exception {
        // Keeps the body of every call; while down is set, the next call fails as a lost network would.
        List<String> bodies = new ArrayList<>();
        AtomicBoolean down = new AtomicBoolean();
        EasyHttp.getInstance().addInterceptor(chain -> {
            Buffer body = new Buffer();
            chain.request().body().writeTo(body);
            bodies.add(body.readUtf8());
            // getAndSet(false) makes the failure one-shot. Only the first call after down is set
            // throws, and every later call proceeds.
            if (down.getAndSet(false)) {
                throw new IOException("网络不可用");
            }
            return chain.proceed(chain.request());
        });
        RegisterActivity step1 = open(RegisterActivity.class);
        type(step1, R.id.et_input_phone, PHONE);
        step1.findViewById(R.id.tv_get_code).performClick();
        await(() -> server.lastSms(PHONE) != null);
        type(step1, R.id.et_input_code, server.lastSms(PHONE));
        type(step1, R.id.et_input_pwd, "abc123");
        type(step1, R.id.et_confirm_pwd, "abc123");
        step1.findViewById(R.id.tv_select_city).performClick();
        // The picker is the latest alert dialog. Child 1 of its view is the list the loop clicks.
        ViewGroup picker = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // One click on the first item per level. The expected text is the first entry of each of
        // the three levels joined together.
        for (int level = 0; level < 3; level++) {
            ((ListView) picker.getChildAt(1)).performItemClick(null, 0, 0);
        }
        assertEquals("北京市北京市东城区", text(step1, R.id.tv_select_city));
        // The hotline asks for the call permission first and calls once it is granted.
        step1.findViewById(R.id.tv_service_hotline).performClick();
        // The first tap only asks for CALL_PHONE. The permission is granted before the second tap,
        // which must start an ACTION_CALL intent.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(step1).getLastRequestedPermission().requestedPermissions[0]);
        Host.nextStarted(); // the platform's permission dialog
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        step1.findViewById(R.id.tv_service_hotline).performClick();
        assertEquals(Intent.ACTION_CALL, started().getAction());
        step1.findViewById(R.id.tv_service_terms).performClick();
        assertEquals(WebViewActivity.class.getName(), started().getComponent().getClassName());
        step1.findViewById(R.id.tv_ok).performClick();
        // Host.launch builds the second step from the intent the confirm button started.
        RegisterActivity2 step2 = Host.launch(started());

        type(step2, R.id.et_input_real_name, "王五");
        type(step2, R.id.et_input_idcard, "110101199003071233");
        type(step2, R.id.et_input_contact, "赵六");
        type(step2, R.id.et_input_contact_phone, "13900000010");
        step2.findViewById(R.id.tv_ok).performClick();
        // Valid personal details reveal the second section.
        assertEquals(View.VISIBLE, step2.findViewById(R.id.rl_two).getVisibility());

        RecyclerView specs = step2.findViewById(R.id.rv_specification);
        row(specs, 0).performClick();
        // Rows 0 and 2 are selected. The submitted body checked at the end must then hold car_spec
        // 1,3.
        row(specs, 2).performClick();
        // The checkbox is read through a fresh row lookup inside the wait, so a rebound holder is
        // picked up.
        await(() -> ((CheckBox) row(specs, 2).findViewById(R.id.cb_specification)).isChecked());

        step2.findViewById(R.id.et_input_car_type).performClick();
        Intent pickType = started();
        RegisterCarTypeActivity types = Host.launch(pickType);
        row(types.findViewById(R.id.rv_list), 1).performClick();
        assertTrue(types.isFinishing());
        // The picker screen's result is handed to step2 by hand, with the code and intent the
        // picker set before finishing.
        shadowOf(step2).receiveResult(pickType, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("中面包车", text(step2, R.id.et_input_car_type));
        type(step2, R.id.et_input_car_num, "京A88888");
        // The third section appears only after this step's reply, so the test waits for it.
        step2.findViewById(R.id.tv_ok_2).performClick();
        await(() -> step2.findViewById(R.id.rl_three).getVisibility() == View.VISIBLE);

        File photo = photo(step2);
        RecyclerView tiles = step2.findViewById(R.id.rv_list);
        // Scrolls to and waits for the last tile. The loop then looks up holders 0 to 4 directly,
        // which requires all five to be laid out.
        row(tiles, 4);
        // Each photo is picked before the one before it is uploaded; each still lands on its own tile.
        for (int i = 0; i < 5; i++) {
            tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Each pick's result goes against the intent that tile's click started.
            shadowOf(step2).receiveResult(Host.nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        // Waits for all five uploads to be answered and handled before the first tile is checked.
        LoginTest.answered();
        // The picked photo shows in its tile, not painted over by the placeholder's tint.
        ImageView tile = row(tiles, 0).findViewById(R.id.iv_src);
        await(() -> showsPhoto(tile));
        assertNull(tile.getImageTintList());
        // A submission that fails says why and stays; tapping again registers.
        down.set(true);
        step2.findViewById(R.id.textView).performClick();
        LoginTest.answered();
        // The toast shows the exception's toString, the class name then the message thrown by the
        // interceptor.
        assertEquals("java.io.IOException: 网络不可用", ShadowToast.getTextOfLatestToast());
        // Nothing is started after the failed submission, so the user stays on step two.
        assertNull(Host.nextStarted());
        step2.findViewById(R.id.textView).performClick();
        assertEquals(RegisterSubmitActivity.class.getName(), started().getComponent().getClassName());
        // The interceptor records each body before deciding whether to fail, so the last entry is
        // the retried submission that succeeded.
        assertTrue(bodies.get(bodies.size() - 1).contains("\"car_spec\":\"1,3\""));
        LoginTest.logIn(PHONE, "abc123");
    }

    @Test
    public void refusesMismatchedPasswordsAndBadPersonalDetails() {
        // Counts requests from here on, so the mismatch below can be shown to send nothing.
        AtomicInteger sent = LoginTest.countRequests();
        RegisterActivity step1 = open(RegisterActivity.class);
        type(step1, R.id.et_input_phone, PHONE);
        type(step1, R.id.et_input_code, "123456");
        type(step1, R.id.et_input_pwd, "abc123");
        type(step1, R.id.et_confirm_pwd, "abc124");
        step1.findViewById(R.id.tv_ok).performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        settle();
        // The mismatch is caught locally, so the count stays zero even after settle().
        assertEquals(0, sent.get());

        // Step two is opened directly with a temporary_id extra, skipping step one.
        RegisterActivity2 step2 = open(RegisterActivity2.class, new Intent().putExtra("temporary_id", "T1"));
        type(step2, R.id.et_input_real_name, "王五");
        // Differs from the accepted number only in its last digit.
        type(step2, R.id.et_input_idcard, "110101199003071234");
        type(step2, R.id.et_input_contact, "赵六");
        type(step2, R.id.et_input_contact_phone, "13900000010");
        step2.findViewById(R.id.tv_ok).performClick();
        assertEquals("身份证号码格式不正确", ShadowToast.getTextOfLatestToast());
        type(step2, R.id.et_input_idcard, "110101199003071233");
        // Ten digits, one short of the eleven-digit numbers used elsewhere.
        type(step2, R.id.et_input_contact_phone, "1390000001");
        step2.findViewById(R.id.tv_ok).performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        // After both refusals the first section still shows and the second stays hidden.
        assertEquals(View.VISIBLE, step2.findViewById(R.id.rl_one).getVisibility());
        assertEquals(View.GONE, step2.findViewById(R.id.rl_two).getVisibility());
    }

    @Test
    public void aPhotoTileBoundAgainToAnEmptySlotDropsThePhoto() throws Exception {
        // A bare activity hosts the adapter, so the tile binding is tested without the
        // registration screen.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RegisterImageAdapter adapter = new RegisterImageAdapter(Arrays.asList(
                new RegisterImageEntity("身份证照片", photo(screen).getPath()), new RegisterImageEntity("驾驶证照片", "")));
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        screen.setContentView(list);
        ImageView tile = row(list, 0).findViewById(R.id.iv_src);
        // Waits for the photo to load into the first tile before rebinding it.
        await(() -> showsPhoto(tile));
        // As when its row is recycled for the empty slot.
        adapter.onBindViewHolder((BaseViewHolder) list.findViewHolderForAdapterPosition(0), 1);
        assertFalse(showsPhoto(tile));
    }
}
