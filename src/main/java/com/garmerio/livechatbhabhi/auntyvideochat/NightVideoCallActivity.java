/*
 * Plays the video whose URL arrives in the "video_url" extra in a VideoView, with two camera views
 * and a connecting label around it. onPrepared marks the call connected, keeps the first camera
 * view visible, calls b.m() on the second and hides it and the label. When playback completes, a
 * toast shows and after one second the screen closes, but only if onPrepared had run. A playback
 * error closes the screen with a toast. The volume and mic buttons toggle one shared soundOn flag,
 * setting the music stream to 0 or 20.
 */
package com.garmerio.livechatbhabhi.auntyvideochat;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.cameraview.CameraView;

public class NightVideoCallActivity extends AppCompatActivity {

    public AudioManager audioManager;

    public CameraView cameraView;
    public CameraView secondCameraView;
    public TextView connectingText;

    public ImageView micButton;
    public ImageView volumeButton;

    /**
     * Set true only in onPrepared, and read only by the delayed completion step.
     */
    public boolean connected = false;
    /**
     * Shared by both sound buttons. Example: tap volume (true to false, stream 0, volume icon
     * muted), then tap mic (false to true, stream 20, mic icon normal), so the second tap undoes
     * the first whichever button it was.
     */
    public boolean soundOn = true;
    public VideoView videoView;
    public ImageView redButton;




    @Override
    public void onBackPressed() {
        // Back only finishes, unlike FakeMakeCall, which reopens MainActivity.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // b.m() runs on both camera views after super.onDestroy, including the second view, which
        // onPrepared may already have handled.
        cameraView.b.m();
        secondCameraView.b.m();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.callactivity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The launching intent must carry extras, because getExtras() returns null for an intent
        // without any, and that would throw here, outside the try. A missing "video_url" key
        // yields null, which Uri.parse rejects inside the try, ending in the "Error connecting"
        // toast.
        String videoUrl = getIntent().getExtras().getString("video_url");


        cameraView = findViewById(R.id.camera);
        secondCameraView = findViewById(R.id.camera1);
        connectingText = findViewById(R.id.txt_con);
        micButton = findViewById(R.id.btn_mic);
        volumeButton = findViewById(R.id.btn_vol);
        cameraView.a();

        audioManager =  (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Index 20 with flags 0 changes the music stream with no on-screen volume UI; 20 is also
        // the level the sound buttons restore.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
        videoView = findViewById(R.id.wb_vid);
        redButton = findViewById(R.id.btn_red);

        try {

            // A controller is built and anchored, but setMediaController(null) below leaves the
            // video with no playback controls.
            MediaController mediacontroller = new MediaController(this);
            mediacontroller.setAnchorView(videoView);

            Uri video = Uri.parse(videoUrl);
            videoView.setMediaController(null);
            videoView.setVideoURI(video);
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer paramMediaPlayer) {
                    Toast.makeText(NightVideoCallActivity.this, "Call Ended..", Toast.LENGTH_SHORT).show();
                    Log.e("---vvh---", "onCompletion");
                    // The Handler is created on the main thread inside a playback callback, so the
                    // delayed check runs there one second (1000 ms) later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (connected) {
                                onBackPressed();
                            }
                        }
                    }, 1000);
                }
            });

            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer paramMediaPlayer, int what, int extra) {
                    // Returning false leaves the error unhandled from VideoView's side, so its own
                    // default error handling still runs after this finish and toast.
                    NightVideoCallActivity.this.finish();
                    Log.e("---vvh---", "onError");
                    Toast.makeText(NightVideoCallActivity.this, "All Line Busy", Toast.LENGTH_SHORT).show();
                    return false;
                }
            });

            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer paramMediaPlayer) {
                    Log.e("---vvh---", "onPrepared");
                    connected = true;

                    // a() is called on the first camera view again here after its call in
                    // onCreate, while the second view gets b.m() and is hidden.
                    cameraView.a();
                    secondCameraView.b.m();
                    cameraView.setVisibility(View.VISIBLE);
                    secondCameraView.setVisibility(View.GONE);
                    connectingText.setVisibility(View.GONE);

                }
            });

            // start() is called before preparation finishes; VideoView begins playback once the
            // media is prepared, which then fires onPrepared.
            videoView.start();

        } catch (Exception e) {
            Toast.makeText(this, "Error connecting", Toast.LENGTH_SHORT).show();
        }

        redButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        volumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                // Muting sets the stream to 0 and unmuting restores 20, never the user's earlier
                // level.
                if (soundOn) {
                    volumeButton.setImageResource(R.drawable.btn_vol_mute);
                    soundOn = false;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    volumeButton.setImageResource(R.drawable.btn_vol);
                    soundOn = true;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                }
            }
        });

        micButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                if (soundOn) {
                    micButton.setImageResource(R.drawable.btn_mic_mute);
                    soundOn = false;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    micButton.setImageResource(R.drawable.btn_mic);
                    soundOn = true;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
