// Stand-in for the Google Mobile Ads SDK (its shrunk names), which no registry here serves: it
// serves no ads and never touches the network, but loads, shows, closes and logs as the SDK would.
package c.a.b.a.a;

import android.content.Context;
import android.util.Log;

/**
 * An interstitial. A load completes at once; a show puts nothing on screen, uses the ad up and
 * tells the listener that it closed.
 */
public class g {
    private String unitId;
    private b_2 listener;
    private boolean loaded;

    public g(Context context) {
    }

    /**
     * Sets the ad unit id.
     */
    public void a(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Loads an ad.
     */
    public void a(d request) {
        loaded = true;
        Log.i(h.TAG, "interstitial " + unitId + " loaded");
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /**
     * Whether an ad is loaded.
     */
    public boolean b() {
        return loaded;
    }

    /**
     * Shows the loaded ad.
     */
    public void c() {
        if (!loaded) {
            Log.i(h.TAG, "interstitial " + unitId + " not loaded, not shown");
            return;
        }
        loaded = false;
        Log.i(h.TAG, "interstitial " + unitId + " shown and closed");
        if (listener != null) {
            listener.a();
        }
    }
}
