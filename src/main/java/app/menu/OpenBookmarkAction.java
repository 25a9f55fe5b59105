/*
 * A no-argument action that reads its HomeFragment's appInterfaces when invoked, not when it is
 * built. It asks that interface to open the bookmarks and returns Unit.
 */
package app.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the bookmarks through the owner's interface; throws when the owner has none.
 */
public final class OpenBookmarkAction extends Lambda implements Function0 {
    public final HomeFragment owner;

    public OpenBookmarkAction(HomeFragment homeFragment) {
        super(0);
        this.owner = homeFragment;
    }

    @Override
    public final Object invoke() {
        AppInterfaces appInterfaces = this.owner.appInterfaces;
        if (appInterfaces != null) {
            appInterfaces.openBookmarks();
            return Unit.INSTANCE;
        }
        // Throws UninitializedPropertyAccessException naming the field, so the null return below
        // is not reached.
        Intrinsics.throwUninitializedPropertyAccessException("appInterfaces");
        return null;
    }
}
