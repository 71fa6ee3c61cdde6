package com.garmerio.livechatbhabhi.auntyvideochat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows "Connecting..." for a moment, then opens the call with the video that the app ships.
 */
public class Connecting extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connecting);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Connecting.this, NightVideoCallActivity.class);
                intent.putExtra("video_url", "android.resource://" + getPackageName() + "/" + R.raw.call);
                startActivity(intent);
                finish();
            }
        }, 3000);
    }
}
