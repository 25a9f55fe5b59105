/*
 * Follows a full-screen ad through show, failure and dismissal for one AdManager. Each event
 * clears AdStore.ad, so a shown or failed ad is not offered again, and then runs the manager's
 * retryAction. Showing and dismissal also reset the manager's ad state first.
 */
package app.menu;

import android.util.Log;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Objects;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdStore;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final AdManager manager;

    public FullScreenAdCallback(AdManager adManager) {
        this.manager = adManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("Admob", "Ad was dismissed.");
        AdStore.ad = null;
        this.manager.resetAdState();
        this.manager.retryAction.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("Admob", "Ad failed to show.");
        AdStore.ad = null;
        Objects.requireNonNull(this.manager);
        new Timestamp(new Date().getTime());
        // Only a failure to show swaps in an action that calls loadAd when a retry is pending. The
        // flag is then cleared, so the swap happens once.
        if (this.manager.retryPending) {
            this.manager.retryAction = new ShowInterstitialAction(this.manager);
            this.manager.retryPending = false;
        }
        this.manager.retryAction.invoke();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("Admob", "Ad showed fullscreen content.");
        AdStore.ad = null;
        // 30000 ms is a 30-second cooldown, started before the state reset.
        this.manager.startCooldown(30000L);
        this.manager.resetAdState();
        this.manager.retryAction.invoke();
    }
}
