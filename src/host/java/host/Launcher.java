package host;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.lm.goodslala.driver.base.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.BackendServer;

/**
 * Starts the app on its host: the backend stand-in on a free local port, the app's server setting pointed at
 * it, then App and WelcomeActivity under Robolectric; once the splash has moved on it prints the activity now
 * showing and saves a PNG of its window (target/start.png, or the path given as the first argument). A second
 * argument names the class of an exported screen to start instead of WelcomeActivity; that screen is shown as it is.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) throws Exception {
        // The test below runs in Robolectric's own class loader, so the arguments reach it as properties.
        System.setProperty("start.png", args.length > 0 ? args[0] : "target/start.png");
        System.setProperty("start.screen", args.length > 1 ? args[1] : WelcomeActivity.class.getName());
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
        String screen = System.getProperty("start.screen");
        File png = new File(System.getProperty("start.png"));
        Class<? extends Activity> type = Class.forName(screen).asSubclass(Activity.class);
        ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), screen);
        if (!RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(name, 0).exported) {
            throw new SecurityException(screen + " is not exported");
        }
        Activity activity = Robolectric.buildActivity(type, new Intent().setComponent(name)).setup().get();
        Intent[] next = new Intent[1];
        if (type != WelcomeActivity.class) {
            Host.runUntil(() -> false, 1000);
        } else if (Host.runUntil(() -> (next[0] = Host.nextStarted()) != null, 10000)) {
            activity = Host.launch(next[0]);
            Host.runUntil(() -> false, 1000);
        }
        System.out.println("Showing: " + activity.getClass().getName());
        Host.savePng(activity, png);
        System.out.println("Saved: " + png.getAbsolutePath());
    }
}
