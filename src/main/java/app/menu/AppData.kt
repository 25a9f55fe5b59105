package app.menu

import java.io.File

/**
 * The gallery read from the assets and the bookmarks, filled by RunInitializationCoroutine.
 */
object AppData {
    @JvmField var topicIcons = ArrayList<String>()
    /**
     * TopicsAdapter reads this list by position, so its order is the order of the topic list.
     */
    @JvmField var galleryItems = ArrayList<MenuData>()
    @JvmField var bookmarkStore: BookmarkStore? = null
    @JvmField var bookmarksDir: File? = null
}
