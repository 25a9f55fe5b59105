// Stand-in for the ad SDK's interstitial load callback, under the name the app's code uses.
package androidx.fragment.app;

public abstract class u_2 {
    /** The load failed with the given error. */
    public abstract void h(o4.j_2 error);

    /** The load gave an ad (a w4.a_2). */
    public abstract void i(Object ad);
}
