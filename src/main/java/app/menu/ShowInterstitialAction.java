/*
 * Action that calls loadAd on the manager's AppInterfaces. FullScreenAdCallback installs it as
 * retryAction when an ad fails to show while a retry is pending.
 */
package app.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowInterstitialAction extends Lambda implements Function0 {
    public final AdManager manager;

    public ShowInterstitialAction(AdManager adManager) {
        super(0);
        this.manager = adManager;
    }

    @Override
    public final Object invoke() {
        this.manager.appInterfaces.loadAd();
        return Unit.INSTANCE;
    }
}
