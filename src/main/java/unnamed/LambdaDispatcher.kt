/*
 * Dispatches one of several three-argument bodies from a single invoke call, chosen by the integer
 * kind fixed at construction together with the two captured values arg1 and arg2. Kinds 1 through
 * 6 and 8 are composable bodies: they treat p2 as the Composer and p3 as change flags, skip their
 * work when the composer reports nothing to redo, otherwise emit UI (cards, filter chips, a bottom
 * navigation bar, a top bar action, a retry section, a reading-history screen) and return Unit.
 * Kinds 0, 7, 9 to 12 and every other value cast the five inputs and forward them to another
 * function, returning its result unchanged. The fields never change after construction, so one
 * instance always runs the same branch.
 */
package unnamed

import android.text.Spannable
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WarningKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.`TabRowKt$ScrollableTabRowImpl$1$scope$1$1`
import androidx.compose.material3.`TabRowKt$TabRowImpl$1$scope$1$1`
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.serialization.RouteBuilder
import androidx.navigation.serialization.RouteSerializerKt
import com.brarevex.mycomicapp.features.home.model.search.ComicStatus
import com.brarevex.mycomicapp.features.home.model.search.ComicType
import com.brarevex.mycomicapp.features.home.presentation.home.HomeViewModel
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.sync.MutexImpl

/**
 * Holder for several merged three-argument lambda bodies; [kind] selects the body that [invoke] runs.
 */
class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?
) : ComposableFunction {
    /**
     * Takes the same three values with the captured ones in reverse order and arg1 typed as
     * ClickHandler2?, then delegates to the primary constructor; the branch is still chosen only
     * by kind.
     */
    constructor(arg2: Any?, arg1: ClickHandler2?, kind: Int) : this(kind, arg1, arg2)

    /**
     * What p1, p2 and p3 hold depends on kind, and each branch casts them itself, so a value of
     * the wrong type in any slot fails with ClassCastException before the branch does any work; a
     * null p3 in a composable branch fails the Int cast the same way.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Composable branches all end with this shared Unit value; forwarding branches return
        // whatever their callee returns instead.
        val unitResult = UnitValue
        return when (kind) {
            0 -> {
                // arg2 is passed through untyped between the cast handler and the Throwable taken
                // from p1; p3 must be a continuation or null.
                @Suppress("UNCHECKED_CAST") val block = arg1 as ClickHandler2?
                BufferedChannel.c(block, arg2, p1 as Throwable?, p2, p3 as CoroutineContinuation<*>?)
            }
            1 -> {
                val title = arg1 as String?
                val content = arg2 as TwoArgFunction?
                val composer = p2 as Composer
                val flags = p3 as Int
                // The masked flag test and the low bit of flags decide whether the body has to
                // run; when it is false the else branch skips the whole group and the earlier
                // output stays in place.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing is bracketed: every traceEventStart here is matched by
                        // traceEventEnd at the end of the same branch, and only while a trace is
                        // in progress.
                        ComposerKt.traceEventStart(
                            -2089318598, flags, -1,
                            "com.brarevex.mycomicapp.features.home.presentation.profile.screens.SectionCard.<anonymous> (DmcaScreen.kt:155)"
                        )
                    }
                    // The card is a column inset by 16dp on every side, with 12dp between children
                    // and children aligned to the start edge.
                    val modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16f))
                    val policy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(12f)),
                        Alignment.Companion.getStart(), composer, 6
                    )
                    // The key hash and the composition locals are read before the node is started,
                    // so they describe the caller's position and are written into the new node
                    // below.
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val factory = nodeCompanion.getConstructor()
                    // A composer without an applier cannot host layout nodes, so invalidApplier is
                    // called before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // A node already present from the previous composition is reused with useNode;
                    // only while inserting is a fresh one built from the factory.
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    val setKeyHash = ComposeNodeHelper.setMeasurePolicyAndLocals(
                        nodeCompanion, nodeComposer, policy, nodeComposer, localMap
                    )
                    // The key hash is written only for a new node or when the stored value
                    // differs, so a recomposition at the same position does no redundant write.
                    if (nodeComposer.getInserting() || nodeComposer.rememberedValue() != keyHash) {
                        CompositeHashUpdater.update(setKeyHash, keyHash, nodeComposer, keyHash)
                    }
                    // The modifier is applied after the measure policy and locals, matching the
                    // order the node's setters were given.
                    Updater.set_impl_2(nodeComposer, materialized, nodeCompanion.getSetModifier())
                    val theme = MaterialTheme.INSTANCE
                    val themeFlags = MaterialTheme.`$stable`
                    val titleLarge = theme.getTypography(composer, themeFlags).getTitleLarge()
                    val semiBold = FontWeight.Companion.getSemiBold()
                    // The title is emitted before the content, so it is the first child of the
                    // column and always sits above the card body.
                    TextKt.Text_Nvy7gAk(
                        title, null, theme.getColorScheme(composer, themeFlags).getOnSurface_0d7_KjU(), null,
                        0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge,
                        composer, 1572864, 0, 131002
                    )
                    // Runs the card content and closes the column node; true when tracing is active
                    if (ContentRenderer.invokeAndEndNode(content, composer, 0)) {
                        // The column node opened above is closed inside invokeAndEndNode, so no
                        // endNode appears in this branch.
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unitResult
            }
            2 -> {
                // The currently selected status comes from arg2 and the selection handler from
                // arg1, the reverse of their order in the constructor parameters.
                val status = arg2 as ComicStatus?
                val onSelect = arg1 as ClickHandler2?
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1338660372, flags, -1,
                            "com.brarevex.mycomicapp.features.home.presentation.search.FilterContent.<anonymous>.<anonymous>.<anonymous> (FilterScreen.kt:166)"
                        )
                    }
                    // Offers every ComicStatus entry as a choice and passes the current status,
                    // which may be null, as the selection.
                    GenreChip("Status", ComicStatus.entries, status, onSelect, null, composer, 6)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unitResult
            }
            3 -> {
                // Same layout as the status branch, with the type taken from arg2 and the handler
                // from arg1.
                val type = arg2 as ComicType?
                val onSelect = arg1 as ClickHandler2?
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1802702187, flags, -1,
                            "com.brarevex.mycomicapp.features.home.presentation.search.FilterContent.<anonymous>.<anonymous>.<anonymous> (FilterScreen.kt:175)"
                        )
                    }
                    // Offers every ComicType entry under its own label, with the current type,
                    // which may be null, as the selection.
                    GenreChip("Jenis Komik", ComicType.entries, type, onSelect, null, composer, 6)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unitResult
            }
            4 -> {
                // Here p1 is a real RowScope, unlike the earlier composable branches, so its
                // change state joins the skip test below.
                val currentRoute = arg2 as String?
                val onItemClick = arg1 as ClickHandler2?
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                var flags = p3 as Int
                // When the caller left the scope's change bits unset, the scope is compared here:
                // 4 is recorded when composer.changed reports a difference, 2 when it does not, so
                // the skip test below sees the scope's real state.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(rowScope)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -30731268, flags, -1,
                            "com.brarevex.mycomicapp.features.home.presentation.component.HomeBottomBar.<anonymous> (HomeBottomBar.kt:23)"
                        )
                    }
                    // The order of this list is the order of the items in the bar, left to right.
                    val navItems = listOf<BottomNavItem>(
                        HomeRoutes,
                        ComicRouteDestination,
                        DetailRoutes,
                        SearchRouteDestination
                    )
                    // An item is selected only when currentRoute equals its route, so at most the
                    // matching items are highlighted and an unknown or null route highlights none
                    // of them.
                    navItems.forEach { item ->
                        val selected = currentRoute == item.route
                        val defaults = NavigationBarItemDefaults.INSTANCE
                        val theme = MaterialTheme.INSTANCE
                        val themeFlags = MaterialTheme.`$stable`
                        val primary = theme.getColorScheme(composer, themeFlags).getPrimary_0d7_KjU()
                        val colorCompanion = Color.Companion
                        val white = colorCompanion.getWhite_0d7_KjU()
                        val transparent = colorCompanion.getTransparent_0d7_KjU()
                        // Primary fills the first two colour slots, transparent the third and
                        // white the fourth; the remaining slots are left at 0L.
                        val colors = defaults.colors_69fazGs(
                            primary,
                            theme.getColorScheme(composer, themeFlags).getPrimary_0d7_KjU(), transparent,
                            white, 0L, 0L, 0L, composer,
                            (NavigationBarItemDefaults.`$stable` shl 21) or 0xd80, 112
                        )
                        // The click action is remembered per item and rebuilt only when the
                        // handler or the item changes, so an unchanged recomposition hands
                        // NavigationBarItem the same instance.
                        val changed = composer.changed(onItemClick) or composer.changed(item)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = ActionLambda(23, onItemClick, item)
                            composer.updateRememberedValue(onClick)
                        }
                        // Each item gets two remembered composable lambdas, one built from the
                        // route and the item, the other from the item alone; the flags passed on
                        // carry the scope bits computed above.
                        NavigationBarKt.NavigationBarItem(
                            rowScope, selected, onClick as ZeroArgFunction,
                            ComposableLambdaKt.rememberComposableLambda(
                                -2081139460, true, MultiLambda(4, currentRoute, item), composer, 54
                            ),
                            null, false,
                            ComposableLambdaKt.rememberComposableLambda(
                                -2044144257, true, TwoArgLambdaHolder(item, 11), composer, 54
                            ),
                            false, colors, null, composer, (flags and 0xe) or 0xd80c00, 280
                        )
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unitResult
            }
            5 -> {
                // Here the route is arg1 and the controller arg2, the opposite of the bottom bar
                // branch.
                val currentRoute = arg1 as String?
                val navHostController = arg2 as NavHostController?
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1140866267, flags, -1,
                            "com.brarevex.mycomicapp.features.home.presentation.main.HomeScreen.<anonymous>.<anonymous> (HomeScreen.kt:79)"
                        )
                    }
                    // The action button exists only on the detail route; for example, any other
                    // route value, including null, takes the else branch and emits an empty group.
                    if (currentRoute == DetailRoutes.route) {
                        // The two branches open replace groups with different keys, so switching
                        // between them replaces the slot contents instead of trying to reuse the
                        // button's slots.
                        composer.startReplaceGroup(-1470657605)
                        // changedInstance compares by identity, so a new controller object
                        // rebuilds the click action even if it compares equal.
                        val changedInstance = composer.changedInstance(navHostController)
                        var onClick = composer.rememberedValue()
                        if (changedInstance || onClick == Composer.Companion.getEmpty()) {
                            // The action captures the controller from arg2, which may be null.
                            onClick = NavActionLambda(navHostController, 6)
                            composer.updateRememberedValue(onClick)
                        }
                        IconButtonKt.IconButton(
                            onClick as ZeroArgFunction, null, false, null, null, null,
                            TopBarSingletons.iconContent, composer, 1572864, 62
                        )
                    } else {
                        composer.startReplaceGroup(-1474155459)
                    }
                    // Closes whichever replace group was opened above; both branches must open one
                    // for this call to stay balanced.
                    composer.endReplaceGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unitResult
            }
            6 -> {
                // The label is cast to a non-null String, so a null arg1 fails here before
                // anything is composed.
                val latestSortLabel = arg1 as String
                val viewModel = arg2 as HomeViewModel?
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -424697075, flags, -1,
                            "com.brarevex.mycomicapp.features.home.presentation.home.HomeTab.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeTab.kt:94)"
                        )
                    }
                    // The retry callback is cached against the view model instance and rebuilt
                    // only when a different instance arrives.
                    val changedInstance = composer.changedInstance(viewModel)
                    var onRetry = composer.rememberedValue()
                    if (changedInstance || onRetry == Composer.Companion.getEmpty()) {
                        // Builds a function reference bound to viewModel, so invoking it calls
                        // retryLatest on that instance.
                        onRetry = ComposeRefFunction(
                            0, viewModel, HomeViewModel::class.java, "retryLatest", "retryLatest()V", 0, 4
                        )
                        composer.updateRememberedValue(onRetry)
                    }
                    // The retry section receives the label and the cached callback, which it can
                    // invoke as a zero-argument function.
                    HomeTabSections.RetrySection(latestSortLabel, onRetry as ZeroArgFunction, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unitResult
            }
            7 -> {
                // The mutex comes from arg1; arg2 goes through untyped, p1 must be a Throwable or
                // null and p3 a continuation or null.
                val mutex = arg1 as MutexImpl?
                MutexImpl.b(mutex, arg2, p1 as Throwable?, p2, p3 as CoroutineContinuation<*>?)
            }
            8 -> {
                val historyList = arg1 as ClickHandler2?
                val items = arg2 as State<*>?
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                // Same fallback as in the bottom bar branch: 4 when the padding differs from last
                // time, 2 when it does not, only if the caller left those bits unset.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(innerPadding)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -742704621, flags, -1,
                            "com.brarevex.mycomicapp.features.comic.presentation.screens.read_history.ReadHistoryScreen.<anonymous> (ReadHistoryScreen.kt:44)"
                        )
                    }
                    val modifierCompanion = Modifier.Companion
                    // The column first fills the available size and is then inset by innerPadding,
                    // so its content keeps clear of the space the caller reserved.
                    val modifier = PaddingKt.padding(
                        SizeKt.`fillMaxSize$default`(modifierCompanion, 0.0f, 1, null),
                        innerPadding
                    )
                    val arrangement = Arrangement.INSTANCE
                    val top = arrangement.getTop()
                    val alignment = Alignment.Companion
                    val policy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val factory = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    val setKeyHash = ComposeNodeHelper.setMeasurePolicyAndLocals(
                        nodeCompanion, nodeComposer, policy, nodeComposer, localMap
                    )
                    if (nodeComposer.getInserting() || nodeComposer.rememberedValue() != keyHash) {
                        CompositeHashUpdater.update(setKeyHash, keyHash, nodeComposer, keyHash)
                    }
                    Updater.set_impl_2(nodeComposer, materialized, nodeCompanion.getSetModifier())

                    // Warning banner about history being kept in local storage only
                    val bannerWidth = SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null)
                    val colorCompanion = Color.Companion
                    // The banner spans the full width on a yellow background at 0.1 alpha.
                    val bannerBackground = BackgroundKt.`background_bw27NRU$default`(
                        bannerWidth,
                        Color.`copy_wmQWz5c$default`(colorCompanion.getYellow_0d7_KjU(), 0.1f, 0.0f, 0.0f, 0.0f, 14, null),
                        null, 2, null
                    )
                    // The same 16dp value insets both the banner and the list below it.
                    val edgePadding = 16f
                    val bannerModifier = PaddingKt.padding_3ABfNKs(bannerBackground, Dp.constructor_impl(edgePadding))
                    val centerHorizontally = alignment.getCenterHorizontally()
                    // Unlike the outer column, the banner column centres its children
                    // horizontally.
                    val bannerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 48)
                    val bannerKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val bannerLocalMap = composer.getCurrentCompositionLocalMap()
                    val bannerMaterialized = ComposedModifierKt.materializeModifier(composer, bannerModifier)
                    val bannerFactory = nodeCompanion.getConstructor()
                    // The banner is a second node opened inside the outer column, using the same
                    // applier check, create-or-reuse and setter order as before.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(bannerFactory)
                    } else {
                        composer.useNode()
                    }
                    val bannerComposer = Updater.constructor_impl(composer)
                    val bannerSetKeyHash = ComposeNodeHelper.setMeasurePolicyAndLocals(
                        nodeCompanion, bannerComposer, bannerPolicy, bannerComposer, bannerLocalMap
                    )
                    // As for the outer node, the key hash is written only for a new node or a
                    // changed value.
                    if (bannerComposer.getInserting() || bannerComposer.rememberedValue() != bannerKeyHash) {
                        CompositeHashUpdater.update(bannerSetKeyHash, bannerKeyHash, bannerComposer, bannerKeyHash)
                    }
                    Updater.set_impl_2(bannerComposer, bannerMaterialized, nodeCompanion.getSetModifier())
                    val warning = WarningKt.getWarning(Icons.INSTANCE.getDefault())
                    // The icon tint is the same yellow at 0.7 alpha, stronger than the 0.1
                    // background so the icon stays visible on it.
                    val warningTint = Color.`copy_wmQWz5c$default`(
                        colorCompanion.getYellow_0d7_KjU(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null
                    )
                    // The padding call sets only the bottom edge to 8dp, separating the icon from
                    // the text below.
                    IconKt.Icon_ww6aTOc_3(
                        warning, "Warning",
                        PaddingKt.`padding_qDBjuR0$default`(
                            modifierCompanion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(8f), 7, null
                        ),
                        warningTint, composer, 3504, 0
                    )
                    val theme = MaterialTheme.INSTANCE
                    val themeFlags = MaterialTheme.`$stable`
                    val bodyMedium = theme.getTypography(composer, themeFlags).getBodyMedium()
                    val bold = FontWeight.Companion.getBold()
                    val textAlignCompanion = TextAlign.Companion
                    // The first line of the notice is bold and centred in the medium body style.
                    TextKt.Text_Nvy7gAk(
                        "Perhatian: Riwayat baca disimpan di penyimpanan lokal", null, 0L, null, 0L,
                        null, bold, null, 0L, null, TextAlign.box_impl(textAlignCompanion.getCenter_e0LSkKk()), 0L, 0,
                        false, 0, 0, null, bodyMedium, composer, 1572870, 0, 129982
                    )
                    val bodySmall = theme.getTypography(composer, themeFlags).getBodySmall()
                    val center = textAlignCompanion.getCenter_e0LSkKk()
                    // The second line uses the small body style, is centred, and gets a 4dp top
                    // padding to separate it from the first.
                    TextKt.Text_Nvy7gAk(
                        "Data ini dapat hilang saat membersihkan cache atau menghapus aplikasi",
                        PaddingKt.`padding_qDBjuR0$default`(
                            modifierCompanion, 0.0f, Dp.constructor_impl(4f), 0.0f, 0.0f, 13, null
                        ),
                        0L, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(center),
                        0L, 0, false, 0, 0, null, bodySmall, composer, 54, 0, 130044
                    )
                    // Closes the banner node before the list is emitted, which makes the
                    // LazyColumn a sibling of the banner inside the outer column; moving this
                    // after the list would nest the list inside the banner.
                    composer.endNode()

                    val listModifier = PaddingKt.padding_3ABfNKs(
                        SizeKt.`fillMaxSize$default`(modifierCompanion, 0.0f, 1, null),
                        Dp.constructor_impl(edgePadding)
                    )
                    // The list content is rebuilt only when the items state object or the history
                    // handler changes.
                    val changed = composer.changed(items) or composer.changed(historyList)
                    var listContent = composer.rememberedValue()
                    if (changed || listContent == Composer.Companion.getEmpty()) {
                        listContent = ListContentLambda(8, items, historyList)
                        composer.updateRememberedValue(listContent)
                    }
                    // The list is inset by the same 16dp as the banner.
                    LazyDslKt.LazyColumn(
                        listModifier, null, null, false, null, null, null, false, null,
                        listContent as ClickHandler2, composer, 6, 510
                    )
                    // Closes the outer column; it must come after the list so the list stays one
                    // of its children.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unitResult
            }
            9 -> {
                // Casts the captured map and builder and the three inputs, then forwards them; p1
                // must be a non-null Int.
                RouteSerializerKt.a(
                    arg1 as Map<*, *>?,
                    arg2 as RouteBuilder<*>?,
                    p1 as Int,
                    p2 as String?,
                    p3 as NavType<*>?
                )
            }
            10 -> {
                // Forwards the captured density and animatable together with the path, size and
                // layout direction from the inputs.
                SearchBarKt.m(
                    arg1 as Density?,
                    arg2 as Animatable<*, *>?,
                    p1 as Path?,
                    p2 as Size?,
                    p3 as LayoutDirection?
                )
            }
            11 -> {
                // Forwards the captured spannable and four-argument function with a span style and
                // two Int values, which must not be null.
                SpannableExtensions_androidKt.a(
                    arg1 as Spannable?,
                    arg2 as FourArgFunction?,
                    p1 as SpanStyle?,
                    p2 as Int,
                    p3 as Int
                )
            }
            12 -> {
                // Forwards the captured function and scope object with the measure scope,
                // measurable and constraints from the inputs.
                `TabRowKt$ScrollableTabRowImpl$1$scope$1$1`.a(
                    arg1 as FourArgFunction?,
                    arg2 as `TabRowKt$ScrollableTabRowImpl$1$scope$1$1`?,
                    p1 as MeasureScope?,
                    p2 as Measurable?,
                    p3 as Constraints?
                )
            }
            else -> {
                // Any kind outside 0 to 12, including negative values, lands here and forwards to
                // the fixed tab row function with the same argument layout as kind 12.
                `TabRowKt$TabRowImpl$1$scope$1$1`.a(
                    arg1 as FourArgFunction?,
                    arg2 as `TabRowKt$TabRowImpl$1$scope$1$1`?,
                    p1 as MeasureScope?,
                    p2 as Measurable?,
                    p3 as Constraints?
                )
            }
        }
    }
}
