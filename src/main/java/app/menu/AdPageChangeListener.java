/*
 * Counts page selections on a ViewPager in the host's pageChangeCount and forwards scroll-state
 * changes to the host. The selection count decides when an ad action runs.
 */
package app.menu;

import androidx.viewpager.widget.ViewPager;

public final class AdPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final PagerHost host;

    public AdPageChangeListener(PagerHost pagerHost) {
        this.host = pagerHost;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.host.onPagerStateChanged();
    }

    @Override
    public void onPageSelected(int position) {
        int count = this.host.pageChangeCount + 1;
        this.host.pageChangeCount = count;
        AdManager adManager;
        // Every fifth page change goes through the ad manager.
        if (count % 5 == 0 && (adManager = AppState.interstitialAd) != null) {
            adManager.runAction(AdActions.showAd);
        }
    }
}
