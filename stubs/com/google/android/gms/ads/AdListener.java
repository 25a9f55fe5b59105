// Stand-in for the ad SDK's banner listener.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
