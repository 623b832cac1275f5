package in.torreren.lteconverter.volte.lte.Design;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import in.torreren.lteconverter.volte.lte.R;

/**
 * First screen. It waits 2000 ms and then replaces itself with Design_DisclaimerActivity.
 */
public class Design_SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The Handler is made on the main thread, so the switch runs on the UI thread after 2000
        // ms, unless Back has closed the splash. Finishing here keeps the splash off the back
        // stack.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                if (Design_SplashActivity.this.isFinishing()) {
                    return;
                }
                Intent mainIntent = new Intent(Design_SplashActivity.this, Design_DisclaimerActivity.class);
                Design_SplashActivity.this.startActivity(mainIntent);
                Design_SplashActivity.this.finish();
            }
        }, 2000);
    }
}
