package network;

/**
 * Set by the ad callbacks and NetworkCheckCoroutine, which runs on another thread.
 */
public final class NetworkState {
    /** Ends NetworkCheckCoroutine's polling. */
    public static volatile boolean adLoaded;
    /**
     * Written on the IO thread. volatile makes each write visible to the main thread.
     */
    public static volatile boolean connected;
}
