/*
 * Starts the ad SDK, creates the static interstitialAd that the other screens read, attaches an
 * InterstitialListener and starts a load through k(). A handler then waits 6000 ms. On the first
 * launch it shows a terms dialog whose confirm button gets a TermsConfirmListener; on later
 * launches it opens MainActivity and runs the interstitial check. onDestroy clears the handler so
 * the delayed step cannot fire after the screen is gone. The listener starts another load when an
 * ad closes while g() is false, and shows a toast on a(error).
 */
package com.garmerio.livechatbhabhi.auntyvideochat;

import a.a.b.h.a.d_2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import app.shared.ui.common.TermsConfirmListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.interstitial.general.GGInterstitialAd;

public class SplashScreen extends AppCompatActivity{

    /**
     * Static so other activities reach it without a reference to this screen; it stays null until
     * this onCreate runs in the process.
     */
    public static GGInterstitialAd interstitialAd;
    public InterstitialListener listener = new InterstitialListener();
    /**
     * Held as a field so onDestroy can cancel the delayed navigation posted in onCreate.
     */
    private final Handler handler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppConfig config = new AppConfig.Builder(this).withAppId("YOUR_GREEDYGAME_APP_ID").build();


        GreedyGameAds.k_2.initWith(config,null);
        interstitialAd = new GGInterstitialAd(this, getString(R.string.greed_interstitial));

        // Attach the events listener to the interstitial
        d_2 interstitialImpl = interstitialAd.b;
        Log.d("GGInterstitialImpl", "Setting new events listener for unit " + interstitialImpl.e_4);
        // f is set directly from the listener field, which is initialised at declaration and so is
        // non-null. The null branch below is therefore not taken here, and k() receives this
        // listener.
        interstitialImpl.f = listener;

        // Load the interstitial with the attached listener
        d.e.b.f.a.a_2 eventsListener = interstitialImpl.f;
        if (eventsListener == null) {
            d.e.a.v.d_2.c("GGInterstitialImpl",
                    "Interstitial events listener should be set before calling loadAd. Use setListener(listener: GGInterstitialEventsListener) method");
        } else {
            interstitialImpl.k(eventsListener);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                // A missing key defaults to true, so a fresh install counts as the first run.
                if (prefs.getBoolean("isFirstRun", true)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SplashScreen.this, R.style.traparent);
                    View view = LayoutInflater.from(SplashScreen.this).inflate(R.layout.termsfirst, null);
                    builder.setView(view);

                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    ImageView button = view.findViewById(R.id.confirm_button);
                    // This branch starts no activity and does not finish the splash; what happens
                    // on confirm is left to the attached listener.
                    button.setOnClickListener(new TermsConfirmListener(SplashScreen.this));
                    // The flag is written as soon as the dialog shows, not on confirm, so leaving
                    // before confirming still skips the terms dialog on the next launch.
                    prefs.edit().putBoolean("isFirstRun", false).apply();
                } else {
                    startActivity(new Intent(SplashScreen.this, MainActivity.class));
                    finish();

                    if (SplashScreen.interstitialAd != null) {
                        if (SplashScreen.interstitialAd.g()) {
                            SplashScreen.interstitialAd.b.s();
                        }
                    }

                }
            }
        },6000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, including the
        // 6000 ms runnable.
        handler.removeCallbacksAndMessages(null);
    }

    public class InterstitialListener implements d.e.b.f.a.a_2 {



        /**
         * A new load starts only when g() is false after closing, using the same null check on f
         * as onCreate.
         */
        public void onAdClosed() {
            if (SplashScreen.interstitialAd != null) {
                if (!SplashScreen.interstitialAd.g()) {
                    // Load the next interstitial
                    d_2 interstitialImpl = SplashScreen.interstitialAd.b;
                    d.e.b.f.a.a_2 eventsListener = interstitialImpl.f;
                    if (eventsListener == null) {
                        d.e.a.v.d_2.c("GGInterstitialImpl",
                                "Interstitial events listener should be set before calling loadAd. Use setListener(listener: GGInterstitialEventsListener) method");
                    } else {
                        interstitialImpl.k(eventsListener);
                    }
                }
            }
            Log.d("GGAD", "Ad Closed - 1");
        }
        @Override
        public void a(d.e.b.d.i.a_2 error) {
            Toast.makeText(SplashScreen.this, "Ad Load failed "+ error.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
