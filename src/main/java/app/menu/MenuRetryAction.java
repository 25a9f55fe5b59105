/*
 * Action for AdManager.runAction that opens the menu through the adapter's AppInterfaces listener
 * and returns Unit.
 */
package app.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuRetryAction extends Lambda implements Function0 {
    public final MenuAdapter adapter;

    public MenuRetryAction(MenuAdapter menuAdapter) {
        super(0);
        this.adapter = menuAdapter;
    }

    @Override
    public final Object invoke() {
        this.adapter.listener.openMenu();
        return Unit.INSTANCE;
    }
}
