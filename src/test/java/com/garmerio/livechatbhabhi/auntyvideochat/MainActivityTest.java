/*
 * Checks the start screen's buttons and back key. Start is gated on the camera permission, rate
 * opens a store page, and back goes through a confirm dialog that carries a banner.
 */
package com.garmerio.livechatbhabhi.auntyvideochat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Every test starts from a fully set-up MainActivity that has no extras.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startAsksForCameraUntilGrantedThenOpensCallList() {
        MainActivity activity = start();

        // Without the camera permission, a click requests camera and storage together and starts
        // nothing else.
        activity.findViewById(R.id.start).performClick();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The only activity started is the system's permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Only camera is granted and storage still is not, so the next click opening FakeMakeCall
        // shows that camera alone gates the list.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.start).performClick();
        assertEquals(FakeMakeCall.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStorePageOfThisApp() {
        MainActivity activity = start();

        activity.findViewById(R.id.rate).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store page's id query is the app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.garmerio.livechatbhabhi.auntyvideochat",
                intent.getDataString());
    }

    @Test
    public void backAsksBeforeExitingWithABannerInTheDialog() {
        MainActivity activity = start();
        // Offline, the banner in the exit dialog fails to load and toasts its error, which proves
        // the dialog loads one.
        SplashScreenTest.goOffline();

        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Ad Load failed no network connection", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.no).performClick();
        // No only closes the dialog; the activity keeps running.
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
