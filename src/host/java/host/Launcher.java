package host;

import android.app.Activity;
import android.content.Intent;

import com.lm.goodslala.driver.base.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.BackendServer;

/**
 * Starts the app on its host: the backend stand-in on a free local port, the app's server setting pointed at
 * it, then App and WelcomeActivity under Robolectric; once the splash has moved on it prints the activity now
 * showing and saves a PNG of its window (target/start.png, or the path given as the first argument).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    static String png = "target/start.png";

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            png = args[0];
        }
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        BackendServer server = BackendServer.start(0);
        System.setProperty("app.server", "http://localhost:" + server.getPort() + "/");
        Result result = JUnitCore.runClasses(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent[] next = new Intent[1];
        Host.runUntil(() -> (next[0] = Host.nextStarted()) != null, 10000);
        if (next[0] != null) {
            activity = Host.launch(next[0]);
            Host.runUntil(() -> false, 1000);
        }
        System.out.println("Showing: " + activity.getClass().getName());
        Host.savePng(activity, new File(png));
        System.out.println("Saved: " + new File(png).getAbsolutePath());
    }
}
