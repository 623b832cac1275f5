// Stand-in for the ad library (not served by any registry): only the members this app calls.
package com.google.android.gms.internal;

import android.util.Log;

/**
 * The ad library's log.
 */
public final class jm {

    public static void b(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
