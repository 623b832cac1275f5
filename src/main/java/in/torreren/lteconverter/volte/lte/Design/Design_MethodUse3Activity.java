/*
 * Shows fixed instructions for Qualcomm chipset devices as inline HTML in portrait, with a banner
 * ad when AdAvailability allows it and an interstitial shown a second after it loads.
 * Design_MethodUse2Activity starts this screen and finishes itself, and Continue here opens
 * Design_MethodUse4Activity and finishes in turn. Back is two-stage: the first press calls
 * AdManager.showAd8, pairing with preloadAd8 in onCreate, then after 500 ms opens
 * Design_MainActivity and finishes.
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

public class Design_MethodUse3Activity extends AppCompatActivity {

    WebView webView;
    Button continueButton;

    InterstitialAd interstitialAd;

    /**
     * Becomes true on the first back press and is never reset; from then on back takes the default
     * path.
     */
    boolean backPressed = false;

    @Override
    public void onBackPressed() {
        // A second press within 500 ms uses default back, and the pending runnable then starts
        // nothing.
        if (backPressed) {
            super.onBackPressed();
            return;
        }
        backPressed = true;
        AdManager adManager = new AdManager();
        // The navigation below is posted only after showAd8 returns.
        adManager.showAd8();

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Already finishing means a second back press or the continue button closed the
                // screen first, so nothing else is started.
                if (isFinishing()) {
                    return;
                }
                // Since the previous step finished itself, back goes explicitly to the main screen
                // instead of returning through the steps.
                Intent intent = new Intent(Design_MethodUse3Activity.this, Design_MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, 500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_methoduse3);
        setTitle("Qualcomm Chipset Processor ");

        LinearLayout adLayout = (LinearLayout) findViewById(R.id.activity__methodsuse3_ll_adview);

        // Only a passing check shows the banner container and loads an ad into it.
        if (AdAvailability.isAvailable(Design_MethodUse3Activity.this)) {
            adLayout.setVisibility(View.VISIBLE);
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        continueButton = (Button) findViewById(R.id.notice_btn_continue);
        webView = (WebView) findViewById(R.id.webview1);
        // The instructions are fixed inline HTML with a MIME type and encoding.
        webView.loadData("<html><body><div align=\"justify\" style=\"line-height:22px;\"><font><ul><li><strong>Qualcomm Chipset Devices</strong></li><li>DownLoad Shortcut Master (Lite) App From PlayStore.</li><li>Install the  App and Open It.</li><li> Click on menu.</li><li>And search this Keywords 'Service Menu' Or 'Engineering Mode'.</li><li>Once you got Engineering Mode Change Lte bands.</li><li>If you are not able to see these options then you need to Dial *#2263# then Select Menu and Click Back again then Select Menu.</li><li>Now go to Key Input and Enter '0000', Select UE Setting from Popup.</li><li>Set this Configure Protocol>NAS>Network Control>Band Selection>LTE Band> Then Select 'Band 40'.</li><li>Now use 4G sim in 1st slot to get signal.</li></ul></font></div></body></html>", "text/html", "utf-8");
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Design_MethodUse3Activity.this, Design_MethodUse4Activity.class);
                startActivity(intent);
                // finish() removes this step, so back on the next screen cannot return to it.
                finish();
            }
        });

        /////////////////////////interstitial ad////////////////////////////////////////
        AdManager.preloadAd8(Design_MethodUse3Activity.this.getApplicationContext());
        // A request separate from the banner's, used for this screen's interstitial on the
        // full__methoduse3 unit.
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd = new InterstitialAd(Design_MethodUse3Activity.this);
        interstitialAd.setAdUnitId(Design_MethodUse3Activity.this.getString(R.string.full__methoduse3));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The no-argument Handler posts to the looper of the thread running onAdLoaded.
                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    public void run() {
                        if (!isFinishing()) {
                            interstitialAd.show();
                        }
                    }
                };
                // Display is delayed one second and skipped once this screen is finishing.
                handler.postDelayed(r, 1000);
            }
        });
    }
}
