/*
 * Packs many unrelated two-argument callbacks into one Function2, where the integer kind fixed at
 * construction picks the body that runs and first and second are values captured alongside it.
 * Several kinds only cast their inputs and forward them to a library function. Kinds 2, 4, 7, 8
 * and 10 are Compose content bodies that take a Composer and a change-flags Int as the call
 * arguments and emit UI. Kind 9 starts an in-app update flow. Each branch casts its captured
 * values and call arguments to fixed types, so a caller must pair the kind with matching values or
 * invoke fails with a ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridDslKt
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.NavHostControllerKt
import androidx.savedstate.serialization.SavedStateConfiguration
import com.brarevex.mycomicapp.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Two-argument lambda shared by several call sites; [kind] selects which body runs
 * with the captured [first] and [second] values.
 */
class MultiLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Dispatches on kind; values 0 to 12 have their own branch and any other value, negative ones
     * included, falls to the final else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Kinds 0, 1, 3, 5, 6, 11 and 12 and the else branch only cast the captured values and
        // call arguments and forward them, so their result is whatever the called function
        // returns.
        0 -> AnchoredDraggableKt.f(first as AnchoredDragScope, second as ToKeyHolder, p1 as Float, p2 as Float)
        // The captured Function3 is cast with unchecked generic types, so a wrong lambda type
        // surfaces only later, when the callee invokes it.
        1 -> BoxWithConstraintsKt.a(
            first as MeasurePolicy,
            second as Function3<Any?, Any?, Any?, Unit>,
            p1 as SubcomposeMeasureScope,
            p2 as Constraints
        )

        // Shows the title text in a column, clamped to a few lines until the expanded state is
        // true, followed by a spacer and a text button that uses the same expanded state.
        2 -> {
            val title = first as String
            val expanded = second as MutableState<Boolean>
            val composer = p1 as Composer
            val flags = p2 as Int
            // The low two bits of flags carry the caller's change report; when they equal 2 the
            // composer may skip this body, for example flags 2 gives false while flags 3 gives
            // true and forces execution.
            if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    // Every trace start here is matched by traceEventEnd at the end of the branch,
                    // and both are guarded by the same in-progress check so they stay paired.
                    ComposerKt.traceEventStart(
                        585373672,
                        flags,
                        -1,
                        "com.brarevex.mycomicapp.features.comic.presentation.screens.comic_detail.BuildDescription.<anonymous> (ComicDetailScreen.kt:487)"
                    )
                }

                val companion = Modifier.Companion
                // The column measures its children top to bottom and aligns them to the start
                // edge.
                val currentColumnLayout = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(),
                    composer,
                    0
                )
                // hashCode folds the current composite key into the Int that the layout node
                // stores, and the check below compares that Int.
                val currentCompositeKeyHash =
                    ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentLocalMap = composer.getCurrentCompositionLocalMap()
                val materializedModifier = ComposedModifierKt.materializeModifier(composer, companion)
                val nodeCompanion = ComposeUiNode.Companion
                val contentDescriptor = nodeCompanion.getConstructor()
                // A layout node can only be emitted when the composer has an applier, so this
                // check runs before the node group starts.
                if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                // startReusableNode here must be matched by endNode after the children, or the
                // composer's group structure goes out of balance.
                composer.startReusableNode()
                // On first composition a new layout node is created; on recomposition the existing
                // node is reused instead.
                if (composer.getInserting()) composer.createNode(contentDescriptor)
                else composer.useNode()
                val nodeUpdater = Updater.constructor_impl(composer)
                // Applies the measure policy and the current composition locals to the node
                // through the updater.
                val setCompositeKeyHash = LayoutNodeSetup.setPolicyAndLocals(
                    nodeCompanion,
                    nodeUpdater,
                    currentColumnLayout,
                    nodeUpdater,
                    currentLocalMap
                )
                // The key hash is written only on insertion or when the stored value differs,
                // which avoids redundant writes on each recomposition.
                if (nodeUpdater.getInserting()
                    || nodeUpdater.rememberedValue() != currentCompositeKeyHash
                ) ComposeGroupSaver.updateCompositeKeyHash(
                    setCompositeKeyHash,
                    currentCompositeKeyHash,
                    nodeUpdater,
                    currentCompositeKeyHash
                )
                // The materialized modifier is set on the node last, after the policy and locals
                // are in place.
                Updater.set_impl_2(nodeUpdater, materializedModifier, nodeCompanion.getSetModifier())
                val bodyMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`)
                    .getBodyMedium()
                // With expanded false the text stops at 4 lines and ends with an ellipsis; with
                // expanded true the limit is Int.MAX_VALUE, so the full text is shown.
                val maxLines = if (expanded.getValue()) Int.MAX_VALUE else 4
                TextKt.Text_Nvy7gAk(
                    title,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    TextOverflow.Companion.getEllipsis_gIe3tQ8(),
                    false,
                    maxLines,
                    0,
                    null,
                    bodyMedium,
                    composer,
                    0,
                    384,
                    110590
                )
                // A 4 dp spacer separates the text from the button below it.
                SpacerKt.Spacer(
                    SizeKt.height_3ABfNKs(
                        companion,
                        Dp.constructor_impl(4f)
                    ),
                    composer,
                    6
                )
                // The click action is created once, on the first composition when the slot still
                // holds Empty, and it is stored so that later recompositions reuse the same
                // instance.
                var onClick = composer.rememberedValue()
                if (onClick == Composer.Companion.getEmpty()) {
                    onClick = StateAction(expanded, 12)
                    composer.updateRememberedValue(onClick)
                }
                // The button label is a remembered composable lambda built from the same expanded
                // state that drives maxLines.
                ButtonKt.TextButton(
                    onClick as Function0<Unit>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                        2037681307,
                        true,
                        StateContent(expanded, 0),
                        composer,
                        54
                    ),
                    composer,
                    805306374,
                    510
                )
                // Closes the column node opened by startReusableNode; the text, spacer and button
                // above become its children.
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            } else composer.skipToGroupEnd()
            Unit
        }

        // The last argument is passed uncast, so it may be of any type.
        3 -> ComposerKt.b(
            first as RememberManager,
            second as SlotWriter,
            p1 as Int,
            p2
        )

        // Draws one bottom-bar icon, with the selected or unselected image chosen by comparing the
        // current route with the item's route.
        4 -> {
            val currentRoute = first as String
            val item = second as BottomBarItem
            val composer = p1 as Composer
            val flags = p2 as Int
            // The same change-flag test as in the other Compose bodies; a skip here emits nothing
            // for this item.
            if (!composer.shouldExecute((flags and 3) != 2, flags and 1)) composer.skipToGroupEnd()
            else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -2081139460,
                        flags,
                        -1,
                        "com.brarevex.mycomicapp.features.home.presentation.component.HomeBottomBar.<anonymous>.<anonymous>.<anonymous> (HomeBottomBar.kt:26)"
                    )
                }
                // When currentRoute equals item.route the selected icon is used, and any other
                // route, null included, gets the unselected one; item.label becomes the icon's
                // content description.
                IconKt.Icon_ww6aTOc_3(
                    if (currentRoute == item.route) item.selectedIcon else item.unselectedIcon,
                    item.label,
                    null,
                    0L,
                    composer,
                    0,
                    12
                )
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }
            Unit
        }

        // Kinds 5 and 6 take the same grid cells and density arguments but differ in the
        // arrangement type, horizontal for 5 and vertical for 6.
        5 -> LazyGridDslKt.d(
            first as GridCells, second as Arrangement.Horizontal,
            p1 as Density, p2 as Constraints
        )

        6 -> LazyGridDslKt.f(
            first as GridCells, second as Arrangement.Vertical,
            p1 as Density, p2 as Constraints
        )

        // Root content body: collects the auth state, starts an effect keyed on it and emits a box
        // that hosts the error screen, whose content is a kind 8 MultiLambda.
        7 -> {
            val activity = first as MainActivity
            val navController = second as NavHostControllerImpl
            val composer = p1 as Composer
            val flags = p2 as Int
            if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        129565165,
                        flags,
                        -1,
                        "com.brarevex.mycomicapp.MainActivity.onCreate.<anonymous> (MainActivity.kt:48)"
                    )
                }
                val authManager = activity.authManager
                // Collecting the auth flow as state makes this body recompose whenever a new auth
                // value is emitted, starting from null.
                val authState = SnapshotStateKt.collectAsState(authManager.authState, null, composer, 0, 1)
                // The navigation controller is remembered across recompositions and created with
                // no extra navigators.
                val restoredNavController = NavHostControllerKt.rememberNavController(
                    emptyArray<Navigator<*>>(),
                    composer,
                    0
                )
                // The effect is keyed on the current auth value, so it is cancelled and relaunched
                // each time that value changes; it receives both the captured controller and the
                // remembered one.
                EffectsKt.LaunchedEffect(
                    authState.getValue(),
                    MainEffect(authState, navController, restoredNavController, activity, null, 1),
                    composer,
                    0
                )
                val companion = Modifier.Companion
                // The box stacks its children from the top-start corner.
                val boxPolicy =
                    BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false)
                val currentCompositeKeyHash =
                    ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentLocalMap = composer.getCurrentCompositionLocalMap()
                val materializedModifier = ComposedModifierKt.materializeModifier(composer, companion)
                val nodeCompanion = ComposeUiNode.Companion
                val contentDescriptor = nodeCompanion.getConstructor()
                if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                composer.startReusableNode()
                if (composer.getInserting()) composer.createNode(contentDescriptor)
                else composer.useNode()
                val nodeUpdater = Updater.constructor_impl(composer)
                val setCompositeKeyHash = LayoutNodeSetup.setPolicyAndLocals(
                    nodeCompanion,
                    nodeUpdater,
                    boxPolicy,
                    nodeUpdater,
                    currentLocalMap
                )
                if (nodeUpdater.getInserting()
                    || nodeUpdater.rememberedValue() != currentCompositeKeyHash
                ) ComposeGroupSaver.updateCompositeKeyHash(
                    setCompositeKeyHash,
                    currentCompositeKeyHash,
                    nodeUpdater,
                    currentCompositeKeyHash
                )
                Updater.set_impl_2(nodeUpdater, materializedModifier, nodeCompanion.getSetModifier())
                // The error screen receives false and a remembered content lambda; the key given
                // to rememberComposableLambda matches the trace key that kind 8 reports, and that
                // content captures the remembered controller and the activity.
                WebViewErrorScreen(
                    false,
                    ComposableLambdaKt.rememberComposableLambda(
                        1293742461,
                        true,
                        MultiLambda(8, restoredNavController, activity),
                        composer,
                        54
                    ),
                    composer,
                    384
                )
                // Closes the box node opened by startReusableNode in this branch.
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            } else composer.skipToGroupEnd()
            Unit
        }

        // Nested content for kind 7: a box that fills the available space and hosts the main
        // screen.
        8 -> {
            val restoredNavController = first as NavHostController
            val activity = second as MainActivity
            val composer = p1 as Composer
            val flags = p2 as Int
            if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1293742461,
                        flags,
                        -1,
                        "com.brarevex.mycomicapp.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:81)"
                    )
                }
                // The modifier makes the box fill all of the space its parent offers.
                val fillModifier = SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null)
                val boxPolicy =
                    BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false)
                val currentCompositeKeyHash =
                    ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentLocalMap = composer.getCurrentCompositionLocalMap()
                val materializedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier)
                val nodeCompanion = ComposeUiNode.Companion
                val contentDescriptor = nodeCompanion.getConstructor()
                if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                composer.startReusableNode()
                if (composer.getInserting()) composer.createNode(contentDescriptor)
                else composer.useNode()
                val nodeUpdater = Updater.constructor_impl(composer)
                val setCompositeKeyHash = LayoutNodeSetup.setPolicyAndLocals(
                    nodeCompanion,
                    nodeUpdater,
                    boxPolicy,
                    nodeUpdater,
                    currentLocalMap
                )
                if (nodeUpdater.getInserting()
                    || nodeUpdater.rememberedValue() != currentCompositeKeyHash
                ) ComposeGroupSaver.updateCompositeKeyHash(
                    setCompositeKeyHash,
                    currentCompositeKeyHash,
                    nodeUpdater,
                    currentCompositeKeyHash
                )
                Updater.set_impl_2(nodeUpdater, materializedModifier, nodeCompanion.getSetModifier())
                // The main screen gets the remembered controller, a null second argument and the
                // mediator held by the activity.
                WebViewMainScreen(
                    restoredNavController,
                    null,
                    activity.yandexAdsMediator,
                    composer,
                    0
                )
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            } else composer.skipToGroupEnd()
            Unit
        }

        // Starts an update for the given info: it checks the update type, records it on the
        // updater, builds the matching options and launches the pending intent no more than once
        // per UpdateInfo.
        9 -> {
            val owner = first as InAppUpdater
            val updater = second as InAppUpdater
            val updateInfo = p1 as UpdateInfo
            val updateType = p2 as UpdateType
            val ordinal = updateType.ordinal
            // Only ordinals 0 and 1 are accepted; any other type throws before updateType is
            // assigned, so a rejected call leaves the updater unchanged.
            if (ordinal != 0 && ordinal != 1) {
                throw UnexpectedResultException(6)
            }
            updater.updateType = updateType
            // Ordinal 0 maps to options built with 0 and ordinal 1 to options built with 1; the
            // else branch cannot be reached after the check above.
            val appUpdateOptions = when (updateType.ordinal) {
                0 -> UpdateOptions.newBuilder(0).build()
                1 -> UpdateOptions.newBuilder(1).build()
                else -> throw UnexpectedResultException(6)
            }
            // A launcher is requested from the updater's factory on every call, with a callback
            // that captures the updater and this update info, even when no intent ends up
            // launched.
            val launcher = updater.launcherFactory.invoke(
                UpdaterCallback(
                    28,
                    updater, updateInfo
                )
            ) as ActivityResultLauncher<IntentSenderRequest>
            // Nothing launches when no pending intent exists for these options.
            if (updateInfo.pendingIntentFor(appUpdateOptions) != null) {
                // intentConsumed is set before the launch, so a second invocation with the same
                // UpdateInfo finds it true and does not launch again.
                if (!updateInfo.intentConsumed) {
                    updateInfo.intentConsumed = true
                    val intentSender = updateInfo.pendingIntentFor(appUpdateOptions)!!.intentSender
                    launcher.launch(
                        IntentSenderRequest.Builder(intentSender)
                            .setFillInIntent(null)
                            .setFlags(0, 0)
                            .build()
                    )
                }
            }
            Unit
        }

        // Draws a button whose colors use the theme's error color and whose click action works on
        // both the error state and the retry-dialog state.
        10 -> {
            val updateError = first as MutableState<Boolean>
            val showRetryDialog = second as MutableState<Boolean>
            val composer = p1 as Composer
            val flags = p2 as Int
            if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1549183188,
                        flags,
                        -1,
                        "com.brarevex.mycomicapp.features.home.presentation.profile.ProfileTab.<anonymous> (ProfileTab.kt:139)"
                    )
                }
                // As in kind 2, the click action is built once on first composition and reused
                // afterwards, so it keeps the same two state objects.
                var onClick = composer.rememberedValue()
                if (onClick == Composer.Companion.getEmpty()) {
                    onClick = StatePairAction(updateError, showRetryDialog, 2)
                    composer.updateRememberedValue(onClick)
                }
                // Only the container color is set from the error color; the other three colors are
                // passed as 0L and keep the defaults, and the label is a shared content instance.
                ButtonKt.Button(
                    onClick as Function0<Unit>,
                    null,
                    false,
                    null,
                    ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(
                        MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`)
                            .getError_0d7_KjU(),
                        0L,
                        0L,
                        0L,
                        composer,
                        ButtonDefaults.`$stable` shl 12,
                        14
                    ),
                    null,
                    null,
                    null,
                    null,
                    ProfileTabSingletons.buttonContent,
                    composer,
                    805306374,
                    494
                )
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            } else composer.skipToGroupEnd()
            Unit
        }

        // The configuration is captured with the repository, and the saver scope and the value to
        // save arrive as call arguments, with the value left uncast.
        11 -> SerializableSaverKt.b(
            first as SettingsRepository, second as SavedStateConfiguration,
            p1 as SaverScope, p2
        )

        // The callee takes the context before the menu builder scope, so the two call arguments
        // are passed in reverse order, p2 then p1; the else branch below uses the same order.
        12 -> (TextFieldSelectionManager_androidKt.f(
            first as TextFieldSelectionManager, second as
                    CoroutineScope,
            p2 as Context, p1 as TextContextMenuBuilderScope
        ))

        else -> TextFieldSelectionState_androidKt.e(
            first as TextFieldSelectionState, second as
                    CoroutineScope,
            p2 as Context, p1 as TextContextMenuBuilderScope
        )
    }
}
