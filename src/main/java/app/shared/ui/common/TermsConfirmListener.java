/*
 * Ends the terms dialog's flow. It starts MainActivity and finishes the activity passed in, then
 * shows the interstitial kept in SplashScreen's static field, but only when g() reports a loaded
 * ad that has not been shown.
 */
package app.shared.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garmerio.livechatbhabhi.auntyvideochat.MainActivity;
import com.garmerio.livechatbhabhi.auntyvideochat.SplashScreen;

/**
 * Confirm button of the terms dialog: moves on as a later run of the splash does, to MainActivity,
 * and shows the shared interstitial when one is loaded.
 */
public class TermsConfirmListener implements View.OnClickListener {

    public final Activity activity;

    public TermsConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();

        // The null check covers a click that comes before any interstitial was created.
        if (SplashScreen.interstitialAd != null) {
            if (SplashScreen.interstitialAd.g()) {
                SplashScreen.interstitialAd.b.s();
            }
        }
    }
}
