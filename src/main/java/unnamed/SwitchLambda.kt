/*
 * Builds lazy list content from one-argument callbacks, choosing the body by `kind`. Kind 15 fills
 * a LazyListScope for the home screen with a header, a popular section and a latest-section
 * header, followed by placeholders while loading, an error item when latestError is set, or keyed
 * latest items otherwise. Kind 13 fills a LazyListScope with genre rows chunked by three. Every
 * constructor only reorders its arguments into the same four fields, so callers must place each
 * capture in the slot the chosen kind casts it from.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.brarevex.mycomicapp.features.home.presentation.home.HomeViewModel

// One class for many one-argument lambdas; `kind` selects which body runs.
public class SwitchLambda public constructor(
    @JvmField public val captured1: Any?,
    @JvmField public val kind: Int,
    @JvmField public val captured2: Any?,
    @JvmField public val captured3: Any?,
) : ClickHandler2 {
    // The boolean only tells this overload apart from the others.
    public constructor(captured2: Any?, captured1: Any?, captured3: Any?, flag: Boolean, kind: Int) : this(
        captured1,
        kind,
        captured2,
        captured3,
    )

    /**
     * Same fields in another order; this overload requires captured2 to be a ClickHandler2.
     */
    public constructor(captured1: Any?, captured2: ClickHandler2, kind: Int, captured3: Any?) : this(
        captured1,
        kind,
        captured2,
        captured3,
    )

    /**
     * Same fields in another order; this overload requires captured3 to be a ComposeCallback.
     */
    public constructor(captured3: ComposeCallback, captured1: Any?, captured2: Any?, kind: Int) : this(
        captured1,
        kind,
        captured2,
        captured3,
    )

    /**
     * A kind other than 15 or 13 throws IllegalArgumentException, and a capture of the wrong type
     * fails with ClassCastException at its cast.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        15 -> {
            val viewModel = captured1 as HomeViewModel
            val onItemClick = captured2 as ClickHandler2
            val uiState = captured3 as State<Any?>
            val lazyListScope = arg as LazyListScope
            // Fixed string keys identify items across recompositions, so they must stay distinct
            // from every other key in this list.
            lazyListScope.item("header", content = HomeComposableSingletons.headerContent)
            lazyListScope.item(
                "popular_section",
                content = composableLambdaInstance(
                    1119227122,
                    true,
                    PopularSectionContent(viewModel, onItemClick, uiState as State<HomeUiState>),
                ).asContent(),
            )
            lazyListScope.item("latest_section_header", content = HomeComposableSingletons.latestHeaderContent)
            // While loading, ten placeholder rows are emitted, with keys supplied by
            // StatelessLambda(19).
            if (uiState.value.isLatestLoading) {
                lazyListScope.items(
                    10,
                    StatelessLambda(19) as (Int) -> Any,
                    itemContent = HomeComposableSingletons.loadingItemContent,
                )
            }
            // latestError is read once, so the null check and the error captured for the item
            // refer to the same value.
            val latestError = uiState.value.latestError
            if (latestError != null) {
                lazyListScope.item(
                    "latest_error",
                    content = composableLambdaInstance(
                        -424697075,
                        true,
                        DualCaptureLambda(6, latestError, viewModel),
                    ).asContent(),
                )
            }
            // Loading and error are checked independently, so placeholders and the error item can
            // both appear; the latest items appear only when neither holds.
            if (!uiState.value.isLatestLoading && latestError == null) {
                val latestItems = uiState.value.latestItems
                val itemKey = StatelessLambda(20)
                // The key and content-type positions take lambdas built over latestItems; an empty
                // list emits no rows.
                lazyListScope.items(
                    latestItems.size,
                    KeyedListLambda(3, itemKey, latestItems),
                    IndexedListLambda(latestItems, 3),
                    composableLambdaInstance(802480018, true, ListItemContentLambda(1, onItemClick, latestItems)).asContent(),
                )
            }
            Unit
        }
        // Genre grid: the genres are split into rows of three, and one lazy item is emitted per
        // row.
        13 -> {
            // captured1 must be a State holding a HistoryUiState; its genres are read once each
            // time this body runs.
            val viewModelDelegate = captured1 as State<Any?>
            val userHistoryEntries = captured3 as List<Any?>
            val onItemClick = captured2 as ClickHandler2
            val lazyListScope = arg as LazyListScope
            // With seven genres, chunking by 3 gives rows of 3, 3 and 1, so three items are
            // emitted and the last row is short.
            val sectionList = ListUtils.chunked(
                (viewModelDelegate.value as HistoryUiState).genres as Iterable<Any?>,
                3,
            )
            // Each row's content lambda captures the whole chunked list, the user history entries
            // and the click handler; with no genres, no rows are emitted.
            lazyListScope.items(
                sectionList.size,
                itemContent = composableLambdaInstance(
                    1113431497,
                    true,
                    HomeComposeLambda(sectionList, 0, userHistoryEntries, onItemClick),
                ).asContent(),
            )
            Unit
        }
        else -> throw IllegalArgumentException("SwitchLambda kind $kind")
    }
}
