// Stand-in for the ad SDK's log (an ad service is not rebuilt here).
package d.e.a.v;

import android.util.Log;

public class d_2 {

    public static void c(String tag, String message) {
        Log.w(tag, message);
    }
}
