package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.ModalWideNavigationRailState
import androidx.compose.material3.RailPredictiveBackState
import androidx.compose.material3.i
import androidx.compose.ui.graphics.GraphicsLayerScope

// Two lambdas in one class: lazy grid content (mode 0) and the modal rail's graphics-layer block (mode 1)
class RailGridLambda private constructor(
    val mode: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val compact: Boolean
) : ClickHandler2 {

    /**
     * Mode 1 stores the animatable, rail state and back state in first, second and third for the
     * graphics-layer branch.
     */
    constructor(
        animatable: Animatable<Float, AnimationVector1D>,
        modalState: ModalWideNavigationRailState,
        predictiveBackState: RailPredictiveBackState,
        compact: Boolean
    ) : this(1, animatable, modalState, predictiveBackState, compact)

    /**
     * Mode 0 stores items, content and footer in first, second and third; the casts in invoke
     * depend on this order.
     */
    constructor(
        compact: Boolean,
        items: List<Any?>,
        content: ClickHandler2,
        footer: ClickHandler2
    ) : this(0, items, content, footer, compact)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any =
        when (mode) {
            0 -> {
                val items = first as List<Any?>
                val content = second as ClickHandler2
                val footer = third as ClickHandler2
                val scope = p1 as LazyGridScope
                // When compact, the item list is ignored and a fixed 12 placeholder cells are
                // shown instead.
                if (compact) {
                    // Placeholder cells while the real items are not shown
                    scope.items(12) { EmptyItemContent() }
                } else {
                    scope.items(
                        count = items.size,
                        contentType = GridKeyFactory(items, 0),
                        itemContent = GridItemContent(items, content, footer)
                    )
                }
                // Grid content returns Unit because the caller expects a result from every mode.
                Unit
            }
            else -> i(
                first as Animatable<Float, AnimationVector1D>,
                second as ModalWideNavigationRailState,
                third as RailPredictiveBackState,
                compact,
                p1 as GraphicsLayerScope
            )
        }
}
