/*
 * Robolectric checks of the ads on the ten guide screens: the banner follows the network state,
 * Back shows the screen's AdManager slot only once it has loaded, and each screen's own
 * interstitial is shown a second after it loads. Screens are only created, and the main looper
 * clock moves only through idle, so every load and delay lands at a known tick. InterstitialAd
 * finishes a load 100 ms after loadAd, and show() makes isLoaded false for good. So isLoaded after
 * a wait tells whether show ran.
 */
package in.torreren.lteconverter.volte.lte.Design;

import static in.torreren.lteconverter.volte.lte.Design.ScreensTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;

import in.torreren.lteconverter.volte.lte.R;
import in.torreren.lteconverter.volte.lte.ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** The ad screens, each at the index of its AdManager slot less one. */
    private static final Class<?>[] SCREENS_BY_SLOT = {Design_3GTo4GActivity.class, Design_DisclaimerActivity.class,
            Design_HowToActivieActivity.class, Design_LteToVolte.class, Design_MethodsUse0Activity.class,
            Design_MethodsUse1Activity.class, Design_MethodUse2Activity.class, Design_MethodUse3Activity.class,
            Design_MethodUse4Activity.class, Design_SwitcherActivity.class};

    /** Holds back the frames of the buttons' blink, which would move the clock on. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Only creates the screen, where it asks for its ads: the later lifecycle steps move the clock on. */
    private static Activity build(int slotIndex) {
        return Robolectric.buildActivity(SCREENS_BY_SLOT[slotIndex].asSubclass(Activity.class)).create().get();
    }

    private static InterstitialAd slot(int slotIndex) throws Exception {
        // Index 0 reads the field interstitial1 and index 9 reads interstitial10. get(null) works
        // because the field is static. It is read after build, so the test sees whatever object
        // the field holds at that moment.
        return (InterstitialAd) AdManager.class.getField("interstitial" + (slotIndex + 1)).get(null);
    }

    /** Runs the clock until the ad has loaded, for at most a second. */
    private static void idleUntilLoaded(InterstitialAd ad) {
        // Each step moves the clock 1 ms, so a load posted 100 ms ahead ends the loop after about
        // 100 steps. If the ad never loads or was already shown, the loop just runs out and the
        // caller's assertion reports it.
        for (int millis = 0; millis < 1000 && !ad.isLoaded(); millis++) {
            idle(1);
        }
    }

    @Test
    public void bannerShowsAndLoadsOnlyWithAConnectedNetwork() {
        for (int i = 0; i < SCREENS_BY_SLOT.length; i++) {
            AdView adView = build(i).findViewById(R.id.adView);
            assertEquals(View.VISIBLE, ((View) adView.getParent()).getVisibility());
            assertEquals("Ad", adView.getText().toString());
        }
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, AdAvailability.isAvailable returns false. The banner's parent is
        // then expected to be GONE, with loadAd never setting the text to Ad.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (int i = 0; i < SCREENS_BY_SLOT.length; i++) {
            assertBannerHidden(build(i));
        }
        // A network that is only CONNECTING fails isConnected, so it counts as no network too; one
        // screen is enough for this case.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTING));
        assertBannerHidden(build(0));
    }

    private static void assertBannerHidden(Activity screen) {
        AdView adView = screen.findViewById(R.id.adView);
        assertEquals(View.GONE, ((View) adView.getParent()).getVisibility());
        assertEquals("", adView.getText().toString());
    }

    @Test
    public void backShowsTheScreensSlotOnlyOnceItHasLoaded() throws Exception {
        for (int i = 0; i < SCREENS_BY_SLOT.length; i++) {
            // Back comes right after create, before the 100 ms load ends. The slot must not be
            // shown then, so once it loads isLoaded stays true.
            build(i).onBackPressed();
            InterstitialAd notYetLoaded = slot(i);
            idleUntilLoaded(notYetLoaded);
            assertTrue("slot " + (i + 1) + " was shown before it loaded", notYetLoaded.isLoaded());

            Activity screen = build(i);
            InterstitialAd loaded = slot(i);
            idleUntilLoaded(loaded);
            // Now the slot has loaded, so Back is expected to call show(), which turns isLoaded
            // false.
            screen.onBackPressed();
            assertFalse("slot " + (i + 1) + " was not shown", loaded.isLoaded());
        }
    }

    @Test
    public void ownInterstitialShows1000msAfterItLoads() throws Exception {
        for (int i = 0; i < SCREENS_BY_SLOT.length; i++) {
            Activity screen = build(i);
            // The screen's own ad is a field declared on its class, separate from its AdManager
            // slot.
            InterstitialAd own = (InterstitialAd) SCREENS_BY_SLOT[i].getDeclaredField("interstitialAd").get(screen);
            idleUntilLoaded(own);
            // Worked timing: loaded at tick t, still unshown at t+999, shown at t+1000.
            idle(999);
            assertTrue(own.isLoaded());
            idle(1);
            assertFalse(SCREENS_BY_SLOT[i].getSimpleName(), own.isLoaded());
        }
    }
}
