package app.menu

import android.content.Context
import android.content.Intent
import android.view.View

/**
 * Builds a plain-text share of the store page for this package; the chooser is left to the system.
 */
class ShareAppListener(val owner: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Context of the hosting fragment
        val appContext: Context = owner.requireContext()

        // Create the store URL from the app package name
        val url: String = "https://play.google.com/store/apps/details?id=" + appContext.packageName

        val intent: Intent =
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, "Check out the App at: $url")
                type = "text/plain"
            }
        // No catch here, so a device with no text-sharing activity throws from the click.
        appContext.startActivity(intent)
    }
}
