// Stand-in for the ad SDK's interstitial events listener (an ad service is not rebuilt here).
package d.e.b.f.a;

public interface a_2 {

    /** The load failed. */
    void a(d.e.b.d.i.a_2 error);

    void onAdClosed();
}
