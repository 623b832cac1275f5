package in.torreren.lteconverter.volte.lte.Design;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import in.torreren.lteconverter.volte.lte.R;

/**
 * Main screen: the menu that opens each guide screen. It shows no ads.
 */
public class Design_MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // These five ids and screens must match the pairs, in the same order, that ScreensTest
        // clicks through.
        openOnClick(R.id.main_btn_3gto4g, Design_3GTo4GActivity.class);
        openOnClick(R.id.main_btn_switcher, Design_SwitcherActivity.class);
        openOnClick(R.id.main_btn_howtoactive, Design_HowToActivieActivity.class);
        openOnClick(R.id.main_btn_ltetovolte, Design_LteToVolte.class);
        openOnClick(R.id.main_btn_methods, Design_MethodsUse0Activity.class);
    }

    /**
     * Wires one menu button to start one screen. If activity_main lacks the id, findViewById gives
     * null and this throws a NullPointerException.
     */
    private void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu stays on the back stack, so Back from a screen returns here.
                startActivity(new Intent(Design_MainActivity.this, screen));
            }
        });
    }
}
