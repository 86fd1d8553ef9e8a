package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope

// Lazy grid content (mode 0); the modal rail's graphics-layer block (mode 1) was a library body
class RailGridLambda private constructor(
    val mode: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val compact: Boolean
) : ClickHandler2 {

    /**
     * Mode 0 stores items, onItemClick and onRemove in first, second and third; the casts in invoke
     * depend on this order.
     */
    constructor(
        compact: Boolean,
        items: List<Any?>,
        onItemClick: ClickHandler2,
        onRemove: ClickHandler2
    ) : this(0, items, onItemClick, onRemove, compact)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any =
        when (mode) {
            0 -> {
                val items = first as List<Any?>
                val onItemClick = second as ClickHandler2
                val onRemove = third as ClickHandler2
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
                        itemContent = GridItemContent(items, onItemClick, onRemove)
                    )
                }
                // Grid content returns Unit because the caller expects a result from every mode.
                Unit
            }
            else -> throw IllegalArgumentException("RailGridLambda mode $mode")
        }
}
