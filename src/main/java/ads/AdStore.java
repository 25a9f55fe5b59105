package ads;

/**
 * The interstitial that is loaded and not shown yet, or null.
 */
public final class AdStore {
    public static w4.a_2 ad;
}
