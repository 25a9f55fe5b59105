package common;

import app.menu.AppInterfaces;

/**
 * The host activity's AppInterfaces, published by SplashFragment for code outside fragments.
 */
public final class AppGlobals {
    /**
     * Null until SplashFragment sets it. Check it before use.
     */
    public static AppInterfaces appInterfaces;
}
