/*
 * Drives the password reset against the test server, from the SMS code to a login with the new
 * password. The code the server recorded for the number is read back and typed in, and the
 * identity step must swap the code section for the password section. Two refusals must keep the
 * screen open, one caught locally and one sent back by the server. The accepted password then
 * finishes the screen and must work for login. All steps run in order on one activity, so each
 * stage relies on the one before it having succeeded.
 */
package com.lm.goodslala.driver.login;

import android.view.View;
import android.widget.EditText;

import com.lm.goodslala.driver.AppTest;
import com.lm.goodslala.driver.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ForgotPassTest extends AppTest {

    /**
     * Sets the text of the view with this id. The cast fails if that view is not an EditText.
     */
    private static void type(ForgotPassActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void resetsThePasswordWhichThenLogsIn() {
        ForgotPassActivity forgot = open(ForgotPassActivity.class);
        type(forgot, R.id.et_phone, "13800000001");
        forgot.findViewById(R.id.tv_get_code).performClick();
        // The code arrives through a request, so the test waits until the server has one for this
        // number before reading it back.
        await(() -> server.lastSms("13800000001") != null);
        type(forgot, R.id.et_code, server.lastSms("13800000001"));
        type(forgot, R.id.et_id_card, "500101199001011234");
        forgot.findViewById(R.id.tv_next).performClick();
        await(() -> forgot.findViewById(R.id.rl_pass).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, forgot.findViewById(R.id.rl_code).getVisibility());

        type(forgot, R.id.et_pass, "new123");
        type(forgot, R.id.et_confirm_pass, "new124");
        forgot.findViewById(R.id.tv_ok).performClick();
        // The mismatch is caught before sending, so the toast is there as soon as the click
        // returns.
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        LoginTest.answered();
        assertFalse(forgot.isFinishing());
        // A new password the server refuses: its reason shows and the screen stays.
        type(forgot, R.id.et_pass, "new12");
        type(forgot, R.id.et_confirm_pass, "new12");
        forgot.findViewById(R.id.tv_ok).performClick();
        // This refusal comes from the server, so its reply must be handled before the latest toast
        // is read.
        LoginTest.answered();
        assertEquals("密码至少6位", ShadowToast.getTextOfLatestToast());
        assertFalse(forgot.isFinishing());

        type(forgot, R.id.et_pass, "new123");
        type(forgot, R.id.et_confirm_pass, "new123");
        forgot.findViewById(R.id.tv_ok).performClick();
        await(forgot::isFinishing);
        LoginTest.logIn("13800000001", "new123");
    }
}
