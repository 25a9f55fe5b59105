/*
 * Zero-argument action handed to AdManager.runAction. It opens the bookmarks screen through the
 * adapter's listener and returns Unit.
 */
package app.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookmarkRetryAction extends Lambda implements Function0 {
    public final BookmarkAdapter adapter;

    public BookmarkRetryAction(BookmarkAdapter bookmarkAdapter) {
        super(0);
        this.adapter = bookmarkAdapter;
    }

    @Override
    public final Object invoke() {
        this.adapter.listener.openBookmarks();
        return Unit.INSTANCE;
    }
}
