package app.menu

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.am.paithani.blousedesigns.MainActivity
import com.am.paithani.blousedesigns.R
import com.google.android.material.snackbar.Snackbar
import java.io.File
import kotlinx.coroutines.CoroutineScope

class RunInitializationCoroutine (val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Initialize AppState
        AppState.snackbarAnchor = activity.findViewById<ConstraintLayout>(R.id.clMainActivity)

        // Collect the paths of the entries in the gallery_icons folder
        val context = activity.applicationContext
        // A null listing throws here, unlike the topics listing below, which is checked for null.
        val items = context.assets.list("gallery_icons")!!.mapTo(ArrayList()) {
            "gallery_icons/${it}"
        }
        AppData.topicIcons = items

        val topics = context.assets.list("app_images")
        val exceptionString = context.getString(R.string.assets_exception)
        // Each topic takes the icon at its own index, so having fewer icons than topics is
        // reported; processing still goes on, and a topic past the icons gets the dummy image.
        if ((topics != null) && (AppData.topicIcons.size < topics.size)) {
            val anchor = AppState.snackbarAnchor
            if (anchor != null) {
                Snackbar.make(anchor, exceptionString, Snackbar.LENGTH_SHORT).show()
            }
            Log.e("GALLERY_APP", exceptionString)
        }
        AppData.galleryItems = ArrayList<MenuData>()
        topics?.forEachIndexed {
                index, topic ->
            val iIcon = AppData.topicIcons.getOrElse(index) { AppState.dummyImagePath }
            val iList = ArrayList<String>()
            var directoryItems = context.assets.list("app_images/${topic}")?.toCollection(ArrayList())
            if (directoryItems == null) {
                directoryItems = ArrayList<String>()
            }
            directoryItems.forEach {
                    directoryItem ->
                if (!directoryItem.isBlank()) {
                    iList.add("app_images/${topic}/${directoryItem}")
                }
            }
            AppData.galleryItems.add(MenuData(topic, iIcon, iList))
        }

        // The bookmark store uses the package name, with dots replaced by underscores, as prefix
        with(AppData) {
            // For example, a.b.c becomes a_b_c.
            activity.storePrefix = activity.packageName.replace(".", "_")
            bookmarkStore = BookmarkStore(activity, activity.storePrefix)
        }

        AppState.connectivityManager = activity.applicationContext.getSystemService(
            Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        AppState.selectedMessage = activity.packageName

        // Initialize variables to be used later
        val bookmarksPath = File(activity.filesDir,"bookmarks")
        AppData.bookmarksDir = bookmarksPath
        // The result is ignored, so an existing folder is fine.
        bookmarksPath.mkdirs()
    }
}
