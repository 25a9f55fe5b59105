/*
 * Hosts every screen in one container and is the AppInterfaces that fragments and ad callbacks
 * call back into. onCreate starts the crash handler, the asset and bookmark loading on the main
 * thread, network polling on an IO thread, the splash with a 3000 ms timer, and the banner. The
 * open methods pick the next screen from the one now shown, so each call moves a flow one step.
 * loadAd and showInterstitial hand AppState's AdManager to the ad callbacks.
 */
package com.am.paithani.blousedesigns;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import ads.AdStore;
import app.menu.AdLoadCallback;
import app.menu.AppInterfaces;
import app.menu.AppState;
import app.menu.BannerAdListener;
import app.menu.BookmarksFragment;
import app.menu.CrashHandler;
import app.menu.FullScreenAdCallback;
import app.menu.HomeFragment;
import app.menu.MenuFragment;
import app.menu.NetworkCheckCoroutine;
import app.menu.PagerHost;
import app.menu.RewardListener;
import app.menu.RunInitializationCoroutine;
import app.menu.SplashFragment;
import app.menu.SplashTimer;
import app.menu.TopicsFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The app's only activity: shows the splash, then Home, and opens the other screens and the ads
 * for its fragments and callbacks.
 */
public class MainActivity extends AppCompatActivity implements AppInterfaces {
    public boolean bannerAdOpened;
    public String storePrefix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Java memory chunks: the native ones need Fresco's native code.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true).build(), null, false);
        // Fresco is initialised before the layout is inflated, since Drawee views need it at
        // inflation.
        setContentView(R.layout.activity_main);
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);
        // The immediate main dispatcher runs the coroutine without a dispatch when called from the
        // main thread, up to its first suspension.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT,
                new RunInitializationCoroutine(this));
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new NetworkCheckCoroutine(null));
        // Not added to the back stack, so Back never returns to the splash.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, new SplashFragment()).commit();
        AppState.splashRunning = true;
        // AppTest.start idles 3000 ms for this timer before expecting Home.
        AppState.splashTimer = new SplashTimer(3000).start();
        showBanner();
    }

    /** Shows the fragment in place of the current screen; Back returns to that screen. */
    public void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).addToBackStack(null).commit();
    }

    private Fragment shown() {
        return getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    @Override
    public void loadAd() {
        RewardedInterstitialAd.load(this, AppState.requestParams, new AdLoadCallback(AppState.interstitialAd));
    }

    @Override
    public void onRetry() {
        loadAd();
    }

    @Override
    public void openBookmarks() {
        // From the bookmark list the call opens the viewer in its bookmark flow; from any other
        // screen it opens the list.
        show(shown() instanceof BookmarksFragment ? new PagerHost(true) : new BookmarksFragment());
    }

    @Override
    public void openMenu() {
        Fragment shown = shown();
        // Topics leads to a topic's images, those lead to the viewer, and any other screen leads
        // to Topics. For example, from Home the first call shows TopicsFragment and the second
        // shows MenuFragment.
        show(shown instanceof TopicsFragment ? new MenuFragment() : shown instanceof MenuFragment ? new PagerHost(false) : new TopicsFragment());
    }

    @Override
    public void openNextScreen() {
        // Replaces the splash without a back-stack entry, so the stack stays empty, as AppTest
        // checks.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, new HomeFragment()).commit();
        // Cleared before loadAd, so a later call does not start a second load.
        if (AppState.adLoading) {
            AppState.adLoading = false;
            loadAd();
        }
    }

    @Override
    public void showBanner() {
        AdView banner = findViewById(R.id.bannerView);
        banner.setAdListener(new BannerAdListener(this));
        banner.loadAd(AppState.requestParams);
    }

    @Override
    public void showInterstitial() {
        // Precondition: AdStore.ad is not null. AdManager.runAction checks this before calling
        // here.
        RewardedInterstitialAd ad = AdStore.ad;
        // A new callback is attached on each show, bound to the AdManager now in AppState.
        ad.setFullScreenContentCallback(new FullScreenAdCallback(AppState.interstitialAd));
        ad.show(this, RewardListener.instance);
    }
}
