/*
 * Robolectric test that walks the app from its launcher activity through each activity it starts,
 * then saves a picture of the last one. It sets the REST base URL and SignalRService's hub URL to
 * local servers, optionally signs in, and gives every media source a one-second length. Each loop
 * pass builds the activity named by the pending intent, then idles the main looper in 500 ms steps
 * until that activity starts another or ten waits pass. At most ten activities are visited.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.signalr.SignalRService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.hub.HubStandIn;

/**
 * Starts the app in its host, Robolectric (see README, "Start"): the REST and hub stand-ins run on
 * this machine and the app points at them; the launcher activity of the manifest starts, and each
 * screen it opens is started in turn. Prints the screen it lands on and writes a PNG of its window.
 * -DsignedIn=true registers and signs in owner@example.com first; -Dpng=FILE sets the picture's path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        try (StandInSession session = new StandInSession(); HubStandIn hub = new HubStandIn(0)) {
            // hubUrl is static and is set before the first activity is built, so the app's hub
            // connection uses the local hub.
            SignalRService.hubUrl = hub.getUrl();
            // Boolean.getBoolean reads a system property and is true only for the text "true",
            // ignoring case; an absent property leaves the app signed out.
            if (Boolean.getBoolean("signedIn")) {
                session.signIn();
            }
            // the device's media player: the intro video plays for a second
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
            Application app = RuntimeEnvironment.getApplication();
            // If the package has no launcher activity, next is null, the loop never runs and
            // screen stays null.
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = null;
            // The limit of ten ends the walk even if screens keep starting one another.
            for (int i = 0; next != null && i < 10; i++) {
                // The intent's component names the class; asSubclass throws ClassCastException if
                // that class is not an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // setup drives create, start, post-create, resume and visible, so the screen is in
                // front and attached before the wait begins.
                screen = Robolectric.buildActivity(type, next).setup().get();
                // getNextStartedActivity removes the intent it returns from the queue. The wait
                // allows ten rounds, about 5 s of looper time and 1 s of real time. If it still
                // finds nothing, next stays null and the outer loop ends on the current screen.
                for (int wait = 0; wait < 10 && (next = shadowOf(app).getNextStartedActivity()) == null; wait++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                    // The real sleep lets background work, such as responses from the local
                    // servers, finish and post back to the looper.
                    Thread.sleep(100);
                }
            }
            System.out.println("Landed on " + screen.getClass().getSimpleName());
            View window = screen.getWindow().getDecorView();
            // NATIVE graphics mode, set on the class, makes draw render real pixels into this
            // bitmap, at the decor view's laid-out size.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            // -Dpng overrides the path; otherwise the file goes into the directory named by
            // java.io.tmpdir.
            File png = new File(System.getProperty("png", new File(System.getProperty("java.io.tmpdir"), "xogo-start.png").getPath()));
            try (OutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture of its window: " + png.getAbsolutePath());
        }
    }
}
