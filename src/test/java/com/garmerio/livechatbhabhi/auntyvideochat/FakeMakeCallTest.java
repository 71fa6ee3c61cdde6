/*
 * Checks the call list screen's clicks and back key. Before each test a fresh interstitial is put
 * into SplashScreen's static field, and its listener records when the ad is shown and closed.
 */
package com.garmerio.livechatbhabhi.auntyvideochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.greedygame.core.interstitial.general.GGInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FakeMakeCallTest {

    /**
     * A one-element array, so the anonymous listener can set a flag that the test reads.
     */
    private final boolean[] adClosed = new boolean[1];

    private FakeMakeCall start() {
        FakeMakeCall activity = Robolectric.buildActivity(FakeMakeCall.class).setup().get();
        // The static field outlives each activity, so a fresh ad is set here. Loading it while the
        // default network is connected makes g() true.
        SplashScreen.interstitialAd = new GGInterstitialAd(activity, "unit");
        SplashScreen.interstitialAd.b.f = new d.e.b.f.a.a_2() {
            @Override
            public void a(d.e.b.d.i.a_2 error) {
            }

            @Override
            public void onAdClosed() {
                adClosed[0] = true;
            }
        };
        SplashScreen.interstitialAd.b.k(SplashScreen.interstitialAd.b.f);
        return activity;
    }

    private static String nextStarted(FakeMakeCall activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void onlineItemsOpenConnectingAndEvenOnesShowTheAd() {
        FakeMakeCall activity = start();

        activity.findViewById(R.id.hot1).performClick();
        assertEquals(Connecting.class.getName(), nextStarted(activity));
        // hot1 leaves the ad unshown, while hot2 below shows it.
        assertFalse(adClosed[0]);

        activity.findViewById(R.id.hot2).performClick();
        assertEquals(Connecting.class.getName(), nextStarted(activity));
        assertTrue(adClosed[0]);
    }

    @Test
    public void offlineItemToastsAndOpensNothing() {
        FakeMakeCall activity = start();
        // Going offline only after the ad has loaded keeps g() true, so the refusal comes from the
        // connection state and not from a missing ad.
        SplashScreenTest.goOffline();

        activity.findViewById(R.id.hot3).performClick();

        assertEquals("No Internet Connection.....", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backOpensStartScreenAndShowsTheAd() {
        FakeMakeCall activity = start();

        activity.onBackPressed();

        // Back replaces the list with MainActivity and shows the ad on the way.
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
        assertTrue(adClosed[0]);
    }
}
