/*
 * Checks the splash flow. The interstitial loads at launch, and after a 6 s delay a first run
 * shows the terms dialog while later runs open MainActivity. Confirming the terms opens
 * MainActivity and shows the ad. The package-private helpers launch the app, cut the network and
 * advance the main looper's clock, and the other screen tests reuse them.
 */
package com.garmerio.livechatbhabhi.auntyvideochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /** Starts the app as a launcher does: the manifest's MAIN/LAUNCHER activity. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent is read from the manifest, so the test also proves SplashScreen is
        // the activity a launcher starts.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> start =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(start, launcher).setup().get();
    }

    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the ad stubs fail every load with a "no network connection"
        // error.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    static void idle(long millis) {
        // Runs every main-looper task that falls due within the given time, such as postDelayed
        // callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void firstRunShowsTermsOnceThenLaterRunOpensMain() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof SplashScreen);
        assertTrue(SplashScreen.interstitialAd.g());

        assertNull(ShadowDialog.getLatestDialog());
        idle(6000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The flag reads false although the default is true, so the first run stored it as false.
        assertFalse(splash.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
                .getBoolean("isFirstRun", true));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The second launch shares the application's preferences, so it takes the later-run
        // branch.
        Activity later = launch();
        idle(6000);
        assertEquals(MainActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void backingOutOrRotatingWithinSixSecondsLeavesNoStaleStep() {
        ActivityController<SplashScreen> backedOut = Robolectric.buildActivity(SplashScreen.class).setup();
        backedOut.pause().stop().destroy();
        idle(6000);
        // A splash destroyed before 6 s must show no dialog later.
        assertNull(ShadowDialog.getLatestDialog());

        ActivityController<SplashScreen> rotated = Robolectric.buildActivity(SplashScreen.class).setup();
        // Worked timing: the first instance's step is due at 6000 ms. Recreating at 3000 ms must
        // cancel it, and the new instance's step falls at 9000 ms, which the next 6000 ms idle
        // reaches, giving exactly one dialog.
        idle(3000);
        rotated.recreate();
        idle(6000);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void termsConfirmOpensMainFinishesSplashAndShowsTheAd() throws Exception {
        Activity splash = launch();
        idle(6000);
        Dialog terms = ShadowDialog.getLatestDialog();
        // Offline, the next load after the shown ad closes fails and says so.
        goOffline();

        terms.findViewById(R.id.confirm_button).performClick();

        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // g() false confirms the shown ad is spent and nothing replaced it.
        assertFalse(SplashScreen.interstitialAd.g());
        assertEquals("Ad Load failed no network connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closedAdLoadsTheNextAndFailedLoadToasts() throws Exception {
        launch();
        // Showing an ad makes its close start the next load, which succeeds online and makes g()
        // true again.
        SplashScreen.interstitialAd.b.s();
        assertTrue(SplashScreen.interstitialAd.g());

        goOffline();
        // The offline launch's load fails, toasts and leaves g() false.
        launch();
        assertEquals("Ad Load failed no network connection", ShadowToast.getTextOfLatestToast());
        assertFalse(SplashScreen.interstitialAd.g());
    }
}
