// Stand-in for the Google Mobile Ads SDK (its shrunk names), which no registry here serves: it
// serves no ads and never touches the network, but loads, shows, closes and logs as the SDK would.
package c.a.b.a.a;

/**
 * A banner size in dp.
 */
public class e {
    /**
     * The standard banner, 320 by 50.
     */
    public static final e k = new e(320, 50);

    public final int width, height;

    e(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
