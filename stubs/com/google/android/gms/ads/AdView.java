// Stand-in for the ad library (not served by any registry): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The banner view in the layouts. loadAd shows a plain placeholder in place of an ad; nothing is
 * fetched.
 */
public class AdView extends TextView {

    /**
     * A TextView here; the library's AdView is a ViewGroup.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }
}
