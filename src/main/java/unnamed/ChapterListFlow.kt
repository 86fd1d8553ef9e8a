package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.brarevex.mycomicapp.features.comic.presentation.screens.chapter_list.ChapterListViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Kind 1: the index of the last chapter row on screen. */
class ChapterListSnapshotFunction(val listState: LazyListState, val kind: Int) : () -> Int {
    /**
     * With nothing laid out this gives 0, as if the first row were the last on screen.
     */
    override fun invoke() = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
}

/** Kind 0: loads the next page once the last rows come on screen and no load is running. */
class ChapterFlowCollector(
    val kind: Int,
    val comicId: String,
    val viewModel: ChapterListViewModel,
    val state: State<*>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The state must hold a ChapterListState, or the cast throws.
        val current = state.value as ChapterListState
        // This fires within 3 rows of the end. With 20 chapters loaded, a last visible index of 17
        // or more loads the next page. An empty list never triggers a load from here.
        if (current.chapters.isNotEmpty() && !current.isLoading && !current.isLoadingMore && value >= current.chapters.size - 3) {
            viewModel.loadChapters(comicId)
        }
    }
}
