package com.lm.goodslala.driver;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.base.AppModel;
import com.lm.goodslala.driver.base.BaseSharedPreference;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import host.Host;
import okhttp3.Dispatcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Runs the app under Robolectric against the backend stand-in, fresh from its seed for every test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendServer server;
    private static int port;

    static {
        try {
            server = BackendServer.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        port = server.getPort();
        System.setProperty("app.server", "http://localhost:" + port + "/");
        // ARouter is a static singleton that keeps the first Application; debug mode lets each test drop it.
        System.setProperty("app.debug", "true");
        // The app names some image addresses on the internet; a run reaches only this machine.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList("localhost".equals(uri.getHost()) ? Proxy.NO_PROXY
                        : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("localhost", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /** Brings the server up (the static block) before Robolectric creates the first App. */
    @BeforeClass
    public static void serverUp() {
    }

    @After
    public void dropRouter() {
        ARouter.getInstance().destroy();
    }

    @After
    public void awaitAnswersOnTheirWay() throws InterruptedException {
        // An answer still on its way would land in the next test's main looper; posted before the reset, it is dropped.
        Dispatcher calls = EasyHttp.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < 250 && calls.runningCallsCount() > 0; i++) {
            Thread.sleep(20);
        }
    }

    @Before
    public void freshServer() throws Exception {
        server.stop();
        server = BackendServer.start(port);
        // The store is a process-wide singleton too: each test starts logged out.
        BaseSharedPreference.init().clear();
        App.model = AppModel.init(App.getInstance());
    }

    /** Logs in as the seeded driver 1, as a stored login would. */
    protected static void loggedIn() {
        App.model.setAccess_token("seed-token-1");
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the app until the condition holds, failing after twenty seconds. */
    protected static void await(BooleanSupplier condition) {
        assertTrue("timed out", Host.runUntil(condition, 20000));
    }

    /** Runs the app a little while, so that pending answers arrive. */
    protected static void settle() {
        Host.runUntil(() -> false, 500);
    }

    /** The screen the app asked to start next, waiting for it. */
    protected static Intent started() {
        Intent[] next = new Intent[1];
        Host.runUntil(() -> (next[0] = Host.nextStarted()) != null, 20000);
        assertNotNull("no screen started", next[0]);
        return next[0];
    }
}
