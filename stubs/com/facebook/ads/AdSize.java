// Stand-in for the Facebook Audience Network SDK. Maven Central serves the SDK, but its classes run
// code that they load from a dex file, which this JVM host cannot load. This one serves no ads and
// never touches the network, but loads, shows, closes and logs as the SDK would.
package com.facebook.ads;

/**
 * A banner's height in dp; a banner fills the width it is given.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
