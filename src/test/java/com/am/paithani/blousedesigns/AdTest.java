/*
 * Drives MainActivity under Robolectric to check several ad flows. These cover how interstitial
 * shows follow the AdManager's cooldown and retry state, how page changes in the viewer trigger
 * ads, how a banner failure is reported, and when NetworkCheckCoroutine stops. The ad classes
 * expose a show counter and one-shot error fields (shown, nextLoadError, nextShowError) that tests
 * set before acting. Fresco is shut down after each test because every onCreate initialises it
 * again.
 */
package com.am.paithani.blousedesigns;

import static com.am.paithani.blousedesigns.AppTest.idle;
import static com.am.paithani.blousedesigns.AppTest.shown;
import static com.am.paithani.blousedesigns.AppTest.start;
import static com.am.paithani.blousedesigns.AppTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdStore;
import app.menu.AdManager;
import app.menu.AppState;
import app.menu.NetworkCheckCoroutine;
import app.menu.ShowInterstitialAction;
import app.menu.TopicsFragment;
import kotlin.Unit;
import network.NetworkState;

/** The interstitial and banner flows and the network polling, as MainActivity joins them. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {
    @After
    public void shutDownFresco() {
        Fresco.shutDown();
    }

    @Test
    public void tapShowsLoadedAdThenNoneDuringCooldown() {
        MainActivity activity = start();
        assertNotNull(AdStore.ad);
        // The counter is static and keeps counts from earlier tests, so the checks compare against
        // this baseline.
        int shown = RewardedInterstitialAd.shown;
        tap(activity.findViewById(R.id.btnDesigns));
        assertEquals(shown + 1, RewardedInterstitialAd.shown);
        assertTrue(shown(activity) instanceof TopicsFragment);

        AppTest.back(activity);
        assertNotNull(AdStore.ad);
        // Still inside the cooldown the first show started: the ad stays loaded but is not shown
        // again.
        tap(activity.findViewById(R.id.btnDesigns));
        assertEquals(shown + 1, RewardedInterstitialAd.shown);

        AppTest.back(activity);
        // 30 s of idle time outlasts the cooldown, so the next tap shows the ad once more.
        idle(30000);
        tap(activity.findViewById(R.id.btnDesigns));
        assertEquals(shown + 2, RewardedInterstitialAd.shown);
    }

    @Test
    public void loadErrorCode3EndsPollingAndLoadsAgain() {
        MainActivity activity = start();
        NetworkState.adLoaded = false;
        // The error's own message marks code 3 as no fill. This failure must still set adLoaded,
        // which ends the network polling.
        RewardedInterstitialAd.nextLoadError = new LoadAdError(3, "No fill", "test");
        activity.loadAd();
        // Runs only the queued load callback, so the state right after the failure is seen before
        // any reload.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull(AdStore.ad);
        assertTrue(NetworkState.adLoaded);
        // Within 100 ms a new load has run and succeeded.
        idle(100);
        assertNotNull(AdStore.ad);
    }

    @Test
    public void failedShowInstallsShowInterstitialActionOnce() {
        MainActivity activity = start();
        AdManager manager = AppState.interstitialAd;
        // Sets retryPending, so the next show failure may install its follow-up action.
        manager.resetAdState();
        RewardedInterstitialAd.nextShowError = new AdError(1, "Not ready", "test");
        tap(activity.findViewById(R.id.btnDesigns));
        assertTrue(shown(activity) instanceof TopicsFragment);
        // The failed show does not stop the screen change; it swaps in ShowInterstitialAction and
        // clears retryPending.
        assertTrue(manager.retryAction instanceof ShowInterstitialAction);
        assertFalse(manager.retryPending);
        Object action = manager.retryAction;

        AppTest.back(activity);
        RewardedInterstitialAd.nextShowError = new AdError(1, "Not ready", "test");
        tap(activity.findViewById(R.id.btnDesigns));
        // With retryPending now false, the second failure keeps the same action object.
        assertSame(action, manager.retryAction);
        assertNotNull(AdStore.ad);
    }

    @Test
    public void everyFifthPageChangeShowsAd() {
        MainActivity activity = start();
        AppTest.openViewer(activity, 0, 0);
        // Lets any cooldown from the taps that opened the viewer run out, so only page changes
        // decide.
        idle(30000);
        int shown = RewardedInterstitialAd.shown;
        ViewPager pager = activity.findViewById(R.id.vpImages);
        // Four changes show nothing; the fifth change, to page 1, shows the ad once.
        for (int page : new int[] {1, 2, 1, 0}) {
            pager.setCurrentItem(page);
            idle(1000);
        }
        assertEquals(shown, RewardedInterstitialAd.shown);
        pager.setCurrentItem(1);
        idle(1000);
        assertEquals(shown + 1, RewardedInterstitialAd.shown);
        // The viewer wrote the last page's index back to ContentStore.
        assertEquals(1, app.menu.ContentStore.selectedMenuIndex);
    }

    @Test
    public void bannerFailureShowsSnackbarAndTapOpensBanner() {
        // Set before the activity is built, since onCreate loads the banner at once.
        AdView.nextLoadError = new LoadAdError(2, "No network", "test");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The snackbar text joins a fixed prefix and the error's message with no space between
        // them.
        assertTrue(AppTest.showsText(activity.getWindow().getDecorView(), "Banner failed to load.No network"));
        tap(activity.findViewById(R.id.bannerView));
        assertTrue(activity.bannerAdOpened);
    }

    @Test
    public void networkCheckStopsOnceAdLoadedAndOtherwisePolls() throws Exception {
        NetworkState.adLoaded = true;
        // With adLoaded already true, the coroutine returns Unit without polling.
        assertEquals(Unit.INSTANCE, new NetworkCheckCoroutine(null).invokeSuspend(Unit.INSTANCE));

        NetworkState.adLoaded = false;
        NetworkState.connected = true;
        Thread poll = new Thread(() -> new NetworkCheckCoroutine(null).invokeSuspend(Unit.INSTANCE));
        poll.start();
        // Waits up to 10 s, in 100 ms steps, for a failed ping to clear connected.
        for (int i = 0; i < 100 && NetworkState.connected; i++) {
            Thread.sleep(100);
        }
        // No network here: the ping fails.
        assertFalse(NetworkState.connected);
        NetworkState.adLoaded = true;
        // Setting adLoaded ends the loop; the join allows 15 s for the thread to notice and
        // finish.
        poll.join(15000);
        assertFalse(poll.isAlive());
    }
}
