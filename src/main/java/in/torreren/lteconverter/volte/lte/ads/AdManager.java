/*
 * Holds ten interstitial ads in static fields, one per numbered slot, so one screen can start
 * loading a slot and any later AdManager instance can show it. Each preloadAdN makes a new
 * InterstitialAd on the given context, sets that slot's fixed unit id and starts a load. Each
 * showAdN shows its slot only once the SDK reports it loaded. For a given slot, preload must come
 * before show. Calling preload again replaces that slot's object, and the earlier object is
 * dropped along with any ad it had loaded.
 */
package in.torreren.lteconverter.volte.lte.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    /**
     * Static, so a slot filled by one activity stays set while the class stays loaded, and any
     * screen can read or replace it.
     */
    public static InterstitialAd interstitial1;
    public static InterstitialAd interstitial2;
    public static InterstitialAd interstitial3;
    public static InterstitialAd interstitial4;
    public static InterstitialAd interstitial5;
    public static InterstitialAd interstitial6;
    public static InterstitialAd interstitial7;
    public static InterstitialAd interstitial8;
    public static InterstitialAd interstitial9;
    public static InterstitialAd interstitial10;

    /**
     * Loading runs in the background and this returns before the ad is ready. A showAd1 right
     * after it may therefore find isLoaded() false and show nothing.
     */
    public static void preloadAd1(Context ctx) {
        interstitial1 = new InterstitialAd(ctx);
        // Each slot has its own fixed id string. The ten preload methods differ only in slot
        // number and id suffix.
        interstitial1.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_1");
        // A fresh default request with no targeting is built for every load.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial1.loadAd(adRequest);
    }

    public static void preloadAd2(Context ctx) {
        interstitial2 = new InterstitialAd(ctx);
        interstitial2.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_2");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial2.loadAd(adRequest);
    }
    public static void preloadAd3(Context ctx) {
        interstitial3 = new InterstitialAd(ctx);
        interstitial3.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_3");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial3.loadAd(adRequest);
    }
    public static void preloadAd4(Context ctx) {
        interstitial4 = new InterstitialAd(ctx);
        interstitial4.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_4");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial4.loadAd(adRequest);
    }
    /**
     * Design_MethodsUse0Activity calls this from onCreate, which fills the slot its Back handler
     * shows.
     */
    public static void preloadAd5(Context ctx) {
        interstitial5 = new InterstitialAd(ctx);
        interstitial5.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_5");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial5.loadAd(adRequest);
    }
    /**
     * Design_MethodsUse1Activity calls this from onCreate, ahead of its showAd6 on Back.
     */
    public static void preloadAd6(Context ctx) {
        interstitial6 = new InterstitialAd(ctx);
        interstitial6.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_6");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial6.loadAd(adRequest);
    }
    public static void preloadAd7(Context ctx) {
        interstitial7 = new InterstitialAd(ctx);
        interstitial7.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_7");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial7.loadAd(adRequest);
    }

    public static void preloadAd8(Context ctx) {
        interstitial8 = new InterstitialAd(ctx);
        interstitial8.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_8");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial8.loadAd(adRequest);
    }
    public static void preloadAd9(Context ctx) {
        interstitial9 = new InterstitialAd(ctx);
        interstitial9.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_9");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial9.loadAd(adRequest);
    }

    /**
     * Design_SwitcherActivity calls this from onCreate. Its Back handler then calls showAd10 on
     * every press.
     */
    public static void preloadAd10(Context ctx) {
        interstitial10 = new InterstitialAd(ctx);
        interstitial10.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_10");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial10.loadAd(adRequest);
    }


    /**
     * Precondition: preloadAd1 has run, otherwise interstitial1 is null. This calls show() only
     * when isLoaded() returns true, so it does nothing in the other case.
     */
    public void showAd1(){
        if (interstitial1.isLoaded()) {
            interstitial1.show();
        }
    }

    /**
     * Uses the same isLoaded() check as showAd1, but on slot two, and needs preloadAd2 first.
     */
    public void showAd2(){
        if (interstitial2.isLoaded()) {
            interstitial2.show();
        }
    }


    public void showAd3(){
        if (interstitial3.isLoaded()) {
            interstitial3.show();
        }
    }

    public void showAd4(){
        if (interstitial4.isLoaded()) {
            interstitial4.show();
        }
    }

    /**
     * Used by Design_MethodsUse0Activity's first Back press. If loading is unfinished, nothing is
     * shown and that screen's 500 ms switch still runs.
     */
    public void showAd5(){
        if (interstitial5.isLoaded()) {
            interstitial5.show();
        }
    }

    /**
     * Used by Design_MethodsUse1Activity's first Back press. Nothing is shown if the ad has not
     * loaded yet.
     */
    public void showAd6(){
        if (interstitial6.isLoaded()) {
            interstitial6.show();
        }
    }

    public void showAd7(){
        if (interstitial7.isLoaded()) {
            interstitial7.show();
        }
    }

    public void showAd8(){
        if (interstitial8.isLoaded()) {
            interstitial8.show();
        }
    }

    public void showAd9(){
        if (interstitial9.isLoaded()) {
            interstitial9.show();
        }
    }

    /**
     * Used on every Back press in Design_SwitcherActivity. The screen finishes right after this
     * call whether or not an ad was shown.
     */
    public void showAd10(){
        if (interstitial10.isLoaded()) {
            interstitial10.show();
        }
    }

}
