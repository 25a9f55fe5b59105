/*
 * Action run through AdManager.runAction from OpenMenuClickListener. It opens the menu through the
 * home fragment's AppInterfaces and throws UninitializedPropertyAccessException if that field is
 * unset.
 */
package app.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowAdAction extends Lambda implements Function0 {
    public final HomeFragment owner;

    public ShowAdAction(HomeFragment appOwner) {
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
        // Never reached, because the throw call before it does not return.
        return null;
    }
}
