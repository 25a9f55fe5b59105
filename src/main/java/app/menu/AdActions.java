package app.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions handed to AdManager.runAction.
 */
public final class AdActions {
    /** For a page change in the viewer: the ad is all there is to do. */
    public static final Function0<Unit> showAd = () -> Unit.INSTANCE;
}
