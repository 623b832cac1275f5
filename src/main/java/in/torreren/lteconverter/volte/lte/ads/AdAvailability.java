package in.torreren.lteconverter.volte.lte.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the screens whether to show and load their banner: an ad needs a connected network.
 */
public class AdAvailability {

    public static boolean isAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Null means there is no active network. A network that is still connecting also counts as
        // unavailable, as AdsTest checks.
        return networkInfo != null && networkInfo.isConnected();
    }
}
