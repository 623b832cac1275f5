/*
 * Walks the app from its launcher screen by following only the activities each screen starts on
 * its own, printing each screen's class, title and button texts. No button is ever clicked. Each
 * screen gets a full setup, then the main looper clock runs in 100 ms steps until that screen has
 * started another activity or 10 seconds have passed. The started intent becomes the next screen,
 * and the run ends when none arrives.
 */
package in.torreren.lteconverter.volte.lte;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android's launcher would, with Robolectric as the host, and prints each
 * screen it reaches. Not a test: run it with mvn test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /** How long the clock runs on a screen that starts nothing before the run ends. */
    private static final Duration IDLE_LIMIT = Duration.ofSeconds(10);
    private static final Duration STEP = Duration.ofMillis(100);

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher activity; if it is null, the loop
        // never runs.
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The intent is passed in so the screen sees the extras it was started with.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Screen: " + screen.getSimpleName() + " | title: " + activity.getTitle()
                    + " | buttons: " + buttonWords(activity.getWindow().getDecorView()));
            intent = null;
            // At most 100 steps of 100 ms. Only the first queued start is taken per step, and any
            // other stays queued for the next screen's first poll.
            for (Duration waited = Duration.ZERO; intent == null && waited.compareTo(IDLE_LIMIT) < 0; waited = waited.plus(STEP)) {
                shadowOf(Looper.getMainLooper()).idleFor(STEP);
                intent = shadowOf(application).getNextStartedActivity();
            }
        }
    }

    private static List<String> buttonWords(View view) {
        List<String> words = new ArrayList<>();
        // Depth-first in child order and with no visibility check, so hidden buttons are listed
        // too. AdView extends TextView rather than Button, so the banner's text is never listed.
        if (view instanceof Button) {
            words.add(((Button) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                words.addAll(buttonWords(((ViewGroup) view).getChildAt(i)));
            }
        }
        return words;
    }
}
