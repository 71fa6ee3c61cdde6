/*
 * Drives the fake call screen as Connecting opens it. call() lets Connecting's 3 s delay pass and
 * builds NightVideoCallActivity from the intent it started, so the tests see the real video_url
 * extra. The tests then fire the VideoView's prepared, completion and error listeners by hand
 * through the Robolectric shadow and check views, toasts, volume and finishing.
 */
package com.garmerio.livechatbhabhi.auntyvideochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class CallTest {

    /**
     * Kept so that a test can check the Connecting screen that opened the call.
     */
    private Connecting connecting;

    /** The call as Connecting opens it. */
    private NightVideoCallActivity call() {
        connecting = Robolectric.buildActivity(Connecting.class).setup().get();
        SplashScreenTest.idle(3000);
        Intent intent = shadowOf(connecting).getNextStartedActivity();
        return Robolectric.buildActivity(NightVideoCallActivity.class, intent).setup().get();
    }

    private static ShadowVideoView video(NightVideoCallActivity activity) {
        return shadowOf(activity.videoView);
    }

    /**
     * Both sound buttons are checked against this one stream.
     */
    private static int musicVolume(NightVideoCallActivity activity) {
        return ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE))
                .getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    private static int image(NightVideoCallActivity activity, int id) {
        // The shadow's created-from resource id tells which drawable the button currently shows.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void connectingOpensTheCallPlayingTheShippedVideo() {
        NightVideoCallActivity activity = call();

        assertTrue(connecting.isFinishing());
        assertEquals("android.resource://" + connecting.getPackageName() + "/" + R.raw.call,
                video(activity).getVideoURIString());
    }

    @Test
    public void backingOutOfConnectingOpensNoCall() {
        // Connecting is destroyed before its 3 s delay ends, so it must start nothing once the
        // time passes.
        connecting = Robolectric.buildActivity(Connecting.class).setup().pause().stop().destroy().get();
        SplashScreenTest.idle(3000);
        assertNull(shadowOf(connecting).getNextStartedActivity());
    }

    @Test
    public void preparedCallShowsPreviewAndEndsOneSecondAfterCompletion() {
        NightVideoCallActivity activity = call();

        // The listeners are handed a null player, so they must not use it.
        video(activity).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, activity.findViewById(R.id.txt_con).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.camera).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.camera1).getVisibility());

        video(activity).getOnCompletionListener().onCompletion(null);
        assertEquals("Call Ended..", ShadowToast.getTextOfLatestToast());
        // The activity is not finishing right after completion but is finishing after 1000 ms
        // more, which shows the close is delayed rather than immediate.
        assertFalse(activity.isFinishing());
        SplashScreenTest.idle(1000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errorSaysLinesBusyAndCloses() {
        NightVideoCallActivity activity = call();

        // The codes passed are arbitrary; only the response is checked.
        video(activity).getOnErrorListener().onError(null, 1, 0);

        assertEquals("All Line Busy", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    private static void assertTogglesSound(NightVideoCallActivity activity, int button, int muted, int unmuted) {
        activity.findViewById(button).performClick();
        // The first click sets the stream volume to 0 and swaps in the muted icon. The second
        // click restores a nonzero volume and the normal icon, so each call of this helper leaves
        // the sound on.
        assertEquals(0, musicVolume(activity));
        assertEquals(muted, image(activity, button));
        activity.findViewById(button).performClick();
        assertNotEquals(0, musicVolume(activity));
        assertEquals(unmuted, image(activity, button));
    }

    @Test
    public void volumeAndMicButtonsMuteAndUnmute() {
        NightVideoCallActivity activity = call();

        assertTogglesSound(activity, R.id.btn_vol, R.drawable.btn_vol_mute, R.drawable.btn_vol);
        // Volume runs first and ends unmuted, so the mic button also starts with the sound on, on
        // the same stream.
        assertTogglesSound(activity, R.id.btn_mic, R.drawable.btn_mic_mute, R.drawable.btn_mic);
    }

    @Test
    public void redButtonHangsUp() {
        NightVideoCallActivity activity = call();

        activity.findViewById(R.id.btn_red).performClick();

        assertTrue(activity.isFinishing());
    }
}
