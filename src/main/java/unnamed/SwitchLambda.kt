package unnamed

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.BackHandlerKt
import androidx.activity.compose.`BackHandlerKt$BackHandler$backCallback$1$1`
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.DragHandleColors
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.DragHandleShapes
import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.compose.composable
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.brarevex.mycomicapp.features.home.presentation.home.HomeViewModel
import com.brarevex.mycomicapp.features.home.presentation.search.SearchParamsViewModel
import com.brarevex.mycomicapp.features.home.presentation.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.TasksKt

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
     * Overload for call sites whose second capture is a ClickHandler2; the fields are reordered
     * into the primary constructor's order, so captured2 still lands in captured2.
     */
    public constructor(captured1: Any?, captured2: ClickHandler2, kind: Int, captured3: Any?) : this(
        captured1,
        kind,
        captured2,
        captured3,
    )

    /**
     * Overload for call sites that pass the ComposeCallback first; it is stored as captured3,
     * which is where the branches that cast a ComposeCallback read it.
     */
    public constructor(captured3: ComposeCallback, captured1: Any?, captured2: Any?, kind: Int) : this(
        captured1,
        kind,
        captured2,
        captured3,
    )

    /**
     * Each branch casts the three captures and the argument to fixed types, so a kind paired with
     * captures of other types fails with a ClassCastException on the first use.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> AccessibilityServiceStateProvider_androidKt.b(
            captured1 as LifecycleOwner,
            captured2 as ClickHandler2,
            captured3 as ComposeCallback,
            arg as DisposableEffectScope,
        )
        1 -> AppBarKt.x(
            captured1 as CoroutineScopeHolder,
            captured2 as TopAppBarState,
            captured3 as CoroutineScopeHolder,
            arg as AnimationScope,
        )
        2 -> AppBarKt.e(
            captured1 as CoroutineScopeHolder,
            captured2 as BottomAppBarState,
            captured3 as CoroutineScopeHolder,
            arg as AnimationScope,
        )
        3 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.h(
            captured1 as String,
            captured2 as String,
            captured3 as Array<Any?>,
            arg as SupportSQLiteDatabase,
        )
        // Here captured2 holds the dispatcher and captured1 the owner, the reverse of the order
        // the other lifecycle branches use.
        4 -> BackHandlerKt.b(
            captured2 as OnBackPressedDispatcher,
            captured1 as LifecycleOwner,
            captured3 as `BackHandlerKt$BackHandler$backCallback$1$1`,
            arg as DisposableEffectScope,
        )
        // The callback sits in captured2 and is passed first; both states follow it.
        5 -> BasicTextFieldKt.b(
            captured2 as ClickHandler2,
            captured1 as MutableState<Any?>,
            captured3 as MutableState<Any?>,
            arg as TextFieldValue,
        )
        6 -> BasicTooltipKt.d(
            captured1 as String,
            captured2 as CoroutineScope,
            captured3 as TooltipState,
            arg as SemanticsPropertyReceiver,
        )
        7 -> androidx.compose.foundation.BasicTooltipKt.c(
            captured1 as String,
            captured2 as CoroutineScope,
            captured3 as BasicTooltipState,
            arg as SemanticsPropertyReceiver,
        )
        8 -> CoreTextFieldKt.b(
            captured1 as LegacyTextFieldState,
            captured2 as TextFieldValue,
            captured3 as OffsetMapping,
            arg as DrawScope,
        )
        9 -> DefaultTextContextMenuDropdownProvider_androidKt.c(
            captured1 as TextContextMenuData,
            captured2 as Context,
            captured3 as TextContextMenuSession,
            arg as ContextMenuScope,
        )
        10 -> DragHandleKt.b(
            captured1 as DragHandleShapes,
            captured2 as State<Any?>,
            captured3 as MutableState<Any?>,
            arg as GraphicsLayerScope,
        )
        11 -> DragHandleKt.a(
            captured1 as DragHandleColors,
            captured2 as State<Any?>,
            captured3 as MutableState<Any?>,
            arg as DrawScope,
        )
        // The callback is stored in captured3 but passed first, ahead of the two animation specs.
        12 -> EnterAlwaysSearchBarScrollBehavior.Companion.a(
            captured3 as ComposeCallback,
            captured1 as AnimationSpec<Any?>,
            captured2 as DecayAnimationSpec<Any?>,
            arg as List<Any?>,
        )
        // History list: the entries are split into rows of three, and one lazy item is emitted per
        // row.
        13 -> {
            val viewModelDelegate = captured1 as State<Any?>
            val userHistoryEntries = captured3 as List<Any?>
            val onItemClick = captured2 as ClickHandler2
            val lazyListScope = arg as LazyListScope
            // With seven entries, chunking by 3 gives rows of 3, 3 and 1, so three items are
            // emitted and the last row is short.
            val sectionList = ListUtils.chunked(
                (viewModelDelegate.value as HistoryUiState).entries as Iterable<Any?>,
                3,
            )
            lazyListScope.items(
                sectionList.size,
                itemContent = composableLambdaInstance(
                    1113431497,
                    true,
                    HomeComposeLambda(sectionList, 0, userHistoryEntries, onItemClick),
                ),
            )
            Unit
        }
        // Registers the four search destinations on the graph. Each one gets its own enter and
        // exit transition and its own content lambda over the same controller.
        14 -> {
            val navController = captured1 as NavHostController
            val searchParamsViewModel = captured2 as SearchParamsViewModel
            val searchViewModel = captured3 as SearchViewModel
            val navGraphBuilder = arg as NavGraphBuilder
            navGraphBuilder.composable(
                SearchHomeRoute.INSTANCE.route,
                enterTransition = StatelessLambda(8),
                exitTransition = StatelessLambda(11),
                content = composableLambdaInstance(-1288370986, true, NavControllerLambda(navController, 4)),
            )
            // Only the search route's content also captures both view models; the other routes
            // capture only the controller.
            navGraphBuilder.composable(
                SearchRoute.INSTANCE.route,
                enterTransition = StatelessLambda(12),
                exitTransition = StatelessLambda(13),
                content = composableLambdaInstance(
                    111658303,
                    true,
                    HomeComposeLambda(navController, 1, searchParamsViewModel, searchViewModel),
                ),
            )
            navGraphBuilder.composable(
                SearchFilterRoute.INSTANCE.route,
                enterTransition = StatelessLambda(14),
                exitTransition = StatelessLambda(15),
                content = composableLambdaInstance(-639890850, true, NavControllerLambda(navController, 1)),
            )
            navGraphBuilder.composable(
                SearchResultRoute.INSTANCE.route,
                enterTransition = StatelessLambda(9),
                exitTransition = StatelessLambda(10),
                content = composableLambdaInstance(-1391440003, true, NavControllerLambda(navController, 3)),
            )
            Unit
        }
        // Home feed. The header and the popular section always come first, then the latest header,
        // then exactly one of three latest-section states.
        15 -> {
            val viewModel = captured1 as HomeViewModel
            val onItemClick = captured2 as ClickHandler2
            val uiState = captured3 as State<Any?>
            val lazyListScope = arg as LazyListScope
            lazyListScope.item("header", content = HomeComposableSingletons.headerContent)
            lazyListScope.item(
                "popular_section",
                content = composableLambdaInstance(
                    1119227122,
                    true,
                    PopularSectionContent(viewModel, onItemClick, uiState),
                ),
            )
            lazyListScope.item("latest_section_header", content = HomeComposableSingletons.latestHeaderContent)
            // While loading, ten placeholder rows are shown instead of items.
            if ((uiState.value as HomeUiState).isLatestLoading) {
                lazyListScope.items(
                    10,
                    StatelessLambda(19),
                    itemContent = HomeComposableSingletons.loadingItemContent,
                )
            }
            // The error is read once and reused, so the error item and the final check see the
            // same value.
            val latestError = (uiState.value as HomeUiState).latestError
            if (latestError != null) {
                lazyListScope.item(
                    "latest_error",
                    content = composableLambdaInstance(
                        -424697075,
                        true,
                        DualCaptureLambda(6, latestError, viewModel),
                    ),
                )
            }
            // Real items appear only when the section is neither loading nor failed, so the
            // placeholder, error and item rows never show together.
            if (!(uiState.value as HomeUiState).isLatestLoading && latestError == null) {
                val latestItems = (uiState.value as HomeUiState).latestItems
                // The key lambda gives each latest item a stable key, which lets the list keep
                // item state when entries move.
                val itemKey = StatelessLambda(20)
                lazyListScope.items(
                    latestItems.size,
                    KeyedListLambda(3, itemKey, latestItems),
                    IndexedListLambda(latestItems, 3),
                    composableLambdaInstance(802480018, true, ListItemContentLambda(1, onItemClick, latestItems)),
                )
            }
            Unit
        }
        16 -> LazyStaggeredGridMeasureKt.c(
            captured1 as List<Any?>,
            captured2 as LazyStaggeredGridMeasureContext,
            captured3 as LazyLayoutMeasureScope,
            arg as Placeable.PlacementScope,
        )
        17 -> LazyStaggeredGridMeasureKt.a(
            captured1 as LazyStaggeredGridMeasureContext,
            captured2 as ArrayList<Any?>,
            captured3 as LazyLayoutMeasureScope,
            arg as Placeable.PlacementScope,
        )
        18 -> LifecycleEffectKt.c(
            captured1 as LifecycleOwner,
            captured2 as Lifecycle.Event,
            captured3 as State<Any?>,
            arg as DisposableEffectScope,
        )
        // The scope is in captured3 and the callback in captured2, the reverse of the field order.
        19 -> LifecycleEffectKt.e(
            captured1 as LifecycleOwner,
            captured3 as LifecycleStartStopEffectScope,
            captured2 as ClickHandler2,
            arg as DisposableEffectScope,
        )
        // Same capture layout as kind 19, for the resume and pause pair.
        20 -> LifecycleEffectKt.s(
            captured1 as LifecycleOwner,
            captured3 as LifecycleResumePauseEffectScope,
            captured2 as ClickHandler2,
            arg as DisposableEffectScope,
        )
        21 -> ModalBottomSheetKt.h(
            captured1 as CoroutineScope,
            captured2 as SheetState,
            captured3 as ComposeCallback,
            arg as Float,
        )
        22 -> Navigator.b(
            captured1 as Navigator<*>,
            captured2 as NavOptions,
            captured3 as Navigator.Extras,
            arg as NavBackStackEntry,
        )
        // The callback comes from captured3 and is passed first.
        23 -> OutlinedTextFieldKt.d(
            captured3 as ComposeCallback,
            captured1 as PaddingValues,
            captured2 as Alignment.Horizontal,
            arg as ContentDrawScope,
        )
        24 -> SearchBarDefaults.h(
            captured1 as String,
            captured2 as SearchBarState,
            captured3 as String,
            arg as SemanticsPropertyReceiver,
        )
        // Turns a swipe target value into an action by using the density together with the delete
        // and download callbacks.
        25 -> {
            val density = captured1 as Density
            val onDelete = captured2 as ClickHandler2
            val onDownload = captured3 as ClickHandler2
            SwipeToDismissBoxState.Companion.a(
                arg as SwipeToDismissBoxValue,
                density,
                onDelete,
                onDownload,
            )
        }
        // Kind 26 receives the Throwable that the Deferred completed with, together with the token
        // source and the completion source.
        26 -> TasksKt.a(
            captured1 as CancellationTokenSource,
            captured2 as Deferred<Any?>,
            captured3 as TaskCompletionSource<Any?>,
            arg as Throwable,
        )
        27 -> TextFieldDelegate.Companion.a(
            captured1 as EditProcessor,
            captured2 as ClickHandler2,
            captured3 as TextFieldEditAction,
            arg as List<Any?>,
        )
        28 -> TextFieldImplKt.i(
            captured1 as TextFieldLabelPosition,
            captured2 as State<Any?>,
            captured3 as MutableState<Any?>,
            arg as Size,
        )
        else -> TextFieldKeyInput.c(
            captured1 as KeyCommand,
            captured2 as TextFieldKeyInput,
            captured3 as TextKeyCommandHandler,
            arg as TextFieldPreparedSelection,
        )
    }
}
