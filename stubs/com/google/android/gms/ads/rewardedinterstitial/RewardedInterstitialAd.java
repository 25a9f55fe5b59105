// Stand-in for the ad SDK's interstitial ad. There is no ad server here: a load gives a blank ad,
// and a show reports shown, a reward, then dismissed, each later on the main looper as the SDK
// does. Only a test sets nextLoadError or nextShowError, to make the next load or show fail.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardedInterstitialAd {
    public static LoadAdError nextLoadError;
    public static AdError nextShowError;
    /** How many ads were shown. */
    public static int shown;
    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };

    public static void load(Context context, AdRequest request, RewardedInterstitialAdLoadCallback callback) {
        LoadAdError error = nextLoadError;
        nextLoadError = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(new RewardedInterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The activity is ignored, and every show that does not fail rewards, where the SDK rewards
     * only a watched ad.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        AdError error = nextShowError;
        nextShowError = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onAdFailedToShowFullScreenContent(error);
                return;
            }
            shown++;
            callback.onAdShowedFullScreenContent();
            rewardListener.onUserEarnedReward(new RewardItem());
            callback.onAdDismissedFullScreenContent();
        });
    }
}
