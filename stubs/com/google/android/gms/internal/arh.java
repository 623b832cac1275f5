// Stand-in for the ad library (not served by any registry): only the members this app calls.
package com.google.android.gms.internal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

/**
 * The delegate that the ad view group com.google.android.gms.ads.d.b forwards its ad settings to.
 */
public interface arh {

    AdListener b();

    AdSize c();

    String e();

    void a(AdListener listener);

    void a(AdSize[] adSizes);

    void a(String adUnitId);
}
