package app.menu;

import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import ads.AdStore;
import kotlin.jvm.functions.Function0;

/**
 * Decides when the interstitial shows: before a user's action, when one is loaded and no
 * cooldown runs. retryAction is what the ad callbacks run after a load or show.
 */
public final class AdManager {
    public final AppInterfaces appInterfaces;
    public boolean retryPending;
    public Function0 retryAction = new RetryAdAction(this);
    private long cooldownEnd;

    public AdManager(FragmentActivity activity, AppInterfaces appInterfaces, boolean retryPending) {
        this.appInterfaces = appInterfaces;
        this.retryPending = retryPending;
    }

    /** Shows the loaded ad unless a cooldown runs, and runs the action either way. */
    public void runAction(Function0 action) {
        // uptimeMillis does not advance in deep sleep, so a cooldown does not run out while the
        // device sleeps. cooldownEnd starts at 0, so the first loaded ad needs no wait.
        if (AdStore.ad != null && SystemClock.uptimeMillis() >= cooldownEnd) {
            appInterfaces.showInterstitial();
        }
        // The action runs after the show call, so the interstitial is already showing when the
        // next screen opens.
        action.invoke();
    }

    public void startCooldown(long ms) {
        // For example, ms 30000 at uptime 1000 ends the cooldown at uptime 31000.
        cooldownEnd = SystemClock.uptimeMillis() + ms;
    }

    /** Lets the next load result install its follow-up action again. */
    public void resetAdState() {
        retryPending = true;
    }
}
