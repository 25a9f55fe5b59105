package com.am.paithani.blousedesigns;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.Arrays;

/**
 * Host fix, set in robolectric.properties: Robolectric 4.18.1 lists an asset folder as the paths of
 * all the files below it, where Android lists the folder's own entries (its files and folders).
 * This keeps the first part of each path, as Android gives it.
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class ShadowAssetList extends ShadowArscAssetManager14 {
    /**
     * Android lists only a folder's own entries; this keeps the first path part, so nested files
     * collapse into their top folder.
     */
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] paths = ShadowArscAssetManager10.nativeList(ptr, path);
        // Example: "img/a.png", "img/b/c.png", "top.txt" give "img", "top.txt"; distinct keeps
        // first-seen order. A null listing stays null.
        return paths == null ? null : Arrays.stream(paths).map(p -> p.split("/")[0]).distinct().toArray(String[]::new);
    }
}
