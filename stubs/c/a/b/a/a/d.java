// Stand-in for the Google Mobile Ads SDK (its shrunk names), which no registry here serves: it
// serves no ads and never touches the network, but loads, shows, closes and logs as the SDK would.
package c.a.b.a.a;

/**
 * An ad request.
 */
public class d {

    /**
     * Builds an ad request.
     */
    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
