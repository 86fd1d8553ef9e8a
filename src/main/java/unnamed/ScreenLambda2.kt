/*
 * Runs one of several three-argument bodies chosen by kind, with primary, secondary and tertiary
 * as captured values and p1 to p3 as call arguments. Kind 0 hosts the navigation graph, starting
 * at auth/login. Kinds 1 to 3 forward all six values to other calls. Every other kind builds the
 * forgot-password form as a Column node. That form holds a hint text, an email field bound to a
 * MutableState, a progress bar or error message chosen by the UI state, and a button that calls
 * into the view model. Each start call on the composer needs its matching end call.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.DragHandleSizes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.carousel.CarouselItemScopeImpl
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHostKt
import com.brarevex.mycomicapp.features.auth.presentation.forgot_password.ForgotPasswordViewModel
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance

/**
 * Each kind casts the captured values to different types, so a caller must pair kind with matching
 * values.
 */
class ScreenLambda2(@JvmField val primary: Any?, @JvmField val kind: Int, @JvmField val secondary: Any?, @JvmField val tertiary: Any?) : ComposableFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val navController = primary as NavHostController
            val modifier = secondary as Modifier
            val toastState = tertiary as ToastState
            val composer = p2 as Composer
            val intValue = p3 as Int
            // shouldExecute reads the flags in p3 to decide whether to run the body; otherwise
            // skipToGroupEnd keeps the composer's group structure intact.
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(525182641, intValue, -1,
                        "com.brarevex.mycomicapp.core.navigation.AppNavigation.<anonymous> (AppNavigation.kt:21)")
                }
                // The non-short-circuit or runs both changedInstance checks on every pass, always
                // in the same order.
                val changed = composer.changedInstance(navController) or composer.changedInstance(toastState)
                var graphBuilder = composer.rememberedValue()
                // Composer.Empty marks the first pass; after that, a new NavGraphLambda is made
                // only when the controller or toast state instance changed, so NavHost doesn't get
                // a fresh builder each recomposition.
                if (changed || graphBuilder === Composer.Empty) {
                    graphBuilder = NavGraphLambda(0, navController, toastState)
                    composer.updateRememberedValue(graphBuilder)
                }
                // Nulls fill the optional parameters between the modifier and the graph builder.
                NavHostKt.NavHost(navController, "auth/login", modifier, null, null, null, null, null, null, null,
                    graphBuilder as ClickHandler2, composer, 0, 0, 1016)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kinds 1 to 3 cast the captured values and arguments in order and return the called
        // function's result.
        1 -> BufferedChannel.a(primary, secondary as BufferedChannel<*>, tertiary as SelectInstance<*>, p1 as Throwable, p2, p3 as CancellationContext)
        2 -> CarouselItemScopeImpl.a(primary as CarouselItemScopeImpl, secondary as Shape, tertiary as Density, p1 as Path, p2 as Size, p3 as LayoutDirection)
        3 -> DragHandleKt.f(primary as DragHandleSizes, secondary as State<*>, tertiary as MutableState<*>, p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
        else -> {
            val viewModel = primary as ForgotPasswordViewModel
            val email = secondary as MutableState<*>
            val uiState = tertiary as State<*>
            val paddingValues: PaddingValues = p1 as PaddingValues
            val composer = p2 as Composer
            var intValue = p3 as Int
            // With no caller-supplied flags for the padding, the composer is asked directly and 4
            // or 2 is ORed in, so the skip check sees whether paddingValues changed.
            if ((intValue and 6) == 0) {
                intValue = intValue or if (composer.changed(paddingValues)) 4 else 2
            }
            if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(967934074, intValue, -1,
                        "com.brarevex.mycomicapp.features.auth.presentation.forgot_password.ForgotPasswordScreen.<anonymous> (ForgotPasswordScreen.kt:61)")
                }
                val companion = Modifier.Companion
                // The scaffold padding from p1 applies inside the full-size area, then 16 dp more
                // on each side.
                val modifier = companion.fillMaxSize().padding(paddingValues)
                val f = 16f
                val columnModifier = modifier.padding(horizontal = Dp(f))
                val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(columnModifier)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.Constructor
                // The Column node is emitted inline: an applier must exist, startReusableNode
                // opens the node, a layout node is created while inserting and reused otherwise,
                // and endNode closes it after the children.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val nodeComposer = Updater.constructor_impl(composer)
                val hashSetter = LayoutNodeUpdates.setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, policy, nodeComposer, currentCompositionLocalMap)
                // The composite key hash is written only for a new node or when the remembered
                // hash differs, skipping the write on most recompositions.
                if (nodeComposer.inserting || nodeComposer.rememberedValue() != hashCode) {
                    CompositeKeyHashes.updateHash(hashSetter, hashCode, nodeComposer, hashCode)
                }
                Updater.set_impl_2(nodeComposer, materialized, nodeCompanion.SetModifier)
                val instance = ColumnScopeInstance
                val theme = MaterialTheme
                val stable = MaterialTheme.`$stable`
                val bodyMedium = theme.getTypography(composer, stable).bodyMedium
                TextKt.Text_Nvy7gAk("Enter your email address and we'll send you a link to reset your password.",
                    companion.padding(vertical = Dp(f)), 0L,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium,
                    composer, 54, 0, 131068)
                val value = email.value as String
                // Made only on the first pass with no change check, so later passes keep the first
                // email state it captured.
                var onValueChange = composer.rememberedValue()
                if (onValueChange === Composer.Empty) {
                    onValueChange = StateUpdateLambda(email, 12)
                    composer.updateRememberedValue(onValueChange)
                }
                val emailIcon = Icons.Default.Email
                // True only for an error state with a non-null emailError; loading and other
                // states give false, and errorState passes the message or null to the field.
                val isError = if (uiState.value is ForgotPasswordErrorState) {
                    (uiState.value as ForgotPasswordErrorState).emailError != null
                } else {
                    false
                }
                val errorState = uiState.value as? ForgotPasswordErrorState
                AppTextFields.AppTextField(value, onValueChange as ClickHandler2, "Email Address", emailIcon, null, false, false, null, false, isError,
                    errorState?.emailError, composer, 432, 0, 4080)
                // Both branches open a replace group that the shared endReplaceGroup closes,
                // keeping groups balanced whether or not the bar shows; the else group is empty.
                if (uiState.value is ForgotPasswordLoadingState) {
                    composer.startReplaceGroup(-1340181002)
                    ProgressIndicatorKt.LinearProgressIndicator_rIrjwxo(companion.fillMaxWidth().padding(top = Dp(f)),
                        0L, 0L, 0, 0f, composer, 6, 30)
                } else {
                    composer.startReplaceGroup(-1343568930)
                }
                composer.endReplaceGroup()
                // The general error shows in the theme's error color with 8 dp top padding; the
                // condition has just checked it is non-null.
                if (uiState.value is ForgotPasswordErrorState && (uiState.value as ForgotPasswordErrorState).generalError != null) {
                    composer.startReplaceGroup(-1339839878)
                    val message = (uiState.value as ForgotPasswordErrorState).generalError!!
                    val errorColor = theme.getColorScheme(composer, stable).error
                    val bodySmall = theme.getTypography(composer, stable).bodySmall
                    TextKt.Text_Nvy7gAk(message, companion.padding(top = Dp(8f)), errorColor,
                        null, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, bodySmall, composer, 48, 0, 131064)
                } else {
                    composer.startReplaceGroup(-1343568930)
                }
                composer.endReplaceGroup()
                val f1 = 24f
                // Weight 1f makes this spacer take the column's leftover height, pushing the
                // button toward the bottom.
                SpacerKt.Spacer(with(instance) { companion.height(Dp(f1)).weight(1f) }, composer, 0)
                // The click lambda captures the view model and the email state and is rebuilt only
                // when the view model instance changes.
                val changedInstance = composer.changedInstance(viewModel)
                var onClick = composer.rememberedValue()
                if (changedInstance || onClick === Composer.Empty) {
                    onClick = ScreenActionLambda(22, viewModel, email)
                    composer.updateRememberedValue(onClick)
                }
                // The button is disabled only while the state is loading.
                AppButtons.PrimaryButton("Send Reset Link", onClick as SimpleAction, null, uiState.value !is ForgotPasswordLoadingState, composer, 6, 4)
                SpacerKt.Spacer(companion.height(Dp(f1)), composer, 6)
                // Closes the node opened by startReusableNode; all children must be emitted before
                // it.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
