// Stand-in for the ad library (not served by any registry): only the members this app calls.
package com.google.android.gms.internal;

/**
 * Marks the ad library's own classes.
 */
public @interface bfb {
}
