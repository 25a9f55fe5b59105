/*
 * Receives the outcome of a rewarded interstitial load and keeps the shared ad slot in AdStore in
 * step with it. A loaded ad is stored there and a failure clears it. Either path may swap the
 * manager's retryAction when retryPending is set. The failure path then always runs retryAction,
 * so every failed load leads straight to the manager's next step.
 */
package app.menu;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.Objects;

import ads.AdStore;
import network.NetworkState;

public final class AdLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final AdManager manager;

    public AdLoadCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("Admob", "Ad Failed to Load");
        Log.d("Admob", adError.getMessage());
        AdStore.ad = null;
        Objects.requireNonNull(this.manager);
        // Code 3 is the AdMob SDK's no-fill error. Setting adLoaded ends the polling loop in
        // NetworkCheckCoroutine.
        if (adError.getCode() == 3) {
            NetworkState.adLoaded = true;
        }
        Objects.requireNonNull(this.manager);
        Log.e("Admob", "onAdFailedToLoad() with error domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: " + adError.getMessage());
        // A pending retry is consumed once: the action is replaced with one that calls loadAd and
        // the flag is cleared, so later failures reuse that same action.
        if (this.manager.retryPending) {
            this.manager.retryAction = new RetryInterstitialAction(this.manager);
            this.manager.retryPending = false;
        }
        this.manager.retryAction.invoke();
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd ad) {
        Log.d("Admob", "Ad loaded successfully.");
        AdStore.ad = ad;
        // On success a pending retry triggers a fresh loadAd at once. The flag is cleared only
        // after invoke, so anything invoke runs synchronously still sees retryPending as true.
        if (this.manager.retryPending) {
            RetryAdAction retryAction = new RetryAdAction(this.manager);
            this.manager.retryAction = retryAction;
            retryAction.invoke();
            this.manager.retryPending = false;
        }
    }
}
