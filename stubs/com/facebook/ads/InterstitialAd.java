// Stand-in for the Facebook Audience Network SDK. Maven Central serves the SDK, but its classes run
// code that they load from a dex file, which this JVM host cannot load. This one serves no ads and
// never touches the network, but loads, shows, closes and logs as the SDK would.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * An interstitial. A load completes at once; a show puts nothing on screen, uses the ad up and
 * tells the listener that it was displayed and dismissed.
 */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * The context is ignored here; the SDK uses it to open the ad screen.
     */
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        loaded = true;
        Log.i(AudienceNetworkAds.TAG, "interstitial " + placementId + " loaded");
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Both callbacks run before show() returns; the SDK reports dismissal only when the user
     * closes the ad.
     */
    public void show() {
        if (!loaded) {
            Log.i(AudienceNetworkAds.TAG, "interstitial " + placementId + " not loaded, not shown");
            return;
        }
        loaded = false;
        Log.i(AudienceNetworkAds.TAG, "interstitial " + placementId + " shown and dismissed");
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }

    @Override
    public void destroy() {
        loaded = false;
        Log.i(AudienceNetworkAds.TAG, "interstitial " + placementId + " destroyed");
    }
}
