/*
 * Callbacks the host activity supplies for ad loading and screen navigation.
 */
package app.menu;

public interface AppInterfaces {
    void loadAd();

    void onRetry();

    void openBookmarks();

    void openMenu();

    void openNextScreen();

    void showBanner();

    void showInterstitial();
}
