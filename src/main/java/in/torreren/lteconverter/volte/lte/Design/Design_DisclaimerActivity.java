/*
 * Shows a fixed disclaimer as inline HTML in a WebView, in portrait, with a banner ad when
 * AdAvailability allows it and an interstitial shown a second after it loads. Continue opens
 * Design_MainActivity and closes this screen. Back calls AdManager.showAd2, which pairs with the
 * preloadAd2 call made in onCreate, then closes the screen.
 */
package in.torreren.lteconverter.volte.lte.Design;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import in.torreren.lteconverter.volte.lte.R;
import in.torreren.lteconverter.volte.lte.ads.AdAvailability;
import in.torreren.lteconverter.volte.lte.ads.AdManager;

public class Design_DisclaimerActivity extends AppCompatActivity {

    WebView webView;
    Button continueButton;

    InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        AdManager adManager = new AdManager();
        // Each press builds a new AdManager; the screen closes right after showAd2 returns.
        adManager.showAd2();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);
        setTitle("DISCLAIMER");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        LinearLayout adLayout = (LinearLayout) findViewById(R.id.activity_disclaimer_ll_adview);

        // Only when this check passes is the banner container shown and an ad requested; otherwise
        // the layout's own visibility stands.
        if (AdAvailability.isAvailable(Design_DisclaimerActivity.this)) {
            adLayout.setVisibility(View.VISIBLE);
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        }

        continueButton = (Button) findViewById(R.id.notice_btn_continue);
        webView = (WebView) findViewById(R.id.webview1);
        // The HTML is passed inline with its MIME type and encoding, so the text itself needs no
        // network fetch.
        webView.loadData("<html><body><div align=\"justify\" style=\"line-height:22px;\"><font><ul><li>This application is provide solution for set network in any 2G/3G/4G Device.</li><li>This application is provide solution 4G LTE Supported Device.</li><li>Information displayed here is collected from various websites.</li><li>We have tried our best to verify information but we are not liable for any kind of error or mistake in information.</li></ul></font></div></body></html>", "text/html", "utf-8");
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Design_DisclaimerActivity.this, Design_MainActivity.class);
                startActivity(intent);
                // Finishing removes the disclaimer, so back from the main screen does not return
                // here.
                finish();
            }
        });

        /////////////////////////interstitial ad////////////////////////////////////////
        AdManager.preloadAd2(Design_DisclaimerActivity.this.getApplicationContext());
        // The interstitial uses its own ad unit, full__disclaimer, and a request separate from the
        // banner's.
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd = new InterstitialAd(Design_DisclaimerActivity.this);
        interstitialAd.setAdUnitId(Design_DisclaimerActivity.this.getString(R.string.full__disclaimer));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Created inside the callback, so the delayed runnable runs on the looper of the
                // thread that delivered onAdLoaded.
                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    public void run() {
                        if (!isFinishing()) {
                            interstitialAd.show();
                        }
                    }
                };
                // Runs one second later; shows nothing if the user has already left this screen.
                handler.postDelayed(r, 1000);
            }
        });
    }
}
