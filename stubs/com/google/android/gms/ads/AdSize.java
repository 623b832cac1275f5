// Stand-in for the ad library (not served by any registry): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * An ad's size in dp; getHeightInPixels() gives its height and getWidthInPixels() its width in
 * pixels.
 */
public final class AdSize {

    private final int widthDp;
    private final int heightDp;

    public AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Scales even -1, the library's FULL_WIDTH, as a plain width.
     */
    public int getWidthInPixels(Context context) {
        return Math.round(widthDp * context.getResources().getDisplayMetrics().density);
    }
}
