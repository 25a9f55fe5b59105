/*
 * Click handler on the home screen that runs ShowAdAction, which opens the menu, through the ad
 * manager. Taps do nothing while no manager is set.
 */
package app.menu;

import android.view.View;

public final class OpenMenuClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OpenMenuClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        AdManager adManager = AppState.interstitialAd;
        if (adManager != null) {
            adManager.runAction(new ShowAdAction(this.fragment));
        }
    }
}
