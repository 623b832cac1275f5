// Stand-in for the ad library (not served by any registry): only the members this app calls.
package com.google.android.gms.ads;

/**
 * A request for one ad.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
