/*
 * Shows a grid of ten image buttons that each open the Connecting screen, but only while the
 * device reports a network. onCreate requests a banner ad only if the network is up at creation,
 * then registers this activity as the single click listener for all ten buttons, and onClick
 * dispatches on the view id. The even-numbered buttons (hot2, hot4, hot6, hot8, hot10) and the
 * back button also touch the static SplashScreen.interstitialAd, calling b.s() when g() returns
 * true. That field is null unless SplashScreen has run its onCreate in this process, so each use
 * is null-checked.
 */
package com.garmerio.livechatbhabhi.auntyvideochat;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.shared.ui.common.ads.BannerAdLoader;

import androidx.appcompat.app.AppCompatActivity;

import com.greedygame.core.adview.GGAdview;

public final class FakeMakeCall extends AppCompatActivity implements View.OnClickListener {

    /**
     * The ten button fields are only used in onCreate to attach the listener; onClick works from
     * the view id, not from these references.
     */
    public ImageView hot1Button;
    public ImageView hot2Button;
    public ImageView hot3Button;
    public ImageView hot4Button;
    public ImageView hot5Button;
    public ImageView hot6Button;
    public ImageView hot7Button;
    public ImageView hot8Button;
    public ImageView hot9Button;
    public ImageView hot10Button;
    /**
     * Both ad fields stay null when onCreate saw no network, because the lookup and load happen
     * inside that check.
     */
    public BannerAdLoader adLoader;
    public GGAdview adView;



    @Override
    public void onBackPressed() {
        // Back does more than pop this screen: it starts MainActivity with a plain intent,
        // finishes this activity, and only then runs the interstitial check.
        startActivity(new Intent(this, MainActivity.class));
        finish();
        // interstitialAd is a static set by SplashScreen.onCreate, so it is null in a process
        // where that screen never ran; the outer check keeps g() from being called on null.
        if (SplashScreen.interstitialAd != null) {
            if (SplashScreen.interstitialAd.g()) {
                SplashScreen.interstitialAd.b.s();
            }
        }

    }

    @Override
    public void onClick(final View view) {
        Intent intent = null;

        // Every registered button has its own case, so the default return only fires for a view id
        // not listed here.
        switch (view.getId()) {
            case R.id.hot1:
                // Connectivity is checked again on each tap rather than reused from onCreate, so a
                // button works as soon as the network comes back.
                if (isNetworkAvailable()){
                    intent = new Intent(this,Connecting.class);
                    startActivity(intent);
                }else {
                    // Offline, nothing is started and only the short toast appears.
                    showNoInternetToast();
                }
                break;
            // The even-numbered cases differ from the odd ones only by the interstitial step after
            // startActivity. Example: tap hot2 while online with a non-null interstitialAd whose
            // g() returns true, and Connecting is started, then b.s() runs; tap hot3 and only
            // Connecting is started.
            case R.id.hot2:
                if (isNetworkAvailable()){
                    intent = new Intent(this,Connecting.class);
                    startActivity(intent);
                    if (SplashScreen.interstitialAd != null) {
                        if (SplashScreen.interstitialAd.g()) {
                            SplashScreen.interstitialAd.b.s();
                        }
                    }
                }else {
                    showNoInternetToast();
                }
                break;
            case R.id.hot3:
                if (isNetworkAvailable()){
                    intent = new Intent(this,Connecting.class);
                    startActivity(intent);
                }else {
                    showNoInternetToast();
                }
                break;
            case R.id.hot4:
                if (isNetworkAvailable()){
                    intent = new Intent(this,Connecting.class);
                    startActivity(intent);
                    if (SplashScreen.interstitialAd != null) {
                        if (SplashScreen.interstitialAd.g()) {
                            SplashScreen.interstitialAd.b.s();
                        }
                    }
                }else {
                    showNoInternetToast();
                }
                break;
            case R.id.hot5:
                if (isNetworkAvailable()){
                   intent = new Intent(this,Connecting.class);
                   startActivity(intent);
                }else {
                    showNoInternetToast();
                }
                break;
            case R.id.hot6:
                if (isNetworkAvailable()){
                    intent = new Intent(this,Connecting.class);
                    startActivity(intent);
                    if (SplashScreen.interstitialAd != null) {
                        if (SplashScreen.interstitialAd.g()) {
                            SplashScreen.interstitialAd.b.s();
                        }
                    }
                }else {
                    showNoInternetToast();
                }
                break;
            case R.id.hot7:
                if (isNetworkAvailable()){
                    intent = new Intent(this, Connecting.class);
                    startActivity(intent);
                }else {
                    showNoInternetToast();
                }
                break;
            case R.id.hot8:
                if (isNetworkAvailable()){
                    intent = new Intent(this,Connecting.class);
                    startActivity(intent);
                    if (SplashScreen.interstitialAd != null) {
                        if (SplashScreen.interstitialAd.g()) {
                            SplashScreen.interstitialAd.b.s();
                        }
                    }
                }else {
                    showNoInternetToast();
                }
                break;
            case R.id.hot9:
                if (isNetworkAvailable()){
                    intent = new Intent(this,Connecting.class);
                    startActivity(intent);
                }else {
                    showNoInternetToast();
                }
                break;
            case R.id.hot10:
                if (isNetworkAvailable()){
                    intent = new Intent(this,Connecting.class);
                    startActivity(intent);
                    if (SplashScreen.interstitialAd != null) {
                        if (SplashScreen.interstitialAd.g()) {
                            SplashScreen.interstitialAd.b.s();
                        }
                    }
                }else {
                    showNoInternetToast();
                }
                break;
            default:
                return;
        }
    }

    @Override
    public void onCreate(final  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stepcall);

        // The banner is requested once, at creation; if the network appears later, nothing here
        // requests it again.
        if (isNetworkAvailable()) {
            // Find the Ad View
            adView = findViewById(R.id.ggAdView);
            // Initialize adLoader
            adLoader = new BannerAdLoader();
            // Request Ad on the adView
            adLoader.loadAd(this, adView);
        }

        // The stepcall layout must contain all ten ids, since each result is dereferenced below
        // without a null check.
        hot1Button = findViewById(R.id.hot1);
        hot2Button = findViewById(R.id.hot2);
        hot3Button = findViewById(R.id.hot3);
        hot4Button = findViewById(R.id.hot4);
        hot5Button = findViewById(R.id.hot5);
        hot6Button = findViewById(R.id.hot6);
        hot7Button = findViewById(R.id.hot7);
        hot8Button = findViewById(R.id.hot8);
        hot9Button = findViewById(R.id.hot9);
        hot10Button = findViewById(R.id.hot10);


        // One shared listener for all ten buttons is what lets onClick tell them apart by getId().
        hot1Button.setOnClickListener(this);
        hot2Button.setOnClickListener(this);
        hot3Button.setOnClickListener(this);
        hot4Button.setOnClickListener(this);
        hot5Button.setOnClickListener(this);
        hot6Button.setOnClickListener(this);
        hot7Button.setOnClickListener(this);
        hot8Button.setOnClickListener(this);
        hot9Button.setOnClickListener(this);
        hot10Button.setOnClickListener(this);

    }

    /**
     * Returns true when an active network exists and is either connected or still connecting, so a
     * link that is only coming up already counts. A null active network gives false.
     */
    public boolean isNetworkAvailable() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }

    public final void showNoInternetToast() {
        Toast.makeText(this, "No Internet Connection.....", Toast.LENGTH_SHORT).show();
    }
}
