// Stand-in for the Facebook Audience Network SDK. Maven Central serves the SDK, but its classes run
// code that they load from a dex file, which this JVM host cannot load. This one serves no ads and
// never touches the network, but loads, shows, closes and logs as the SDK would.
package com.facebook.ads;

/**
 * Why a load failed; the stand-in's loads never fail.
 */
public class AdError {
}
