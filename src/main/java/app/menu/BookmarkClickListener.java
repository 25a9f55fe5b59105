/*
 * Records which bookmark was tapped in ContentStore.selectedBookmarkIndex, then asks the ad
 * manager to run the bookmark-opening action.
 */
package app.menu;

import android.view.View;

public final class BookmarkClickListener implements View.OnClickListener {
    public final int position;
    public final BookmarkAdapter adapter;

    public BookmarkClickListener(int position, BookmarkAdapter bookmarkAdapter) {
        this.position = position;
        this.adapter = bookmarkAdapter;
    }

    @Override
    public final void onClick(View v) {
        // The index is set before the manager check, so it is stored even when no manager exists
        // and nothing opens.
        ContentStore.selectedBookmarkIndex = this.position;
        AdManager adManager = AppState.interstitialAd;
        if (adManager != null) {
            adManager.runAction(new BookmarkRetryAction(this.adapter));
        }
    }
}
