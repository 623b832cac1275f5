/*
 * Shows fixed LTE-to-VoLTE steps as inline HTML, with a blinking button that opens a Play Store
 * listing, a banner when AdAvailability allows it and an interstitial shown a second after it
 * loads. Unlike the continue buttons elsewhere, this button does not finish the activity, so the
 * user comes back here from the store. Back calls AdManager.showAd4, paired with preloadAd4 in
 * onCreate, then finishes.
 */
package in.torreren.lteconverter.volte.lte.Design;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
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

public class Design_LteToVolte extends AppCompatActivity {

    WebView webView;
    Button appDiscoveryButton;

    InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        AdManager adManager = new AdManager();
        // Each back press uses a new AdManager, and the screen closes when showAd4 returns.
        adManager.showAd4();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ltetovolte);
        setTitle("LTE To VoLTE Converter");

        LinearLayout adLayout = (LinearLayout) findViewById(R.id.activity_ltetovolte_ll_adview);

        // Without a passing check no banner request is made and the container keeps its layout
        // visibility.
        if (AdAvailability.isAvailable(Design_LteToVolte.this)) {
            adLayout.setVisibility(View.VISIBLE);
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        appDiscoveryButton = (Button) findViewById(R.id.ltetovolte_btn_appdiscovery);
        webView = (WebView) findViewById(R.id.webview1);
        webView.loadData("<html><body><div align=\"justify\" style=\"line-height:22px;\"><font><ul><li><strong>LTE To VoLTE Converter</strong></li><li>Open Google Play Store And Search LTE Discovery Then Download Install App.</li><li>Then Open App.</li><li>Then After Configure the LTE Discovery and then after you can Setting of VoLTE App.</li></ul></font></div></body></html>", "text/html", "utf-8");

        appDiscoveryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with an https Play Store address lets the system pick the handler,
                // such as the store app or a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.simplyadvanced.ltediscovery&hl=en"));
                // No finish() follows, so this screen stays on the back stack under whatever
                // opens.
                startActivity(intent);
            }
        });

        // A 430 ms fade-in, reversed and repeated 4 times, blinks the button in five passes and
        // leaves it fully opaque.
        Animation mAnimation = new AlphaAnimation(0, 1);
        mAnimation.setDuration(430);
        mAnimation.setStartOffset(20);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(4);
        appDiscoveryButton.startAnimation(mAnimation);

        /////////////////////////interstitial ad////////////////////////////////////////
        AdManager.preloadAd4(Design_LteToVolte.this.getApplicationContext());
        // A separate request for this screen's interstitial on the full__ltetovolte unit.
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd = new InterstitialAd(Design_LteToVolte.this);
        interstitialAd.setAdUnitId(Design_LteToVolte.this.getString(R.string.full__ltetovolte));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Bound to the looper of the thread that runs this callback, where the posted
                // runnable executes.
                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    public void run() {
                        if (!isFinishing()) {
                            interstitialAd.show();
                        }
                    }
                };
                // The one-second delay is not cancelled, but shows nothing once the activity
                // finishes.
                handler.postDelayed(r, 1000);
            }
        });

    }
}
