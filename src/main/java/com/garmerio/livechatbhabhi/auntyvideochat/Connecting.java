/*
 * Waits a fixed 3000 ms, then opens NightVideoCallActivity with a video_url extra that points at
 * the bundled raw call video, and finishes itself.
 */
package com.garmerio.livechatbhabhi.auntyvideochat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows "Connecting..." for a moment, then opens the call with the video that the app ships.
 */
public class Connecting extends AppCompatActivity {

    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connecting);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Connecting.this, NightVideoCallActivity.class);
                // The android.resource URI names the raw resource by package and id, so a video
                // player can open the packaged file.
                intent.putExtra("video_url", "android.resource://" + getPackageName() + "/" + R.raw.call);
                startActivity(intent);
                finish();
            }
        }, 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the pending runnable keeps a screen that was left within 3 s from still opening
        // the call.
        handler.removeCallbacksAndMessages(null);
    }
}
