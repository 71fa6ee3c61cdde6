/*
 * The start screen loads a banner ad when a network is present. Its start button first demands the
 * camera permission, then opens FakeMakeCall and runs the shared interstitial check. The rate
 * button opens the app's store page for the current package name. Back does not leave directly: it
 * shows a dialog with its own banner, where yes closes the task's activities and no only
 * dismisses.
 */
package com.garmerio.livechatbhabhi.auntyvideochat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.shared.ui.common.ads.BannerAdLoader;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.greedygame.core.adview.GGAdview;

public class MainActivity extends AppCompatActivity {

    public GGAdview adView;
    public BannerAdLoader adLoader;


    @Override
    public void onBackPressed() {


        // Each back press builds a fresh dialog, view and BannerAdLoader; nothing is reused
        // between presses.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.traparentdialog);
        View view = LayoutInflater.from(this).inflate(R.layout.backdialog, null);
        builder.setView(view);

         AlertDialog dialog = builder.create();
        dialog.show();
        // The ad view id lives in the backdialog layout, so it is looked up on the inflated view,
        // not on the activity.
        GGAdview adview = view.findViewById(R.id.ggAdView1);
        BannerAdLoader adLoader;
        adLoader = new BannerAdLoader();

// Request Ad on the adView
        adLoader.loadAd(this, adview);

                TextView yes = view.findViewById(R.id.yes);
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        // finishAffinity finishes this activity and those below it in the task
                        // with the same affinity, so yes leaves the app's screens rather than
                        // returning to an earlier one.
                        finishAffinity();
                        dialog.dismiss();

                    }
                });
                TextView no = view.findViewById(R.id.no);
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        dialog.dismiss();
                    }
                });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        // The initial true is always overwritten by the branch below; the test matches
        // FakeMakeCall.isNetworkAvailable.
        boolean isNetworkAvailable = true;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            isNetworkAvailable = true;
        } else {
            isNetworkAvailable = false;
        }

        if (isNetworkAvailable) {
            // Find the Ad View
            adView = findViewById(R.id.ggAdView);

            // Initialize adLoader
            adLoader = new BannerAdLoader();

            adLoader.loadAd(this, adView);
        }
        findViewById(R.id.start).setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                // Anything but PERMISSION_GRANTED asks for permissions and returns without
                // navigating. The user must tap again after granting.
                if (ContextCompat.checkSelfPermission(MainActivity.this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    MainActivity activity = MainActivity.this;
                    String[] permissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    // Only CAMERA is checked, but CAMERA and WRITE_EXTERNAL_STORAGE are requested
                    // together with request code 0. Granting the camera alone is therefore enough
                    // for the next tap to navigate. On API 23 and up the request goes through
                    // Activity.requestPermissions after the code is validated; below that,
                    // ActivityCompat.requestPermissions is used if this activity implements the
                    // result callback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (activity instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
                            activity.validateRequestPermissionsRequestCode(0);
                        }
                        activity.requestPermissions(permissions, 0);
                    } else if (activity instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
                        // Before API 23 the result is delivered on the main looper
                        ActivityCompat.requestPermissions(activity, permissions, 0);
                    }
                    return;
                }
                // Navigation comes first, then the interstitial step, with the same null and g()
                // guards used elsewhere.
                startActivity(new Intent(MainActivity.this, FakeMakeCall.class));
                if (SplashScreen.interstitialAd != null) {
                    if (SplashScreen.interstitialAd.g()) {
                        SplashScreen.interstitialAd.b.s();
                    }
                }
            }
        });


        findViewById(R.id.rate).setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                // The store URL is built from getPackageName(), so it follows whatever package
                // this build is installed as.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
    }
}
