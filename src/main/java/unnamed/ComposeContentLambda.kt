/*
 * Draws one of three composable content blocks, chosen by the kind value that the constructor
 * sets: the bookmark tab column for kind 0, the comic detail bottom bar row for kind 1 and the
 * search tab column for kind 2. Each constructor stores its captured arguments in the six generic
 * fields, and invoke casts them back by field, so a constructor and its branch must agree on which
 * field holds what. The Compose runtime calls invoke with a Composer and an Int change mask. Each
 * branch either skips to the group end or emits layout nodes, fills them with children and closes
 * them with endNode. Click handlers are kept with rememberedValue and updateRememberedValue, so
 * they are rebuilt only when the inputs they capture change.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.brarevex.mycomicapp.features.home.model.bookmark.SortOrder
import com.brarevex.mycomicapp.features.home.model.search.ComicSearchParams
import com.brarevex.mycomicapp.features.home.presentation.bookmark.BookmarkViewModel
import com.brarevex.mycomicapp.features.home.presentation.search.SearchParamsViewModel

/**
 * A two-argument function object whose behaviour depends entirely on which constructor built it;
 * the fields are typed Any? because each kind stores different values in them.
 */
class ComposeContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector for invoke: 1 and 2 have their own branches, and the else branch handles 0,
     * the only other value a constructor assigns.
     */
    @JvmField
    val kind: Int
    /**
     * Holds a view model for kinds 0 and 2 and the action click callback for kind 1; the other
     * slots likewise change meaning per kind, so read them only through the matching branch's
     * casts.
     */
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Any?
    @JvmField
    val tertiary: Any?
    @JvmField
    val quinary: Any?
    @JvmField
    val senary: Any?
    @JvmField
    val quaternary: Any?

    // BookmarkTab content
    constructor(model: BookmarkViewModel, sortOrder: State<*>, refreshing: State<*>, listState: LazyGridState, onComicClick: Function1<Any?, Unit>, contentState: State<*>) {
        // Kind 0 has no explicit branch in invoke and is served by the else branch.
        kind = 0
        primary = model
        secondary = sortOrder
        tertiary = refreshing
        // Slot order differs from parameter order here: listState goes into quinary and
        // contentState into quaternary, and the else branch reads them back from those same
        // fields.
        quinary = listState
        senary = onComicClick
        quaternary = contentState
    }

    // SearchTab content
    constructor(model: SearchParamsViewModel, lazyPagingItems: LazyPagingItems<*>, navController: NavController, onComicClick: Function1<Any?, Unit>, state: State<*>, isLoadMoreLoading: State<*>) {
        // Kind 2 puts the paging items in quaternary and the NavController in quinary; the kind 2
        // branch casts them back from those fields, so swapping either assignment would cause a
        // ClassCastException.
        kind = 2
        primary = model
        quaternary = lazyPagingItems
        quinary = navController
        senary = onComicClick
        secondary = state
        tertiary = isLoadMoreLoading
    }

    // ComicDetailBottomBar content
    constructor(onActionClick: () -> Unit, detailState: ComicActionState?, onFavoriteClick: () -> Unit, comicDetail: ComicDetailState2, onReadClick: Function2<Any?, Any?, Any?>, comicKey: String) {
        // Kind 1 stores two plain callbacks, the detail action state, the detail state, the read
        // callback and the comic key string.
        kind = 1
        primary = onActionClick
        secondary = detailState
        tertiary = onFavoriteClick
        quaternary = comicDetail
        quinary = onReadClick
        senary = comicKey
    }

    /**
     * p1 must be the Composer and p2 the boxed Int change mask, and every branch returns Unit; a
     * p2 that is null or not an Int fails at the cast, not later.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            1 -> {
                val onActionClick = primary as () -> Unit
                val detailState = secondary as ComicActionState?
                val onFavoriteClick = tertiary as () -> Unit
                val comicDetail = quaternary as ComicDetailState2
                val onReadClick = quinary as Function2<Any?, Any?, Any?>
                val comicKey = senary as String
                // The composer drives all node creation and remembering below, so every call must
                // happen in the same order on each composition for the runtime's stored groups to
                // line up.
                val composer = p1 as Composer
                val raw: Int = p2 as Int
                val cm = raw
                // The low two bits of the mask report whether the parameters changed. For example,
                // a mask of 2 gives (2 and 3) == 2, so false is passed and the composer may skip.
                // A mask of 3 passes true and the body runs.
                if (composer.shouldExecute((cm and 0x3) != 0x2, cm and 0x1)) {
                    // Tracing is only started when a trace is being recorded, and it is paired
                    // with the traceEventEnd check after endNode so the begin and end events stay
                    // balanced.
                    if (isTraceInProgress()) traceEventStart(
                        727633954,
                        cm,
                        -1,
                        "com.brarevex.mycomicapp.features.comic.presentation.screens.comic_detail.ComicDetailBottomBar.<anonymous> (ComicDetailScreen.kt:679)"
                    )
                    // The bar spans the full width with 16dp of horizontal and 12dp of vertical
                    // padding.
                    var value = PaddingKt.padding_VpY3zN4(
                        SizeKt.fillMaxWidth(
                            Modifier,
                            1.0F
                        ),
                        Dp.constructor_impl(16f),
                        Dp.constructor_impl(12f)
                    )
                    // The children sit 8dp apart and are centred vertically in the row.
                    var value2 = RowKt.rowMeasurePolicy(
                        Arrangement.spacedBy_0680j_4(Dp.constructor_impl(8f)),
                        Alignment.Companion.CenterVertically,
                        composer,
                        54
                    )
                    // Reduces the Long composite key hash to an Int; it is compared with the
                    // stored value further down to decide whether the node's key hash must be
                    // written again.
                    var value3 = java.lang.Long.hashCode(
                        ComposablesKt.getCurrentCompositeKeyHashCode(
                            composer,
                            0
                        )
                    )
                    val value4 = composer.currentCompositionLocalMap
                    // Resolves any composed modifier elements against this composer before the
                    // modifier is set on the node.
                    var value5 = ComposedModifierKt.materializeModifier(
                        composer,
                        value
                    )
                    val constructor = ComposeUiNode.Companion.Constructor
                    // Without an applier no node can be emitted, so invalidApplier is called to
                    // abort instead of carrying on.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // On first composition a new layout node is created; on later passes the
                    // existing node is reused. This start must be matched by the endNode at the
                    // end of the branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    // Sets the measure policy and composition locals on the node; the returned
                    // value is passed to the key hash update below.
                    val function2 = ComposeNodeFactory.applyPolicyAndLocals(
                        ComposeUiNode.Companion,
                        composer1,
                        value2,
                        composer1,
                        value4
                    )
                    // The key hash is written on insertion or whenever the stored value differs,
                    // which avoids a write on every recomposition.
                    if (composer1.inserting || composer1.rememberedValue() != value3) {
                        ComposeGroupSaver.updateKeyHash(function2, value3, composer1, value3)
                    }
                    Updater.set_impl_2(composer1, value5, ComposeUiNode.Companion.SetModifier)
                    val rowScopeInstance = RowScopeInstance
                    // The first row child is the action button wired to the same onActionClick
                    // that is also captured by the main button's handler.
                    ActionButtons.ActionButton(
                        null,
                        onActionClick,
                        composer,
                        0
                    )
                    // A detail state of any other type, or null, shows as not bookmarked; the
                    // fourth Toggle argument is true only when the state is ChapterUnread.
                    val bookmarkedState = detailState as? BookmarkedState
                    FavoriteToggle.Toggle(
                        bookmarkedState?.isBookmarked ?: false,
                        onFavoriteClick,
                        null,
                        detailState is ChapterUnread,
                        composer,
                        0
                    )
                    // Adds a fixed 4dp gap before the wide button.
                    SpacerKt.Spacer(
                        SizeKt.width_3ABfNKs(
                            Modifier,
                            Dp.constructor_impl(4f)
                        ),
                        composer,
                        6
                    )
                    // Weight 1 without fill lets the main button take the row width that the
                    // toggle, action button and gap leave over.
                    var value6 = RowScope.`weight$default`(
                        rowScopeInstance,
                        Modifier,
                        1.0F,
                        false,
                        2,
                        null
                    )
                    // The button has a fixed 40dp height.
                    value6 = SizeKt.height_3ABfNKs(
                        value6,
                        Dp.constructor_impl(40f)
                    )
                    // Only the container colour is given, taken from the theme's primary colour;
                    // the zero colour arguments together with the trailing mask leave the rest at
                    // their defaults.
                    val buttonColors = ButtonDefaults.buttonColors_ro_MJ88(
                        MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).getPrimary_0d7_KjU(),
                        0L,
                        0L,
                        0L,
                        composer,
                        ButtonDefaults.`$stable` shl 12,
                        14
                    )
                    // Gives the button 8dp rounded corners.
                    val roundedCornerShape =
                        RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(8f))
                    // Uses the non-short-circuit or so every changed call runs each time; each
                    // call consumes a stored slot, and skipping one would misalign the slots that
                    // follow.
                    val z = composer.changed(comicDetail) or composer.changed(
                        onReadClick
                    ) or composer.changed(comicKey) or composer.changed(onActionClick)
                    // On first composition the stored value is the Empty sentinel, which forces
                    // the handler to be created.
                    var rememberedValue = composer.rememberedValue()
                    if (z || rememberedValue === Composer.Companion.Empty) {
                        // Rebuilds the click handler only when the detail, the read callback, the
                        // key or the action callback has changed, so the Button gets a stable
                        // lambda otherwise.
                        rememberedValue = BottomBarAction(
                            comicDetail,
                            onReadClick,
                            comicKey,
                            onActionClick,
                            0
                        ) as Any?
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // The button label comes from a remembered composable lambda built from
                    // comicDetail, so it updates when the detail changes.
                    ButtonKt.Button(
                        rememberedValue as () -> Unit,
                        value6,
                        false,
                        roundedCornerShape,
                        buttonColors,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            1736553550,
                            true,
                            ComicPageAdapter(
                                comicDetail,
                                2
                            ),
                            composer,
                            54
                        ),
                        composer,
                        805306368,
                        484
                    )
                    // Closes the row node opened above; the children emitted since then belong to
                    // it.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the composer allows skipping, nothing is emitted and the previous
                    // output is kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                // Search branch: the model, two states, the paging items, the NavController and
                // the result click callback are read back from the slots that the kind 2
                // constructor filled.
                val model = primary as SearchParamsViewModel
                val state = secondary as State<*>
                val isLoadMoreLoading = tertiary as State<*>
                val lazyPagingItems = quaternary as LazyPagingItems<*>
                val navController = quinary as NavController
                val onComicClick = senary as Function1<Any?, Unit>
                val composer = p1 as Composer
                val raw: Int = p2 as Int
                val cm = raw
                // Same skip test as the other branches: the body runs unless the mask's low bits
                // equal 2 and the composer permits skipping.
                if (composer.shouldExecute((cm and 0x3) != 0x2, cm and 0x1)) {
                    if (isTraceInProgress()) traceEventStart(
                        2090323436,
                        cm,
                        -1,
                        "com.brarevex.mycomicapp.features.home.presentation.search.SearchTab.<anonymous> (SearchTab.kt:80)"
                    )
                    // The column fills the screen, inset by 20dp on every side.
                    var value = PaddingKt.padding_3ABfNKs(
                        SizeKt.fillMaxSize(
                            Modifier,
                            1.0F
                        ),
                        Dp.constructor_impl(20f)
                    )
                    // The children are stacked from the top and aligned to the start edge.
                    var value2 = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top as Arrangement.Vertical,
                        Alignment.Companion.Start,
                        composer,
                        0
                    )
                    var value3 = java.lang.Long.hashCode(
                        ComposablesKt.getCurrentCompositeKeyHashCode(
                            composer,
                            0
                        )
                    )
                    val value4 = composer.currentCompositionLocalMap
                    var value5 = ComposedModifierKt.materializeModifier(
                        composer,
                        value
                    )
                    val constructor = ComposeUiNode.Companion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    val function2 = ComposeNodeFactory.applyPolicyAndLocals(
                        ComposeUiNode.Companion,
                        composer1,
                        value2,
                        composer1,
                        value4
                    )
                    if (composer1.inserting || composer1.rememberedValue() != value3) {
                        ComposeGroupSaver.updateKeyHash(function2, value3, composer1, value3)
                    }
                    Updater.set_impl_2(composer1, value5, ComposeUiNode.Companion.SetModifier)
                    val columnScopeInstance = ColumnScopeInstance as ColumnScope
                    // Reading state.value during composition subscribes this block to it, so a new
                    // search value causes recomposition; the value must be a ComicSearchParams or
                    // the cast fails.
                    val search = (state.value as ComicSearchParams).search
                    // changedInstance compares by identity, so the query handler is rebuilt only
                    // when a different view model instance arrives.
                    val changedInstance = composer.changedInstance(model)
                    var queryHandler = composer.rememberedValue()
                    if (changedInstance || queryHandler === Composer.Companion.Empty) {
                        queryHandler = SearchQueryAction(model, 4)
                        composer.updateRememberedValue(queryHandler)
                    }
                    // The search bar shows the current search text and reports edits through the
                    // remembered query handler.
                    SearchScreenContent.SearchBar(
                        null,
                        search,
                        queryHandler as Function1<Any?, Unit>,
                        composer,
                        0
                    )
                    // Reading the item count and the load-more flag here ties the header to paging
                    // and loading changes.
                    val itemCount = lazyPagingItems.itemCount
                    val isLoadingMore = isLoadMoreLoading.value as Boolean
                    // The navigation handler is cached per NavController instance, like the query
                    // handler is per model.
                    val changedInstance1 = composer.changedInstance(navController)
                    var navigationHandler = composer.rememberedValue()
                    if (changedInstance1 || navigationHandler === Composer.Companion.Empty) {
                        navigationHandler = NavigateAction(navController, 18)
                        composer.updateRememberedValue(navigationHandler)
                    }
                    val onNavigate = navigationHandler as () -> Unit
                    // A second remembered handler on the same model occupies its own slot, so the
                    // order of these remember blocks must not change.
                    val changedInstance2 = composer.changedInstance(model)
                    var paramsHandler = composer.rememberedValue()
                    if (changedInstance2 || paramsHandler === Composer.Companion.Empty) {
                        paramsHandler = SearchParamsAction(model, 17)
                        composer.updateRememberedValue(paramsHandler)
                    }
                    // The header receives the result count, the load-more flag and both cached
                    // callbacks.
                    SearchScreenContent.SearchHeader(
                        itemCount,
                        isLoadingMore,
                        onNavigate,
                        paramsHandler as () -> Unit,
                        null,
                        composer,
                        0
                    )
                    // The branches are checked in order: refresh loading shows a spinner, refresh
                    // error shows the message, zero items shows the empty view, and anything else
                    // shows the list. For example, a finished refresh with itemCount 0 reaches
                    // EmptyResult, while itemCount 0 during loading still shows the spinner.
                    if (lazyPagingItems.loadState.refresh is LoadState.Loading) {
                        // Each outcome sits in its own replace group with a distinct key, so
                        // switching outcomes replaces the content instead of reusing the wrong
                        // slots.
                        composer.startReplaceGroup(-1542955089)
                        // The spinner is centred horizontally within the column and padded by
                        // 16dp; the other arguments keep their defaults.
                        ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(
                            PaddingKt.padding_3ABfNKs(
                                columnScopeInstance.align(
                                    Modifier,
                                    Alignment.Companion.CenterHorizontally
                                ),
                                Dp.constructor_impl(16f)
                            ),
                            0L,
                            0.0F,
                            0L,
                            0,
                            0.0F,
                            composer,
                            0,
                            62
                        )
                        composer.endReplaceGroup()
                    } else if (lazyPagingItems.loadState.refresh is LoadState.Error) {
                        composer.startReplaceGroup(-1542648189)
                        // The refresh state was checked as an Error just above, so this cast
                        // matches that check.
                        var loadStateRef =
                            lazyPagingItems.loadState.refresh as LoadState.Error
                        // An exception without a message still produces visible text through the
                        // fixed fallback.
                        var value13 = loadStateRef.error.message ?: "Unknown error occurred"
                        // The error text uses the theme's error colour.
                        val errorColor = MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`)
                            .getError_0d7_KjU()
                        TextKt.Text_Nvy7gAk(
                            value13,
                            PaddingKt.padding_3ABfNKs(
                                Modifier,
                                Dp.constructor_impl(16f)
                            ),
                            errorColor,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            48,
                            0,
                            262136
                        )
                        composer.endReplaceGroup()
                    } else if (lazyPagingItems.itemCount == 0) {
                        composer.startReplaceGroup(-1542266176)
                        // Shown only when the refresh is neither loading nor failed and no items
                        // are present.
                        SearchScreenContent.EmptyResult(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1542110618)
                        // The list reads the load-more flag again so it can show its own loading
                        // footer state.
                        SearchScreenContent.ResultList(
                            lazyPagingItems,
                            isLoadMoreLoading.value as Boolean,
                            onComicClick,
                            composer,
                            LazyPagingItems.`$stable`
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the search column node opened at the start of this branch.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Bookmark branch, reached for kind 0. listState comes from quinary and
                // contentState from quaternary, matching the kind 0 constructor.
                val model = primary as BookmarkViewModel
                val sortOrder = secondary as State<*>
                val refreshing = tertiary as State<*>
                val listState = quinary as LazyGridState
                val onComicClick = senary as Function1<Any?, Unit>
                val contentState = quaternary as State<*>
                val composer = p1 as Composer
                val raw: Int = p2 as Int
                val cm = raw
                // Skips the whole tab body under the same mask rule as the other branches.
                if (composer.shouldExecute((cm and 0x3) != 0x2, cm and 0x1)) {
                    if (isTraceInProgress()) traceEventStart(
                        -299776680,
                        cm,
                        -1,
                        "com.brarevex.mycomicapp.features.home.presentation.bookmark.BookmarkTab.<anonymous> (BookmarkTab.kt:72)"
                    )
                    // The outer column fills the available space with no padding; the padding
                    // belongs to the row inside it.
                    var value = SizeKt.fillMaxSize(
                        Modifier,
                        1.0F
                    )
                    var value2 = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top as Arrangement.Vertical,
                        Alignment.Companion.Start,
                        composer,
                        0
                    )
                    var value3 = java.lang.Long.hashCode(
                        ComposablesKt.getCurrentCompositeKeyHashCode(
                            composer,
                            0
                        )
                    )
                    var value4 = composer.currentCompositionLocalMap
                    var value5 = ComposedModifierKt.materializeModifier(
                        composer,
                        value
                    )
                    var constructor = ComposeUiNode.Companion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // id is the updater view of the same composer, used only to configure the node
                    // that was just started.
                    var id = Updater.constructor_impl(composer)
                    val requiredType = ComposeNodeFactory.applyPolicyAndLocals(
                        ComposeUiNode.Companion,
                        id,
                        value2,
                        id,
                        value4
                    )
                    if (id.inserting || id.rememberedValue() != value3) {
                        ComposeGroupSaver.updateKeyHash(
                            requiredType,
                            value3,
                            id,
                            value3
                        )
                    }
                    Updater.set_impl_2(id, value5, ComposeUiNode.Companion.SetModifier)
                    val columnScopeInstance = ColumnScopeInstance as ColumnScope
                    // The value variable is reused for the inner row's modifier: full width, 20dp
                    // horizontal and 8dp vertical padding.
                    value = PaddingKt.padding_VpY3zN4(
                        SizeKt.fillMaxWidth(
                            Modifier,
                            1.0F
                        ),
                        Dp.constructor_impl(20f),
                        Dp.constructor_impl(8f)
                    )
                    // End arrangement pushes the sort label and its button to the trailing edge.
                    val rowPolicy = RowKt.rowMeasurePolicy(
                        Arrangement.End as Arrangement.Horizontal,
                        Alignment.Companion.CenterVertically,
                        composer,
                        54
                    )
                    val rowHashCode = java.lang.Long.hashCode(
                        ComposablesKt.getCurrentCompositeKeyHashCode(
                            composer,
                            0
                        )
                    )
                    val rowLocalMap = composer.currentCompositionLocalMap
                    value5 = ComposedModifierKt.materializeModifier(
                        composer,
                        value
                    )
                    constructor = ComposeUiNode.Companion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // A second node is opened inside the still-open column; it is closed by the
                    // first endNode, before the pull-to-refresh box.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    id = Updater.constructor_impl(composer)
                    val rowSetHash = ComposeNodeFactory.applyPolicyAndLocals(
                        ComposeUiNode.Companion,
                        id,
                        rowPolicy,
                        id,
                        rowLocalMap
                    )
                    if (id.inserting || id.rememberedValue() != rowHashCode) {
                        ComposeGroupSaver.updateKeyHash(rowSetHash, rowHashCode, id, rowHashCode)
                    }
                    Updater.set_impl_2(id, value5, ComposeUiNode.Companion.SetModifier)
                    val rowScopeInstance = RowScopeInstance as RowScope
                    // DESCENDING shows "Newest First" and every other sort value shows "Oldest
                    // First"; the text is white at 0.7 alpha in the labelMedium style.
                    TextKt.Text_Nvy7gAk(
                        if (sortOrder.value == SortOrder.DESCENDING) "Newest First" else "Oldest First",
                        null,
                        Color.`copy_wmQWz5c$default`(
                            Color.Companion.getWhite_0d7_KjU(),
                            0.7f,
                            0.0f,
                            0.0f,
                            0.0f,
                            14,
                            null
                        ),
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).labelMedium,
                        composer,
                        384,
                        0,
                        131066
                    )
                    // The sort button handler is cached per model instance and recreated only when
                    // the model changes.
                    val now1 = composer.changedInstance(model)
                    var now = composer.rememberedValue()
                    if (now1 || now === Composer.Companion.Empty) {
                        now = ViewModelAction(model, 0) as Any?
                        composer.updateRememberedValue(now)
                    }
                    // The icon content is a remembered lambda built from the sortOrder state, so
                    // the icon can follow the current order.
                    IconButtonKt.IconButton(
                        now as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            942490064,
                            true,
                            TwoArgLambdaHolder(
                                sortOrder,
                                2
                            ),
                            composer,
                            54
                        ),
                        composer,
                        1572864,
                        62
                    )
                    // Closes the sort row, so the next child is placed in the outer column, not in
                    // the row.
                    composer.endNode()
                    // The now variable is reused to hold the refreshing flag, which must be a
                    // Boolean.
                    now = refreshing.value as Boolean
                    var now3 = composer.changedInstance(model)
                    var now2 = composer.rememberedValue()
                    if (now3 || now2 === Composer.Companion.Empty) {
                        // The refresh callback is a reference built from the model and its refresh
                        // member, cached so the box receives the same instance until the model
                        // changes.
                        now2 = RefreshReference(0, model, BookmarkViewModel::class.java, "refresh", "refresh()V", 0, 1) as Any?
                        composer.updateRememberedValue(now2)
                    }
                    // Weight 1 in the column makes the pull-to-refresh box take all the height
                    // below the sort row; its content lambda gets the grid state, the model, the
                    // click callback and the content state.
                    PullToRefreshKt.PullToRefreshBox(
                        now as Boolean,
                        now2 as () -> Unit,
                        ColumnScope.`weight$default`(
                            columnScopeInstance,
                            Modifier,
                            1.0F,
                            false,
                            2,
                            null
                        ),
                        null,
                        null,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -1219537112,
                            true,
                            ScreenContentLambda(
                                listState,
                                model,
                                onComicClick,
                                contentState,
                                0
                            ),
                            composer,
                            54
                        ),
                        composer,
                        1572864,
                        56
                    )
                    // Closes the outer column; together with the row's endNode this matches the
                    // two node starts in this branch.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
