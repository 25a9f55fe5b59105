/*
 * Handles a tap on a menu card. It stores the tapped position in ContentStore.selectedMenuIndex
 * and, when possible, asks the ad manager to run the menu-opening action.
 */
package app.menu;

import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {
    public final int position;
    public final MenuAdapter adapter;

    public MenuItemClickListener(int position, MenuAdapter menuAdapter) {
        this.position = position;
        this.adapter = menuAdapter;
    }

    @Override
    public final void onClick(View v) {
        ContentStore.selectedMenuIndex = this.position;
        // Without an AppInterfaces activity or a manager, only the index is stored.
        if (this.adapter.fragmentActivity instanceof AppInterfaces) {
            AdManager adManager = AppState.interstitialAd;
            if (adManager != null) {
                adManager.runAction(new MenuRetryAction(this.adapter));
            }
        }
    }
}
