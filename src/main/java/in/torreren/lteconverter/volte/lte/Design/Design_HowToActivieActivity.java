/*
 * Shows fixed activation steps for a 4G SIM as inline HTML in portrait, with a banner ad when
 * AdAvailability allows it and an interstitial shown a second after it loads. The screen has no
 * buttons. Pressing back calls AdManager.showAd3, matching the preloadAd3 call in onCreate, then
 * finishes.
 */
package in.torreren.lteconverter.volte.lte.Design;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import in.torreren.lteconverter.volte.lte.R;
import in.torreren.lteconverter.volte.lte.ads.AdAvailability;
import in.torreren.lteconverter.volte.lte.ads.AdManager;

public class Design_HowToActivieActivity extends AppCompatActivity{

    WebView webView;

    InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // A new AdManager is built for each press; finish() follows once showAd3 returns.
        AdManager adManager=new AdManager();
        adManager.showAd3();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howtoactivie);
        setTitle("Activating Your 4G SIM");

        LinearLayout adLayout = (LinearLayout) findViewById(R.id.activity_howtoactivity_ll_adview);

        // The banner container becomes visible and loads an ad only when this check passes.
        if (AdAvailability.isAvailable(Design_HowToActivieActivity.this)) {
            adLayout.setVisibility(View.VISIBLE);
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        webView=(WebView)findViewById(R.id.webview1);
        // Inline HTML with MIME type and encoding; the list text is fixed in the string.
        webView.loadData("<html><body><div align=\"justify\" style=\"line-height:22px;\"><font><ul><li><strong>Volte Device</strong></li><li>Please call 1977 from your  4G SIM to complete the tele-verification process. Please keep your document details with you for faster verification.</li><li><strong>For LTE</strong></li><li>Please download 4GVoice and insert the 4G SIM in slot 1 once your SIM is tele-verification ready.</li><li>Dial 1977 to complete the tele-verification process. Please keep your document details with you for faster verification.</li></ul></font></div></body></html>", "text/html", "utf-8");

        /////////////////////////interstitial ad////////////////////////////////////////
        AdManager.preloadAd3(Design_HowToActivieActivity.this.getApplicationContext());
        // This request and the full__howtoactive unit serve only this screen's interstitial, apart
        // from AdManager's preloaded ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(Design_HowToActivieActivity.this);
        interstitialAd.setAdUnitId(Design_HowToActivieActivity.this.getString(R.string.full__howtoactive));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The Handler takes the looper of the thread delivering onAdLoaded, and the
                // runnable later runs there.
                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    public void run() {
                        if (!isFinishing()) {
                            interstitialAd.show();
                        }
                    }
                };
                // Delays the display by one second; nothing is shown if the activity has finished.
                handler.postDelayed(r,1000);
            }
        });
    }
}
