/*
 * Reacts to banner ad events for the main activity. A failed load is reported in a Snackbar on the
 * shared anchor view, an opened banner is flagged on the activity, and close and load events are
 * ignored.
 */
package app.menu;

import android.view.View;

import com.am.paithani.blousedesigns.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {
    public final MainActivity activity;

    public BannerAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Fails fast with an exception when the error argument is null.
        Intrinsics.checkNotNullParameter(loadAdError, "error");

        String message = "Banner failed to load." + loadAdError.getMessage();
        // Shows the failure only when an anchor view is set.
        View view = AppState.snackbarAnchor;
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdOpened() {
        // Once set here the flag stays true, because nothing in this listener resets it.
        this.activity.bannerAdOpened = true;
    }
}
