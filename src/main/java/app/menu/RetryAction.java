/*
 * Action that opens the menu through the home fragment's AppInterfaces. It throws
 * UninitializedPropertyAccessException when that field was never set.
 */
package app.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
    public final HomeFragment owner;

    public RetryAction(HomeFragment appOwner) {
        super(0);
        this.owner = appOwner;
    }

    @Override
    public final Object invoke() {
        AppInterfaces appInterfaces = this.owner.appInterfaces;
        if (appInterfaces != null) {
            appInterfaces.openMenu();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appInterfaces");
        // Unreachable, since the throw call above never returns.
        return null;
    }
}
