// Stand-in for the ad library (not served by any registry): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * A full-screen ad. loadAd finishes later on the main looper, as a network load would, and then
 * tells the listener; show() shows the ad (here it logs its unit id), which uses it up.
 */
public final class InterstitialAd {

    /** How long a load takes, in ms of the main looper's clock. */
    private static final long LOAD_MILLIS = 100;

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;
    private boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        }, LOAD_MILLIS);
    }

    /** Whether an ad has loaded and is not yet shown. */
    public boolean isLoaded() {
        return loaded && !shown;
    }

    public void show() {
        // shown never resets, so reloading never reports loaded again, unlike the library.
        shown = true;
        Log.i("Ads", "Interstitial shown: " + adUnitId);
    }
}
