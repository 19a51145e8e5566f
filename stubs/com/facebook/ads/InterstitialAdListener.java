// Stand-in for the Facebook Audience Network SDK. Maven Central serves the SDK, but its classes run
// code that they load from a dex file, which this JVM host cannot load. This one serves no ads and
// never touches the network, but loads, shows, closes and logs as the SDK would.
package com.facebook.ads;

/**
 * Hears an interstitial's events.
 */
public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
