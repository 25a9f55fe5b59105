package ads;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

/**
 * The interstitial that is loaded and not shown yet, or null.
 */
public final class AdStore {
    /**
     * Null until a load succeeds. runAction checks it for null before calling showInterstitial,
     * which uses it unchecked.
     */
    public static RewardedInterstitialAd ad;
}
