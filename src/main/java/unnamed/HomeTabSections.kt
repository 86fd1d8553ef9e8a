package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brarevex.mycomicapp.features.home.model.home.ComicModel
import com.brarevex.mycomicapp.features.home.presentation.home.HomeViewModel

/** Runs a composable lambda with an explicit composer and change mask. */
@Suppress("UNCHECKED_CAST")
fun Composer.runContent(changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, changed)
}

/** The home tab's sections: the two titles, the popular row and the retry row. */
object HomeTabSections {
    @Composable
    fun header() {
        Text("Popular", Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
    }

    @Composable
    fun footer() {
        Text("Latest Update", Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
    }

    /** Three placeholder cards while loading, the retry row on error, else the popular comics. */
    @Composable
    fun PopularSection(
        items: List<ComicModel>,
        isLoading: Boolean,
        error: String?,
        onRetry: () -> Unit,
        onItemClick: ClickHandler2,
    ) {
        // Loading wins over error, so with both set the placeholders show. An empty list with no
        // error gives an empty row, not a message.
        when {
            isLoading -> LazyRow(contentPadding = androidx.compose.foundation.layout.PaddingValues(start = 16.dp)) {
                MultiLambda2(21).invoke(this)
            }
            error != null -> RetrySection(error, onRetry)
            else -> LazyRow(contentPadding = androidx.compose.foundation.layout.PaddingValues(start = 16.dp)) {
                // The keys must be non-null, or the `!!` throws, and unique within the row, since
                // a lazy row throws on a repeated key.
                items(items, key = { MultiLambda2(17).invoke(it)!! }) { comic ->
                    ComicCardLambda(comic, Modifier, ComposeCallback { onItemClick(comic) }, 0, 0).invoke(currentComposer, 0)
                }
            }
        }
    }

    @Composable
    fun RetrySection(label: String, onRetry: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the text only the space the button leaves, so a long error wraps
            // rather than pushing Retry off the row.
            Text(label, Modifier.weight(1f), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
            Button(onClick = onRetry) { Text("Retry") }
        }
    }
}

/** The home tab's fixed list items. */
object HomeComposableSingletons {
    val headerContent: @Composable LazyItemScope.() -> Unit = { HomeTabSections.header() }
    val latestHeaderContent: @Composable LazyItemScope.() -> Unit = { HomeTabSections.footer() }
    /**
     * The index is ignored, so every loading row is the same.
     */
    val loadingItemContent: @Composable LazyItemScope.(Int) -> Unit = {
        ComicCardSkeleton(Modifier.padding(start = 16.dp, bottom = 12.dp))
    }
}

object HomeSkeletons {
    val popularSkeletonItem: @Composable LazyItemScope.(Int) -> Unit = { ComicCardSkeleton() }
}

/** Kind 6: the latest list's error row, whose retry loads the latest comics again. */
class DualCaptureLambda(val kind: Int, val label: Any?, val viewModel: Any?) : ComposableFunction3 {
    /**
     * The composer and mask arrive as Any?. Anything other than a Composer and an Int throws, as
     * do a non-String label and a viewModel that is not a HomeViewModel.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        (composer as Composer).runContent(changed as Int) {
            val homeViewModel = viewModel as HomeViewModel
            HomeTabSections.RetrySection(label as String, homeViewModel::retryLatest)
        }
        return Unit
    }
}

/** Kind 3: the key of the item at an index, by [itemKey]. */
class KeyedListLambda(val kind: Int, val itemKey: ClickHandler2, val items: List<*>) : (Int) -> Any {
    /**
     * The index must lie within [items], and a null key throws here.
     */
    override fun invoke(index: Int): Any = itemKey(items[index])!!
}

/** Kind 3: the content type of the item at an index; the latest rows all share one. */
class IndexedListLambda(val items: List<*>, val kind: Int) : (Int) -> Any? {
    /**
     * Null for every index puts all rows under one content type, so any row's composition can be
     * reused for another.
     */
    override fun invoke(index: Int): Any? = null
}

/** Kind 1: the latest list's row at an index, opening the comic on a tap. */
class ListItemContentLambda(val kind: Int, val onItemClick: ClickHandler2, val items: List<ComicModel>) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        (composer as Composer).runContent(changed as Int) {
            ComicListItem(items[index as Int], onItemClick, Modifier.padding(horizontal = 16.dp))
        }
        return Unit
    }
}
