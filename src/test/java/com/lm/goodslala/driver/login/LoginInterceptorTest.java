/*
 * Checks the login interceptor by running ARouter's interceptor service directly on postcards
 * instead of navigating. While logged out, a postcard with extra 1001 must start the login screen
 * carrying its path and arguments, and it must be interrupted rather than left to time out. The
 * same path without that extra continues. Once logged in, it continues even with the extra.
 */
package com.lm.goodslala.driver.login;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.goodslala.driver.AppTest;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class LoginInterceptorTest extends AppTest {

    /** Runs the app's registered interceptors on the postcard, as a navigation does; "continue" or "interrupt: " and the reason. */
    private static AtomicReference<String> intercept(Postcard postcard) {
        // Set from the interceptor callback, possibly on another thread, so callers await a
        // non-null value before reading it.
        AtomicReference<String> outcome = new AtomicReference<>();
        // A timeout of one unit makes an interceptor that never answers end quickly as a timed-out
        // interrupt, which the assertion further down tells apart from a real one.
        postcard.setTimeout(1);
        InterceptorService interceptors = (InterceptorService) ARouter.getInstance().build("/arouter/service/interceptor").navigation();
        interceptors.doInterceptions(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard p) {
                outcome.set("continue");
            }

            @Override
            public void onInterrupt(Throwable exception) {
                outcome.set("interrupt: " + exception.getMessage());
            }
        });
        return outcome;
    }

    @Test
    public void routeNeedingLoginGoesToLoginOthersContinue() {
        Postcard needsLogin = ARouter.getInstance().build("/order/orderDetailActivity").withString("order_id", "D3001");
        // This extra value is what the test expects to trigger the login redirect. The second
        // postcard to the same path leaves it unset.
        needsLogin.setExtra(1001);
        AtomicReference<String> outcome = intercept(needsLogin);
        // The started login intent must carry the path and the bundle of arguments, so the
        // original route can follow once login succeeds.
        Intent login = started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("/order/orderDetailActivity", login.getStringExtra("jumpPath"));
        assertEquals("D3001", login.getBundleExtra("jumpBundle").getString("order_id"));
        // The navigation is stopped at once, not left to time out.
        await(() -> outcome.get() != null);
        // The outcome is also the assertion message, so a failure prints the actual interrupt
        // reason.
        assertFalse(outcome.get(), outcome.get().contains("timed out"));

        AtomicReference<String> other = intercept(ARouter.getInstance().build("/order/orderDetailActivity"));
        await(() -> other.get() != null);
        assertEquals("continue", other.get());

        // After login the same extra no longer redirects.
        loggedIn();
        Postcard again = ARouter.getInstance().build("/order/orderDetailActivity");
        again.setExtra(1001);
        AtomicReference<String> loggedIn = intercept(again);
        await(() -> loggedIn.get() != null);
        assertEquals("continue", loggedIn.get());
    }
}
