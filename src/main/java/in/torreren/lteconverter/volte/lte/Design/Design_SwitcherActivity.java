/*
 * Shows one screen with a blinking button that opens the platform's radio information settings
 * page, plus an optional banner and two interstitial ads. onCreate loads the banner only when
 * AdAvailability allows, starts the blink, preloads AdManager's tenth slot and loads an
 * interstitial of its own that shows one second after loading. Back shows the tenth interstitial
 * if ready and closes the screen at once, with no delay and no guard flag.
 */
package in.torreren.lteconverter.volte.lte.Design;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import in.torreren.lteconverter.volte.lte.R;
import in.torreren.lteconverter.volte.lte.ads.AdAvailability;
import in.torreren.lteconverter.volte.lte.ads.AdManager;

public class Design_SwitcherActivity extends AppCompatActivity {

    Button openSettingsButton;
    InterstitialAd interstitialAd;

    /**
     * Every press does the same thing: showAd10, then finish(). showAd10 needs preloadAd10 from
     * onCreate to have filled the static slot.
     */
    @Override
    public void onBackPressed() {
        AdManager ad = new AdManager();
        ad.showAd10();

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switcher);
        setTitle("Switch To LTE");

        // Without ads, the container keeps its layout visibility and no banner is requested.
        LinearLayout lladview = (LinearLayout)findViewById(R.id.activity_switcher_ll_adview);
        if(AdAvailability.isAvailable(this)) {
            lladview.setVisibility(View.VISIBLE);
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest1 = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest1);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        openSettingsButton = (Button) findViewById(R.id.btn_opendeviceinformation);
        openSettingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings page is named by an explicit component. On a device without it,
                // startActivity throws and the catch prints the trace. Because finish() comes
                // after the start, it is then skipped and the user stays here.
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setClassName("com.android.settings", "com.android.settings.RadioInfo");
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        Animation blinkanimation = new AlphaAnimation(0, 1); // Change alpha from invisible to fully visible
        blinkanimation.setDuration(430); // duration in ms
        blinkanimation.setStartOffset(20); // start after 20ms

        blinkanimation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the button will fade back in
        // The first pass plus four repeats gives five passes in reverse mode: 0 to 1, 1 to 0, 0 to
        // 1, 1 to 0, 0 to 1. The button therefore ends fully visible.
        blinkanimation.setRepeatCount(4); // Repeat animation four times
        openSettingsButton.startAnimation(blinkanimation); // Set button to appear blinking


        /*Interstitial ads*/
        AdManager.preloadAd10(getApplicationContext());
        // This request is for the activity's own interstitial. preloadAd10 above builds its own
        // request for the static slot.
        AdRequest adRequest = new AdRequest.Builder().build();

        //prepare ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.full__switcher));
        interstitialAd.loadAd(adRequest);

        // The show() call is posted 1000 ms after the listener's onAdLoaded() callback fires.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                //Show Ad

                Handler handler = new Handler();
                int delay = 1000; //milliseconds
                handler.postDelayed(new Runnable(){
                    public void run(){
                        // The check runs when the delayed runnable fires, so an ad loaded after
                        // Back or the settings button has finished the screen is not shown.
                        if (!isFinishing()) {
                            interstitialAd.show();
                        }
                    }
                }, delay);
            }
        });

    }
}
