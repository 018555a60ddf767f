/*
 * Covers the login screen. Password login must store a token and uid, and the phone number must
 * carry across switches between the password and SMS-code fragments. The register and reset links
 * must open their screens. Local validation must send nothing, and server refusals must leave the
 * user in place. The static helpers logIn, answered and countRequests are shared with the other
 * login and registration tests in this package.
 */
package com.lm.goodslala.driver.login;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.lm.goodslala.driver.AppTest;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.home.MainActivity;
import com.lm.goodslala.driver.login.fragment.LoginWithPassword;
import com.lm.goodslala.driver.login.fragment.LoginWithVerificationFragment;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import host.Host;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    /** Logs in on the login screen and checks that it goes on to the main screen. */
    static void logIn(String phone, String pass) {
        // Opens a fresh login screen on each call, so it can follow a reset or a registration done
        // on other screens.
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pass)).setText(pass);
        login.findViewById(R.id.tv_login).performClick();
        // Only the class of the started intent is checked. The token and uid are checked by the
        // caller where needed.
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    /** Runs the app until every request sent so far has been answered and its answer handled. */
    static void answered() {
        // Only calls made through EasyHttp's OkHttp client are watched.
        OkHttpClient client = EasyHttp.getInstance().getOkHttpClient();
        // Waits for the dispatcher to have no running calls first. Idling the looper is done
        // afterwards, because a reply posted after an early idle would never be handled.
        await(() -> client.dispatcher().runningCallsCount() == 0);
        // Runs the callbacks the finished calls posted to the main thread, such as toasts and view
        // updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Counts the requests the app sends from now on. */
    static AtomicInteger countRequests() {
        AtomicInteger sent = new AtomicInteger();
        // Counts each request before passing it on unchanged, so a request counts even if it later
        // fails.
        EasyHttp.getInstance().addInterceptor(chain -> {
            sent.incrementAndGet();
            return chain.proceed(chain.request());
        });
        return sent;
    }

    /**
     * Returns the first fragment in the manager's list that is not hidden, or null if there are
     * none or all are hidden.
     */
    private static Fragment shown(LoginActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void passwordLoginGoesToMainAndStoresToken() {
        assertTrue(shown(open(LoginActivity.class)) instanceof LoginWithPassword);
        logIn("13800000001", "123456");
        assertFalse(App.model.getAccess_token().isEmpty());
        assertEquals("1", App.model.getUid());
    }

    @Test
    public void switchesToCodeLoginAndBackAndReachesRegisterAndForgot() {
        LoginActivity login = open(LoginActivity.class);
        // The password fragment's view is kept so that, after switching back, it can be checked
        // for the number typed on the code fragment.
        View password = shown(login).getView();
        ((EditText) password.findViewById(R.id.et_phone)).setText("13800000001");
        password.findViewById(R.id.tv_login_code).performClick();
        // settle() runs pending work so the fragment switch is applied before shown() looks.
        settle();
        Fragment code = shown(login);
        assertTrue(code instanceof LoginWithVerificationFragment);
        EditText codePhone = code.getView().findViewById(R.id.et_phone);
        assertEquals("13800000001", codePhone.getText().toString());

        codePhone.setText("13800000002");
        code.getView().findViewById(R.id.tv_login_pass).performClick();
        settle();
        assertTrue(shown(login) instanceof LoginWithPassword);
        // The number edited on the code fragment, ending 02, must come back to the password
        // fragment's field.
        assertEquals("13800000002", ((EditText) password.findViewById(R.id.et_phone)).getText().toString());

        password.findViewById(R.id.tv_register).performClick();
        assertEquals(RegisterActivity.class.getName(), started().getComponent().getClassName());
        password.findViewById(R.id.tv_forgot_pass).performClick();
        assertEquals(ForgotPassActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void loginRefusesMissingPhoneOrPasswordWithoutSending() {
        AtomicInteger sent = countRequests();
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.tv_login).performClick();
        // An empty phone fails the format check first, so the password message only appears once a
        // valid phone is typed.
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Gives any request a chance to be sent before the count is checked to be zero.
        settle();
        assertEquals(0, sent.get());
    }

    @Test
    public void serverRefusalsLeaveTheUserWhereTheyAre() {
        // Wrong password: the server's reason shows; no token, no main screen.
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_pass)).setText("wrong1");
        login.findViewById(R.id.tv_login).performClick();
        answered();
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // A null from nextStarted means no screen was started after the refused login.
        assertNull(Host.nextStarted());
        assertTrue(App.model.getAccess_token().isEmpty());
        assertFalse(login.isFinishing());

        // Wrong SMS code: the password reset stays on its first step.
        ForgotPassActivity forgot = open(ForgotPassActivity.class);
        ((EditText) forgot.findViewById(R.id.et_phone)).setText("13800000001");
        forgot.findViewById(R.id.tv_get_code).performClick();
        await(() -> server.lastSms("13800000001") != null);
        // Picks a code sure to differ from the one sent. If the real code is 000000 it uses
        // 111111, otherwise 000000.
        String wrong = server.lastSms("13800000001").equals("000000") ? "111111" : "000000";
        ((EditText) forgot.findViewById(R.id.et_code)).setText(wrong);
        ((EditText) forgot.findViewById(R.id.et_id_card)).setText("500101199001011234");
        forgot.findViewById(R.id.tv_next).performClick();
        answered();
        // A hidden password section and a still visible next button show the reset never left its
        // first step.
        assertEquals(View.GONE, forgot.findViewById(R.id.rl_pass).getVisibility());
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.tv_next).getVisibility());
    }
}
