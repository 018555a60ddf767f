/*
 * Checks where the launch screen sends the app: with no session it goes to login and fills the
 * model's phone number. Once loggedIn() has set up a session before the screen opens, it goes to
 * the main screen instead.
 */
package com.lm.goodslala.driver;

import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.base.WelcomeActivity;
import com.lm.goodslala.driver.home.MainActivity;
import com.lm.goodslala.driver.login.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class StartTest extends AppTest {

    @Test
    public void splashLoadsConfigurationAndGoesToLogin() {
        open(WelcomeActivity.class);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertNotNull(App.model.getTel());
    }

    @Test
    public void splashGoesToMainWithStoredToken() {
        loggedIn();
        open(WelcomeActivity.class);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }
}
