/*
 * Shows a fixed HTML list of device-check steps in a WebView, with an optional banner and two
 * interstitial ads. It then sends the user forward to Design_MethodsUse1Activity or back to
 * Design_MainActivity. onCreate builds the view and loads the banner only when AdAvailability
 * allows. It also preloads AdManager's fifth static interstitial and loads a separate interstitial
 * of its own, which shows itself one second after loading. onBackPressed relies on that preload,
 * because showAd5 reads the static slot that onCreate fills. Both exits finish this activity, so
 * it is not left under the next screen.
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

public class Design_MethodsUse0Activity extends AppCompatActivity {

    Button continueButton;
    WebView webView;
    /**
     * Owned by this activity and loaded with this screen's own unit id. It is not the
     * AdManager.interstitial5 that Back uses.
     */
    InterstitialAd interstitialAd;
    /**
     * Set on the first Back press, so a later press falls through to the default Back handling.
     */
    boolean backPressed = false;

    /**
     * On the first press, this shows the fifth interstitial if it is loaded and schedules the move
     * to the main screen 500 ms later. A second press before then finishes the activity, so the
     * pending runnable sees isFinishing() and returns. For example, with presses at 0 ms and 200
     * ms, the 200 ms press closes the screen and the 500 ms runnable does nothing.
     */
    @Override
    public void onBackPressed() {
        if (backPressed) {
            super.onBackPressed();
            return;
        }
        backPressed = true;
        // AdManager keeps its ads in static fields, so this fresh instance reaches the ad that
        // onCreate started loading.
        AdManager ad = new AdManager();
        ad.showAd5();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs after the 500 ms delay, and does nothing if this activity is already
                // finishing.
                if (isFinishing()) {
                    return;
                }
                Intent goMain = new Intent(Design_MethodsUse0Activity.this, Design_MainActivity.class);
                startActivity(goMain);
                finish();
            }
        }, 500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_methodsuse0);
        setTitle("Mediatek Chipset Processor");

        LinearLayout lladview = (LinearLayout) findViewById(R.id.activity_methodsuse_ll_adview);
        // When ads are unavailable, the container keeps the visibility the layout gives it and no
        // banner request is sent.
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

        String text1 = "<html><body><div align=\"justify\" style=\"line-height:22px;\"><font><ul><li><strong>Mediatek Processor Only</strong></li><li>First Download CPUZ App From PlayStore.</li><li>Install and Open This App.</li><li>Wait While It Retrieves Your Device Information</li><li>With In Few Seconds You Will See All Your Device Information On The Screen.</li><li>If Your Device Is Using Mediatek Chipset Then It Will Reflect With The Logo Of Mediatek Chipset On The Screen.</li></ul></font></div></body></html>";

        webView.loadData(text1, "text/html", "utf-8");

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next step starts before this one finishes, so the screen is dropped from the
                // back stack rather than kept below it.
                Intent mainIntent = new Intent(Design_MethodsUse0Activity.this, Design_MethodsUse1Activity.class);
                Design_MethodsUse0Activity.this.startActivity(mainIntent);
                Design_MethodsUse0Activity.this.finish();
            }
        });

        /*Interstitial ads*/
        AdManager.preloadAd5(getApplicationContext());
        // This request is only for the activity's own interstitial. preloadAd5 just above builds
        // its own request for the static slot, so each onCreate starts two interstitial loads.
        AdRequest adRequest = new AdRequest.Builder().build();

        //prepare ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.full__methoduse0));
        interstitialAd.loadAd(adRequest);

        // When the listener's onAdLoaded() callback fires, the show() call is posted 1000 ms later on this
        // activity's interstitial.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                //Show Ad

                Handler handler = new Handler();
                // The one-second wait counts from when loading completes, not from when the screen
                // opens.
                int delay = 1000; //milliseconds
                handler.postDelayed(new Runnable(){
                    public void run(){
                        // Checked when the runnable runs, not when it is posted. If Continue or
                        // Back finished the activity during the wait, no ad is shown.
                        if (!isFinishing()) {
                            interstitialAd.show();
                        }
                    }
                }, delay);
            }
        });
    }
}
