/*
 * Shows a fixed HTML list of steps for one group of devices, built the same way as the previous
 * step's screen. It differs in three ways: AdManager's sixth slot is preloaded and shown on Back,
 * the screen's own interstitial uses a different unit id, and Continue leads to
 * Design_MethodUse2Activity. onCreate fills the static sixth slot before Back can read it through
 * showAd6. Back moves to Design_MainActivity after 500 ms, and Continue finishes this screen at
 * once.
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

public class Design_MethodsUse1Activity extends AppCompatActivity {

    Button continueButton;
    WebView webView;
    InterstitialAd interstitialAd;
    /**
     * Set on the first Back press and never cleared. Any later press skips the ad and the delay
     * and uses the default Back handling.
     */
    boolean backPressed = false;

    /**
     * A second press inside the 500 ms window finishes the activity. The posted runnable then sees
     * isFinishing() and does not start the main screen.
     */
    @Override
    public void onBackPressed() {
        if (backPressed) {
            super.onBackPressed();
            return;
        } else {
            backPressed = true;
            AdManager ad = new AdManager();
            // Shows the sixth interstitial only if it has already loaded. Otherwise Back just
            // waits the 500 ms and moves on.
            ad.showAd6();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Stops a second start of Design_MainActivity when the activity has already
                    // been finished by a second Back or by Continue.
                    if (isFinishing()) {
                        return;
                    }
                    Intent goMain = new Intent(Design_MethodsUse1Activity.this, Design_MainActivity.class);
                    startActivity(goMain);
                    finish();
                }
            }, 500);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_methodsuse1);
        setTitle("Redmi User");

        LinearLayout lladview = (LinearLayout) findViewById(R.id.activity__methodsuse1_ll_adview);
        // The banner request is made only when AdAvailability allows it.
        if (AdAvailability.isAvailable(this)) {
            lladview.setVisibility(View.VISIBLE);
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest1 = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest1);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        continueButton = (Button) findViewById(R.id.notice_btn_continue);

        //Now Content
        webView = (WebView) findViewById(R.id.webview1);

        String text1 = "<html><body><div align=\"justify\" style=\"line-height:22px;\"><font><ul><li><strong>For Redmi Users Only</strong></li><li>Open Dial-Pad and Type USSD Code:~ *#*#4636#*#*</li><li>After That Open Testing Screen Will Be Open 1)DeviceInformation 2)Usage Statistics 3)Wi-Fi Information And Select First Option.</li><li>Scroll Down Till You Find Set Preferred Network Type and Click On That.</li><li>Then After Close it and Restart The Device.</li><li>And Now You Can Use Any 4G Sim In Your 3G Mobile.</li></ul></font></div></body></html>";

        webView.loadData(text1, "text/html", "utf-8");

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting the next step before finish() keeps the flow moving forward, with no
                // copy of this screen left behind.
                Intent mainIntent = new Intent(Design_MethodsUse1Activity.this, Design_MethodUse2Activity.class);
                Design_MethodsUse1Activity.this.startActivity(mainIntent);
                Design_MethodsUse1Activity.this.finish();
            }
        });

        /*Interstitial ads*/
        AdManager.preloadAd6(getApplicationContext());
        // Separate from the request inside preloadAd6, which loads the static slot that Back uses.
        AdRequest adRequest = new AdRequest.Builder().build();

        //prepare ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.full__methoduse1));
        interstitialAd.loadAd(adRequest);

        // The show() call is posted 1000 ms after the listener's onAdLoaded() callback fires.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                //Show Ad

                Handler handler = new Handler();
                // Counted from the onAdLoaded callback, so a slow load delays the ad by the same
                // amount.
                int delay = 1000; //milliseconds
                handler.postDelayed(new Runnable(){
                    public void run(){
                        // Keeps the ad from appearing over a screen that Continue or Back has
                        // already finished.
                        if (!isFinishing()) {
                            interstitialAd.show();
                        }
                    }
                }, delay);
            }
        });
    }
}
