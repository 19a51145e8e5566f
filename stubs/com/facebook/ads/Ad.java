// Stand-in for the Facebook Audience Network SDK, which no registry here serves: it serves no ads
// and never touches the network, but loads, shows, closes and logs as the SDK would.
package com.facebook.ads;

/**
 * An ad of any format.
 */
public interface Ad {
    void loadAd();

    void destroy();
}
