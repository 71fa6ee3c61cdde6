// Stand-in for the ad SDK's interstitial (an ad service is not rebuilt here).
package com.greedygame.core.interstitial.general;

import android.content.Context;

import a.a.b.h.a.d_2;

public class GGInterstitialAd {

    public final d_2 b;

    public GGInterstitialAd(Context context, String unitId) {
        b = new d_2(context, unitId);
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean g() {
        return b.isLoaded();
    }
}
