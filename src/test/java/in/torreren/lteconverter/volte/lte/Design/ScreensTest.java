/*
 * Robolectric checks of navigation between the screens: which screen each button, Back press or
 * timer starts, whether the screen then finishes, and what page its WebView loads. Started
 * activities are read with getNextStartedActivity, which removes the intent it returns. So each
 * check consumes exactly one start, and a later null means nothing more was started. The main
 * looper clock moves only through idle, so timed steps are checked one millisecond before and at
 * their due time. AdsTest reuses idle.
 */
package in.torreren.lteconverter.volte.lte.Design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import in.torreren.lteconverter.volte.lte.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static <T extends Activity> T build(Class<T> screen) {
        // setup runs create through resume, so the views exist and any start made during setup is
        // already queued.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void idle(long millis) {
        // idleFor runs every task posted to the main looper that falls due within the span, moving
        // the clock forward by it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent sent() {
        // Returns null once no started activity is left in the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String nextScreen() {
        Intent intent = sent();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static String page(Activity activity) {
        // Reads the data last passed to loadData on the screen's WebView with id webview1.
        return shadowOf((WebView) activity.findViewById(R.id.webview1)).getLastLoadData().data;
    }

    @Test
    public void splashOpensDisclaimerAfter2000msAndFinishes() {
        // Only create: the later lifecycle steps move the clock on.
        Activity splash = Robolectric.buildActivity(Design_SplashActivity.class).create().get();
        // Worked timing: nothing is started at 1999 ms, while at 2000 ms the disclaimer is started
        // and the splash is finishing.
        idle(1999);
        assertNull(nextScreen());
        idle(1);
        assertEquals(Design_DisclaimerActivity.class.getName(), nextScreen());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disclaimerShowsItsPageContinuesToMainAndBackCloses() {
        Activity disclaimer = build(Design_DisclaimerActivity.class);
        assertTrue(page(disclaimer).contains("not liable"));
        disclaimer.findViewById(R.id.notice_btn_continue).performClick();
        assertEquals(Design_MainActivity.class.getName(), nextScreen());
        assertTrue(disclaimer.isFinishing());

        Activity other = build(Design_DisclaimerActivity.class);
        // A fresh disclaimer, so Back is checked apart from the continue button.
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void mainScreenButtonsOpenTheirScreens() {
        Activity main = build(Design_MainActivity.class);
        int[] buttons = {R.id.main_btn_3gto4g, R.id.main_btn_switcher, R.id.main_btn_howtoactive,
                R.id.main_btn_ltetovolte, R.id.main_btn_methods};
        Class<?>[] screens = {Design_3GTo4GActivity.class, Design_SwitcherActivity.class,
                Design_HowToActivieActivity.class, Design_LteToVolte.class, Design_MethodsUse0Activity.class};
        // Each click's intent is consumed before the next click, so the button and screen arrays
        // must stay in the same order.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextScreen());
        }
        // The menu stays open behind the screens it starts.
        assertFalse(main.isFinishing());
    }

    @Test
    public void deviceInformationButtonsSendRadioInfoAndFinish() {
        for (Class<? extends Activity> screen : List.of(Design_3GTo4GActivity.class, Design_SwitcherActivity.class)) {
            Activity activity = build(screen);
            activity.findViewById(R.id.btn_opendeviceinformation).performClick();
            Intent intent = sent();
            assertEquals(Intent.ACTION_MAIN, intent.getAction());
            // The intent names the RadioInfo component directly instead of leaving an action to be
            // resolved.
            assertEquals("com.android.settings/com.android.settings.RadioInfo", intent.getComponent().flattenToString());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void deviceInformationScreensStayOpenWhenNothingOpensRadioInfo() {
        // With checkActivities(true), startActivity throws ActivityNotFoundException when no
        // activity matches, as with RadioInfo here. The screen is then expected to stay open
        // instead of finishing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (Class<? extends Activity> screen : List.of(Design_3GTo4GActivity.class, Design_SwitcherActivity.class)) {
            Activity activity = build(screen);
            activity.findViewById(R.id.btn_opendeviceinformation).performClick();
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void guidePagesAndStoreLink() {
        assertTrue(page(build(Design_HowToActivieActivity.class)).contains("Please call 1977"));

        Activity lteToVolte = build(Design_LteToVolte.class);
        assertTrue(page(lteToVolte).contains("Search LTE Discovery"));
        lteToVolte.findViewById(R.id.ltetovolte_btn_appdiscovery).performClick();
        Intent intent = sent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=net.simplyadvanced.ltediscovery&hl=en", intent.getDataString());
        // Unlike the RadioInfo button, the store link leaves the screen open.
        assertFalse(lteToVolte.isFinishing());
    }

    /**
     * The order is the walk order: continue on index i opens index i+1, and on the last one, index
     * 4, opens the main screen.
     */
    static final Class<?>[] CHIPSET_METHODS = {Design_MethodsUse0Activity.class, Design_MethodsUse1Activity.class,
            Design_MethodUse2Activity.class, Design_MethodUse3Activity.class, Design_MethodUse4Activity.class};

    @Test
    public void continueWalksTheChipsetMethodsToMain() {
        for (int i = 0; i < CHIPSET_METHODS.length; i++) {
            Activity method = build(CHIPSET_METHODS[i].asSubclass(Activity.class));
            assertFalse(page(method).isEmpty());
            method.findViewById(R.id.notice_btn_continue).performClick();
            Class<?> next = i + 1 < CHIPSET_METHODS.length ? CHIPSET_METHODS[i + 1] : Design_MainActivity.class;
            assertEquals(next.getName(), nextScreen());
            assertTrue(method.isFinishing());
        }
    }

    @Test
    public void chipsetFirstBackOpensMainAfter500msAndSecondBackIsDefaultOnly() {
        for (Class<?> screen : CHIPSET_METHODS) {
            Activity method = build(screen.asSubclass(Activity.class));
            method.onBackPressed();
            // The first Back starts nothing at once. At 499 ms nothing is queued and the screen is
            // still open; at 500 ms the main screen starts and the screen finishes.
            idle(499);
            assertNull(nextScreen());
            assertFalse(method.isFinishing());
            idle(1);
            assertEquals(Design_MainActivity.class.getName(), nextScreen());
            assertTrue(method.isFinishing());

            Activity twice = build(screen.asSubclass(Activity.class));
            twice.onBackPressed();
            // A second Back before the 500 ms pass is expected to finish the screen at once, and
            // the delayed start of the main screen must not follow.
            twice.onBackPressed();
            assertTrue(twice.isFinishing());
            idle(500);
            assertNull(nextScreen());
        }
    }
}
