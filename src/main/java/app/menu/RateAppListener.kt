/*
 * Opens this app's store listing when a view is clicked. It builds a market details URI from the
 * hosting fragment's package name and starts it in a separate task. If no activity handles that
 * URI, it shows a short snackbar on the shared anchor, only when one is set.
 */
package app.menu

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat

class RateAppListener(val owner: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Context of the hosting fragment
        val appContext: Context = owner.requireContext()

        try {
            val intent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appContext.packageName)
                )
            // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens a fresh task on each click.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            // Throws ActivityNotFoundException when nothing resolves the market scheme; the catch
            // below handles it.
            ContextCompat.startActivity(appContext, intent, /* options= */ null)
        } catch (e: ActivityNotFoundException) {
            // Show a snackbar message if no app can open the link
            AppState.snackbarAnchor?.let { anchor ->
                Snackbar.make(
                    anchor,
                    "You don't have any app that can open this link",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }
}
