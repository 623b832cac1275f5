// Stand-in for the ad library (not served by any registry): only the members this app calls.
package com.google.android.gms.ads;

/**
 * Receives an ad's events; onAdLoaded() is called once the ad has loaded.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
