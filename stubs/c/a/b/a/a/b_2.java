// Stand-in for the Google Mobile Ads SDK (its shrunk names), which no registry here serves: it
// serves no ads and never touches the network, but loads, shows, closes and logs as the SDK would.
package c.a.b.a.a;

/**
 * Hears an interstitial: a() is called when it closes.
 */
public class b_2 {
    public void a() {
    }
}
