/*
 * Shows fixed instructions for Snapdragon devices as inline HTML in portrait, with a banner ad
 * when AdAvailability allows it and an interstitial shown a second after it loads.
 * Design_MethodUse3Activity starts this screen and finishes itself. Continue and back both end at
 * Design_MainActivity: continue opens it at once, while the first back press calls
 * AdManager.showAd9, pairing with preloadAd9 in onCreate, and opens it 500 ms later.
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

public class Design_MethodUse4Activity extends AppCompatActivity {

    WebView webView;
    Button continueButton;

    InterstitialAd interstitialAd;

    /**
     * Set by the first back press and never cleared, so later presses fall through to the default
     * back action.
     */
    boolean backPressed = false;

    @Override
    public void onBackPressed() {
        // A second press during the 500 ms wait finishes normally, and the runnable then opens
        // nothing.
        if (backPressed) {
            super.onBackPressed();
            return;
        }
        backPressed = true;
        AdManager adManager = new AdManager();
        // The 500 ms delay is posted only once showAd9 has returned.
        adManager.showAd9();
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Skips navigation when a second back press or the continue button has already
                // finished the screen, so the main screen is opened at most once from here.
                if (isFinishing()) {
                    return;
                }
                // The earlier steps finished themselves, so back goes straight to the main screen.
                Intent intent = new Intent(Design_MethodUse4Activity.this, Design_MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, 500);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_methoduse4);
        setTitle("Snapdragon Device User");

        LinearLayout adLayout = (LinearLayout) findViewById(R.id.activity_methodsuse4_ll_adview);

        // The banner container is made visible and an ad loaded only when this check passes.
        if (AdAvailability.isAvailable(Design_MethodUse4Activity.this)) {
            adLayout.setVisibility(View.VISIBLE);
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        }

        //Set screen orientation Landscape or Potrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        continueButton = (Button) findViewById(R.id.notice_btn_continue);
        webView = (WebView) findViewById(R.id.webview1);
        // Fixed inline HTML instructions, passed with a MIME type and encoding.
        webView.loadData("<html><body><div align=\"justify\" style=\"line-height:22px;\"><font><ul><li><strong>Snapdragon Device</strong></li><li>First visit the Dial-pad, and type this number *#*#4636#*#*.</li><li>Then you will see one page with Testing, click on Phone Information.</li><li>Scroll down till you find the Set Preferred Network Type drop down menu, click on that.</li><li>Select the LTE/GSM auto (PRL) or any LTE option and close it.</li><li>Switch off your mobile put 4G Sim in slot 1 and keep the second slot empty.</li><li>Switch on now then you will see 4G  signal in your mobile.</li><li>Now go to Key Input and Enter '0000', Select UE Setting from Popup.</li></ul></font></div></body></html>", "text/html", "utf-8");
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same destination as back, but reached at once and without the showAd9 call.
                Intent intent = new Intent(Design_MethodUse4Activity.this, Design_MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        /////////////////////////interstitial ad////////////////////////////////////////
        AdManager.preloadAd9(Design_MethodUse4Activity.this.getApplicationContext());
        // This request serves only the interstitial on the full__methoduse4 unit, apart from the
        // banner and AdManager's preloaded ad.
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd = new InterstitialAd(Design_MethodUse4Activity.this);
        interstitialAd.setAdUnitId(Design_MethodUse4Activity.this.getString(R.string.full__methoduse4));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Built inside the callback, so the delayed runnable runs on the looper of the
                // thread that delivered onAdLoaded.
                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    public void run() {
                        if (!isFinishing()) {
                            interstitialAd.show();
                        }
                    }
                };
                // Runs one second after the callback; shows nothing once the user has left.
                handler.postDelayed(r, 1000);
            }
        });
    }
}
