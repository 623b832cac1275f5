/*
 * Shows fixed setup instructions as inline HTML in portrait, with a banner ad when AdAvailability
 * allows it and an interstitial shown a second after it loads. Continue opens
 * Design_MethodUse3Activity and finishes this one. Back is two-stage: the first press calls
 * AdManager.showAd7, pairing with preloadAd7 in onCreate, and 500 ms later opens
 * Design_MainActivity and finishes; the backPressed flag makes a second press before then use the
 * default back action.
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

public class Design_MethodUse2Activity extends AppCompatActivity {
    WebView webView;
    Button continueButton;
    InterstitialAd interstitialAd;

    /**
     * Set by the first back press and never cleared, so every later press takes the default back
     * path.
     */
    boolean backPressed = false;

    @Override
    public void onBackPressed() {
        // A second back press inside the 500 ms window finishes the activity normally, and the
        // posted runnable then starts nothing.
        if (backPressed) {
            super.onBackPressed();
            return;
        }

        backPressed = true;
        AdManager adManager = new AdManager();
        // The 500 ms wait starts only after showAd7 returns.
        adManager.showAd7();

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // isFinishing() is already true if a second back press or the continue button
                // closed the screen during the wait, so the main screen is not opened from here.
                if (isFinishing()) {
                    return;
                }

                // Back leads to the main screen rather than to whichever screen opened this one.
                Intent intent = new Intent(Design_MethodUse2Activity.this, Design_MainActivity.class);
                startActivity(intent);
                finish();

            }
        }, 500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_methoduse2);
        setTitle("Using Xorware Interface App");

        LinearLayout adLayout = (LinearLayout) findViewById(R.id.activity__methodsuse2_ll_adview);

        // The banner is shown and requested only when this check passes.
        if (AdAvailability.isAvailable(Design_MethodUse2Activity.this)) {
            adLayout.setVisibility(View.VISIBLE);
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        continueButton = (Button) findViewById(R.id.notice_btn_continue);
        webView = (WebView) findViewById(R.id.webview1);
        webView.loadData("<html><body><div align=\"justify\" style=\"line-height:22px;\"><font><ul><li><strong>Use 4G Sim In 3G Mobile</strong></li><li>You need to Download Both XorWare 2G/3G/4G Switcher and XorWare 2G/3G/4G InterFace App.</li><li>Then Open App and Choose The Network Setting.</li><li>After that Selcet Network Mode to 4G LTE.</li><li>Simply Click On Apply and Make Your Changes.</li><li>Now You Can Switch Off Your Or Restart Your Device.</li></ul></font></div></body></html>", "text/html", "utf-8");
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Design_MethodUse2Activity.this, Design_MethodUse3Activity.class);
                startActivity(intent);
                // Finishing keeps this step off the back stack, so back on the next screen never
                // returns here.
                finish();
            }
        });

        /////////////////////////interstitial ad////////////////////////////////////////
        AdManager.preloadAd7(Design_MethodUse2Activity.this.getApplicationContext());
        // This request feeds only this screen's interstitial on the full__methoduse2 unit, apart
        // from the banner and AdManager's preload.
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd = new InterstitialAd(Design_MethodUse2Activity.this);
        interstitialAd.setAdUnitId(Design_MethodUse2Activity.this.getString(R.string.full__methoduse2));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Created inside the callback, so the runnable runs on the same thread's looper
                // one second later.
                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    public void run() {
                        if (!isFinishing()) {
                            interstitialAd.show();
                        }
                    }
                };
                // Runs one second after the callback; shows nothing once this screen is finishing.
                handler.postDelayed(r, 1000);
            }
        });
    }
}
