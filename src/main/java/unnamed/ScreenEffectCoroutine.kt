/*
 * Runs a one-off screen effect picked by caseIndex, with model and argument cast to the types that
 * case expects. The effects are: load chapters, load a comic's detail and last read chapter, ask
 * for notification permission, preload an image, or run a search. A model or argument of the wrong
 * type for the chosen case throws ClassCastException.
 */
package unnamed

import android.Manifest
import android.os.Build

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.State

import com.brarevex.mycomicapp.features.comic.presentation.screens.chapter_list.ChapterListViewModel
import com.brarevex.mycomicapp.features.comic.presentation.viewmodels.ComicDetailViewModel
import com.brarevex.mycomicapp.features.home.model.search.ComicSearchParams
import com.brarevex.mycomicapp.features.home.presentation.main.HomeViewModel
import com.brarevex.mycomicapp.features.home.presentation.search.SearchViewModel

import java.util.Objects

class ScreenEffectCoroutine(
    val model: Any,
    val argument: Any,
    val caseIndex: Int
) {
    suspend fun invokeSuspend() {
        when (caseIndex) {
            0->{
                (model as ChapterListViewModel).loadChapters(argument as String)
                return
            }
            1->{
                val comicDetailViewModel = model as ComicDetailViewModel
                val comicId = argument as String
                // Detail is requested before the latest read chapter, both for the same comicId.
                comicDetailViewModel.getComicDetail(comicId)
                comicDetailViewModel.getLatestReadChapter(comicId)
                return
            }
            2->{
                // POST_NOTIFICATIONS is a runtime permission only from the TIRAMISU API level, so
                // nothing is launched on older versions. On newer versions the request is made
                // only while the view model reports the permission as not granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val hasNotificationPermission =
                        (model as HomeViewModel).notificationPermissionGranted.value
                    if (!hasNotificationPermission) {
                        (argument as ManagedActivityResultLauncher<String, Boolean>).launch(
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    }
                }
                return
            }
            3->{
                // Enqueues a request cached under the same key and remembers the key
                model as ImageLoaderHost
                val key = argument as String
                val request = ImageLoadRequestBuilder(model.context).apply {
                    data = key
                    memoryCacheKey = key
                    diskCacheKey = key
                    networkCachePolicy = CacheSetting.ENABLED
                    diskCachePolicy = CacheSetting.ENABLED
                }.build()

                // Network and disk caching are both enabled, so a later request with the same key
                // can be served from cache. The key is recorded only after enqueue has been
                // called.
                model.imageLoader.enqueue(request)
                model.pendingKeys.add(key)
                return
            }
            else->{
                // The state's value is read when the effect runs, so the search uses the params
                // current at that moment. A value that is not ComicSearchParams throws at the cast
                // before any search starts.
                val state = argument as State<*>
                Objects.toString(state.value as ComicSearchParams)
                (model as SearchViewModel).searchComics(state.value as ComicSearchParams)
                return
            }
        }
    }
}
