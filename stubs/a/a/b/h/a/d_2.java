// Stand-in for the ad SDK's interstitial implementation (an ad service is not rebuilt here).
// e_4 is the unit id, f the events listener, k(listener) loads, s() shows. There is nothing to
// display, so s() clears the loaded state and reports the ad closed at once.
package a.a.b.h.a;

import android.content.Context;

import com.greedygame.core.GreedyGameAds;

import d.e.b.f.a.a_2;

public class d_2 {

    public final String e_4;
    public a_2 f;
    private final Context context;
    private boolean loaded;

    public d_2(Context context, String unitId) {
        this.context = context;
        this.e_4 = unitId;
    }

    public void k(a_2 listener) {
        loaded = GreedyGameAds.load(context, listener);
    }

    /**
     * Displays nothing and reports onAdClosed at once; a real interstitial reports it on
     * dismissal.
     */
    public void s() {
        loaded = false;
        if (f != null) {
            f.onAdClosed();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }
}
