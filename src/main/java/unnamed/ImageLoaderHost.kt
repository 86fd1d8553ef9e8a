/*
 * Bundles an optional context and a Downloader with an IO-dispatched coroutine scope and an
 * insertion-ordered, duplicate-free set of pending keys.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ImageLoaderHost(val context: Context?, val imageLoader: Downloader) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val pendingKeys = LinkedHashSet<String>()
}
