/*
 * Checks that AppModel keeps its settings across a restart: a fresh model starts with city 重庆 and
 * work state and push voice on, and after the setters change seven fields, a model made anew by
 * AppModel.init returns every changed value.
 */
package com.lm.goodslala.driver;

import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.base.AppModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AppModelTest extends AppTest {

    @Test
    public void restartReloadsWhatWasStored() {
        AppModel first = App.model;
        assertEquals("重庆", first.getCity());
        assertTrue(first.getWorkState());
        assertTrue(first.getPushVoice());

        first.setAccess_token("t-9");
        first.setUid("9");
        first.setCity("临沂");
        first.setNick_name("王师傅");
        first.setWorkState(false);
        first.setPushVoice(false);
        first.setDeviceToken("device-9");

        // No save call comes between the setters and this init, so each setter must store its
        // value at once for the asserts below to pass.
        AppModel restarted = AppModel.init(App.getInstance());
        assertEquals("t-9", restarted.getAccess_token());
        assertEquals("9", restarted.getUid());
        assertEquals("临沂", restarted.getCity());
        assertEquals("王师傅", restarted.getNick_name());
        assertFalse(restarted.getWorkState());
        assertFalse(restarted.getPushVoice());
        assertEquals("device-9", restarted.getDeviceToken());
    }
}
