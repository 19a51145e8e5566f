// Stand-in for the Google Mobile Ads SDK (its shrunk names), which no registry here serves: it
// serves no ads and never touches the network, but loads, shows, closes and logs as the SDK would.
package c.a.b.a.a;

import android.content.Context;
import android.util.Log;

/**
 * The SDK itself.
 */
public class h {
    public static final String TAG = "AdMobStandIn";

    /**
     * Starts the SDK.
     */
    public static void a(Context context) {
        Log.i(TAG, "started");
    }
}
