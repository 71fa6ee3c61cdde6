/*
 * Starts a load on the given banner view and reports only failure, as a short toast of "Ad Load
 * failed " followed by the error's text; a closed banner needs no action.
 */
package app.shared.ui.common.ads;

import android.content.Context;
import android.widget.Toast;

import com.greedygame.core.adview.GGAdview;

/**
 * Loads a banner into the given view; a failed load is shown to the user as SplashScreen does for
 * the interstitial.
 */
public class BannerAdLoader {

    public void loadAd(final Context context, GGAdview adView) {
        adView.loadAd(new d.e.b.f.a.a_2() {
            @Override
            public void a(d.e.b.d.i.a_2 error) {
                Toast.makeText(context, "Ad Load failed " + error.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdClosed() {
            }
        });
    }
}
