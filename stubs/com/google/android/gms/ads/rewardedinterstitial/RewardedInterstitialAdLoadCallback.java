// Stand-in for the ad SDK's interstitial load callback.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedInterstitialAdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(RewardedInterstitialAd ad);
}
