/*
 * Action that asks the manager's AppInterfaces to load an ad. AdLoadCallback installs it as
 * retryAction after a failed load while a retry is pending.
 */
package app.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryInterstitialAction extends Lambda implements Function0 {
    public final AdManager manager;

    public RetryInterstitialAction(AdManager adManager) {
        super(0);
        this.manager = adManager;
    }

    @Override
    public final Object invoke() {
        this.manager.appInterfaces.loadAd();
        return Unit.INSTANCE;
    }
}
