/*
 * Process-wide mutable state shared through static fields: the current ad manager, splash and
 * network flags, and a fallback image path used by the adapters.
 */
package app.menu;

import android.net.ConnectivityManager;
import android.os.CountDownTimer;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

public final class AppState {
    public static final AppState instance = null;
    public static boolean networkAvailable;
    /**
     * Asset-relative path the adapters bind when an image entry is missing or out of range.
     */
    public static final String dummyImagePath = "others/dummy_image.jpg";
    public static AdManager interstitialAd;
    public static String selectedMessage = "";
    public static boolean adLoading;
    public static View snackbarAnchor;
    public static ConnectivityManager connectivityManager;
    public static boolean splashRunning;
    public static CountDownTimer splashTimer;
    /**
     * Built once when the class loads and reused for every request.
     */
    public static final AdRequest requestParams = new AdRequest.Builder().build();
}
