/*
 * Runs MainActivity under Robolectric on the app's assets and walks the screens as a user would.
 * The static helpers, also used by AdTest, advance the paused main looper's clock after each
 * action so posted fragment transactions, timers and ad callbacks run. Tests cover the
 * splash-to-Home start and topics built from the asset listings, including a placeholder icon.
 * They also cover browsing with Back, bookmarks seen by a new activity, the share and rate
 * intents, and the privacy notice.
 */
package com.am.paithani.blousedesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import app.menu.AppData;
import app.menu.AppState;
import app.menu.BookmarksFragment;
import app.menu.HomeFragment;
import app.menu.MenuFragment;
import app.menu.PagerHost;
import app.menu.TopicsFragment;

/** The app's screens, reached through MainActivity by tapping as a user would. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @After
    public void shutDownFresco() {
        Fresco.shutDown();
    }

    static void idle(long ms) {
        // Moves the looper's clock forward and runs every task due within that time, delayed ones
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the app and lets the splash run out. */
    static MainActivity start() {
        // setup() takes the activity through create, start and resume. The 3000 ms then let the
        // splash timer fire and Home replace the splash.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(3000);
        return activity;
    }

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    static void tap(View view) {
        view.performClick();
        // The click runs at once, but the fragment transaction it commits is posted, so 100 ms of
        // idle time lets it apply.
        idle(100);
    }

    static void tapItem(MainActivity activity, int listId, int position) {
        // A holder exists only for a position the RecyclerView has laid out; for any other
        // position the lookup returns null.
        tap(((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView);
    }

    static void back(MainActivity activity) {
        // Goes through the dispatcher, so the fragment back stack pops as on a real Back press.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
    }

    /** Home, Designs, the topic, the image. */
    static void openViewer(MainActivity activity, int topic, int image) {
        tap(activity.findViewById(R.id.btnDesigns));
        // rvJokeHeader is the id of the topic list shown after Designs.
        tapItem(activity, R.id.rvJokeHeader, topic);
        tapItem(activity, R.id.rvMenuHeader, image);
    }

    static boolean showsText(View view, String text) {
        // Depth-first: a TextView matches when its text contains the string, and a ViewGroup's
        // children are searched in order.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startReachesHomeWithTopicsFromAssets() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Right after setup the splash is still shown, with its timer pending.
        assertTrue(AppState.splashRunning);
        idle(3000);
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        // Topic order and paths follow the asset listings: topic 1 is Festive, with its icon from
        // gallery_icons and design_3 as its third image.
        assertEquals("Bridal", AppData.galleryItems.get(0).header);
        assertEquals("gallery_icons/2_festive.png", AppData.galleryItems.get(1).icon);
        assertEquals("app_images/Festive/design_3.jpg", AppData.galleryItems.get(1).images.get(2));
        // The initialisation also creates the bookmarks directory.
        assertTrue(AppData.bookmarksDir.isDirectory());
    }

    /** Lists one icon only, so there are more topics than icons. */
    @Implements(value = AssetManager.class, minSdk = 34)
    public static class OneIcon extends ShadowAssetList {
        @Implementation
        protected static String[] nativeList(long ptr, String path) throws IOException {
            String[] entries = ShadowAssetList.nativeList(ptr, path);
            return path.contains("gallery_icons") ? Arrays.copyOf(entries, 1) : entries;
        }
    }

    @Test
    @Config(shadows = OneIcon.class)
    public void topicWithoutIconGetsPlaceholderIcon() {
        MainActivity activity = start();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals("gallery_icons/1_bridal.png", AppData.galleryItems.get(0).icon);
        // The second topic has no icon left, so it gets AppState.dummyImagePath instead.
        assertEquals(AppState.dummyImagePath, AppData.galleryItems.get(1).icon);
    }

    @Test
    public void browsingOpensTopicMenuAndViewerAndBackReturns() {
        MainActivity activity = start();
        tap(activity.findViewById(R.id.btnDesigns));
        assertTrue(shown(activity) instanceof TopicsFragment);
        assertTrue(showsText(activity.findViewById(R.id.rvJokeHeader), "Festive"));
        tapItem(activity, R.id.rvJokeHeader, 1);
        assertTrue(shown(activity) instanceof MenuFragment);
        assertEquals("Festive", ((TextView) activity.findViewById(R.id.tvHeader)).getText().toString());
        // Festive has three images, so the list under rvMenuHeader has three rows.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rvMenuHeader)).getAdapter().getItemCount());
        tapItem(activity, R.id.rvMenuHeader, 2);
        assertTrue(shown(activity) instanceof PagerHost);
        // The viewer opens at the tapped image's index.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vpImages)).getCurrentItem());
        // Back pops one screen at a time: viewer to the image list, then to Topics, then to Home.
        back(activity);
        assertTrue(shown(activity) instanceof MenuFragment);
        back(activity);
        back(activity);
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void bookmarkedImageIsInBookmarksAlsoForNewActivity() {
        MainActivity activity = start();
        openViewer(activity, 0, 1);
        tap(activity.findViewById(R.id.btnBookmark));
        // A second tap on the same page adds no duplicate.
        tap(activity.findViewById(R.id.btnBookmark));
        assertEquals(1, AppData.bookmarkStore.getImages().size());

        // A new activity reads the same private preferences, so the bookmark is listed there too.
        MainActivity again = start();
        tap(again.findViewById(R.id.btnBookmarks));
        assertTrue(shown(again) instanceof BookmarksFragment);
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rvMenuHeader)).getAdapter().getItemCount());
        // From the bookmark list a tap opens the viewer in its bookmark flow.
        tapItem(again, R.id.rvMenuHeader, 0);
        assertTrue(shown(again) instanceof PagerHost);
        assertEquals("app_images/Bridal/design_2.jpg", AppData.bookmarkStore.getImages().get(0));
    }

    @Test
    public void shareSendsStoreAddress() {
        MainActivity activity = start();
        tap(activity.findViewById(R.id.btnShare));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        // The share text ends with the store's details query for this app's id.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.am.paithani.blousedesigns"));
    }

    @Test
    public void rateOpensMarketOrShowsSnackbar() {
        MainActivity activity = start();
        tap(activity.findViewById(R.id.btnRate));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        // The first tap starts a market intent for the app.
        assertEquals("market://details?id=com.am.paithani.blousedesigns", intent.getDataString());

        // From here startActivity throws when no activity resolves the intent, and the rate button
        // then shows a snackbar.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(activity.findViewById(R.id.btnRate));
        assertTrue(showsText(activity.getWindow().getDecorView(), "You don't have any app that can open this link"));
    }

    @Test
    public void privacyShowsNotice() {
        MainActivity activity = start();
        tap(activity.findViewById(R.id.btnPrivacy));
        // The notice from PrivacySource appears in the privacy screen's text view.
        assertTrue(showsText(activity.findViewById(R.id.tvPVtextView), "only on this device"));
    }
}
