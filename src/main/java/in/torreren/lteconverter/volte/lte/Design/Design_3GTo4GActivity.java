/*
 * Shows the 3G-to-4G screen in portrait with a banner ad, a button that tries to open the system
 * radio-info settings screen, and an interstitial shown a second after it loads. onCreate wires
 * everything in one pass: the banner only when AdAvailability allows it, the button's blink
 * animation, then AdManager.preloadAd1 and a separate InterstitialAd. Pressing back calls showAd1
 * on AdManager, pairing with that preload, and closes the screen.
 */
package in.torreren.lteconverter.volte.lte.Design;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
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

public class Design_3GTo4GActivity extends AppCompatActivity {

    Button openDeviceInfoButton;

    /**
     * Read by the delayed runnable when it fires, not when the runnable is posted.
     */
    InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // A new AdManager is built on each press; finish() runs as soon as showAd1 returns.
        AdManager adManager = new AdManager();
        adManager.showAd1();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_3gto4g);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTitle("3G To 4G");

        LinearLayout adLayout = (LinearLayout) findViewById(R.id.activity_3gto4g_ll_adview);

        // The banner container is made visible and loaded only when this check passes; otherwise
        // its visibility stays as the layout declares it.
        if (AdAvailability.isAvailable(Design_3GTo4GActivity.this)) {
            adLayout.setVisibility(View.VISIBLE);
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        }

        openDeviceInfoButton = (Button) findViewById(R.id.btn_opendeviceinformation);
        openDeviceInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                // This settings component is not present on every device; startActivity then
                // throws ActivityNotFoundException, and this screen stays open.
                ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.RadioInfo");
                intent.setComponent(cn);
                try {
                    startActivity(intent);
                    // Reached only when startActivity returned without throwing, so this screen
                    // closes only after the settings launch was accepted.
                    finish();
                } catch (ActivityNotFoundException e) {
                    // Nothing opens RadioInfo here.
                }
            }
        });

        // Fades the button from transparent to opaque over 430 ms; REVERSE with 4 repeats gives
        // five passes (in, out, in, out, in), so the button ends fully visible.
        Animation mAnimation = new AlphaAnimation(0, 1);
        mAnimation.setDuration(430);
        mAnimation.setStartOffset(20);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(4);
        openDeviceInfoButton.startAnimation(mAnimation);

        /////////////////////////interstitial ad////////////////////////////////////////
        AdManager.preloadAd1(Design_3GTo4GActivity.this.getApplicationContext());
        // This request is separate from the banner's and feeds only this screen's own
        // InterstitialAd, not the ad AdManager preloads.
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd = new InterstitialAd(Design_3GTo4GActivity.this);
        interstitialAd.setAdUnitId(Design_3GTo4GActivity.this.getString(R.string.full__3gto4g));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The no-argument Handler binds to the looper of the thread running this callback,
                // so the runnable runs on that same thread.
                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    public void run() {
                        if (!isFinishing()) {
                            interstitialAd.show();
                        }
                    }
                };
                // The one-second delay holds the ad back after the listener fires; the runnable
                // shows nothing if the activity has finished.
                handler.postDelayed(r, 1000);
            }
        });
    }
}
