/*
 * Runs one of two suspend jobs chosen by kind. Kind 0 watches a LazyListState through snapshotFlow
 * and hands each emitted value to a collector. Any other kind runs a suspend block in a scope and
 * routes its failures.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.brarevex.mycomicapp.features.comic.presentation.screens.chapter_list.ChapterListViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class ChapterListCollector(
    private val kind: Int,
    private val state: Any?,
    private val target: Any?,
    private val extra: Any?,
    private val extra2: Any?,
) {
    suspend operator fun invoke(): Unit {
        when (kind) {
            0 -> {
                snapshotFlow(ChapterListSnapshotFunction(state as LazyListState, 1))
                    .collect(ChapterFlowCollector(0, extra as String, target as ChapterListViewModel, extra2 as State<*>))
            }
            else -> {
                // The constructor fields are untyped, so each branch casts them; a kind paired
                // with the wrong arguments fails with ClassCastException.
                val scope = state as CoroutineScope
                try {
                    (target as (suspend CoroutineScope.() -> Unit)).invoke(scope)
                } catch (t: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops. Only other exceptions
                    // reach the callback and then the handler, in that order.
                    throw t
                } catch (e: Exception) {
                    (extra as (Exception) -> Unit).invoke(e)
                    (extra2 as CoroutineExceptionHandler).handleException(scope.coroutineContext, e)
                }
            }
        }
    }
}
