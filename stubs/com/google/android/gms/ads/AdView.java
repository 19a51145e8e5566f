// Stand-in for the Google Mobile Ads SDK (its shrunk names), which no registry here serves: it
// serves no ads and never touches the network, but loads, shows, closes and logs as the SDK would.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import c.a.b.a.a.d;
import c.a.b.a.a.e;
import c.a.b.a.a.h;

/**
 * A banner: a dark grey strip of the banner's size that shows where it stands.
 */
public class AdView extends View {
    private String unitId;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(0xFF616161);
    }

    public void setAdSize(e size) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (size.width * density), (int) (size.height * density)));
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Loads an ad.
     */
    public void a(d request) {
        Log.i(h.TAG, "banner " + unitId + " loaded");
    }

    public void pause() {
        Log.i(h.TAG, "banner " + unitId + " paused");
    }

    public void resume() {
        Log.i(h.TAG, "banner " + unitId + " resumed");
    }

    public void destroy() {
        Log.i(h.TAG, "banner " + unitId + " destroyed");
    }
}
