// Stand-in for the Facebook Audience Network SDK. Maven Central serves the SDK, but its classes run
// code that they load from a dex file, which this JVM host cannot load. This one serves no ads and
// never touches the network, but loads, shows, closes and logs as the SDK would.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * A banner: an indigo strip as wide as its container that shows where it stands.
 */
public class AdView extends View implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setBackgroundColor(0xFF3949AB);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (adSize.height * getResources().getDisplayMetrics().density)));
    }

    @Override
    public void loadAd() {
        // Tells no listener, while the SDK's loadAd reports its result to an ad listener.
        Log.i(AudienceNetworkAds.TAG, "banner " + placementId + " loaded");
    }

    @Override
    public void destroy() {
        Log.i(AudienceNetworkAds.TAG, "banner " + placementId + " destroyed");
    }
}
