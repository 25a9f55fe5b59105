package app.menu;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The bookmarked image paths in the order they were added, kept in the app's private preferences
 * named with the prefix.
 */
public final class BookmarkStore {
    private final SharedPreferences preferences;

    public BookmarkStore(Context context, String prefix) {
        this.preferences = context.getSharedPreferences(prefix + "_bookmarks", Context.MODE_PRIVATE);
    }

    public ArrayList<String> getImages() {
        String images = preferences.getString("images", "");
        // Paths are joined with newlines, so a path must not contain one. The empty default means
        // no bookmarks, because splitting "" would give one empty item.
        return images.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(images.split("\n")));
    }

    /** Adds the path unless it is kept already. */
    public void add(String path) {
        ArrayList<String> images = getImages();
        // Adding a path that is already kept changes nothing, so the order is that of first adds.
        if (!images.contains(path)) {
            images.add(path);
            // apply writes in the background, but getImages sees the new value at once.
            preferences.edit().putString("images", TextUtils.join("\n", images)).apply();
        }
    }
}
