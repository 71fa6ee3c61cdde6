// Stand-in for the ad SDK's entry point (an ad service is not rebuilt here). A load succeeds when the
// device reports an active network that is connected or connecting; otherwise the listener gets an
// error.
package com.greedygame.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import d.e.b.f.a.a_2;

public class GreedyGameAds {

    public static final GreedyGameAds k_2 = new GreedyGameAds();

    public AppConfig config;

    /**
     * The listener is ignored here, while the SDK reports its start-up result to it.
     */
    public void initWith(AppConfig config, Object listener) {
        this.config = config;
    }

    /** Returns true when the ad loaded; otherwise hands the listener the error and returns false. */
    public static boolean load(Context context, a_2 listener) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        listener.a(new d.e.b.d.i.a_2("no network connection"));
        return false;
    }
}
