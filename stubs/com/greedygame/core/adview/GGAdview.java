// Stand-in for the ad SDK's banner view (an ad service is not rebuilt here): a plain FrameLayout
// whose load succeeds or fails as GreedyGameAds.load decides.
package com.greedygame.core.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.greedygame.core.GreedyGameAds;

import d.e.b.f.a.a_2;

public class GGAdview extends FrameLayout {

    public GGAdview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draws nothing, while the SDK's view displays the loaded banner.
     */
    public void loadAd(a_2 listener) {
        GreedyGameAds.load(getContext(), listener);
    }
}
