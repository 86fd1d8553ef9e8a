/*
 * Places one measured element inside a placement scope, with caseIndex choosing how. Two cases put
 * it at the origin directly. Every other case hands the placeable and scope to a helper and
 * returns what that helper returns.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.ClockFaceSizeModifier
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.ui.layout.Placeable

class PlaceableLayoutBlock(
    val caseIndex: Int,
    val placeable: Placeable
) : ClickHandler2 {
    override fun invoke(scope: Any): Any {
        // The scope must be a Placeable.PlacementScope; any other argument throws
        // ClassCastException before any branch runs.
        scope as Placeable.PlacementScope
        // Branches match by value, so their order here does not matter. Any index not listed, such
        // as 14 or -1, falls to the final branch.
        return when (caseIndex) {
            7 ->{LazyLayoutBeyondBoundsModifierNode.a(placeable, scope)}

            4 -> {
                // place ignores layout direction, so the element stays at the left edge even in
                // right-to-left layouts, unlike case 0.
                scope.place(placeable, 0, 0)
            }

            1 -> {
                AppBarKt.y(placeable, scope)
            }

            10 -> {
                TextAnnotatedStringNode.b(placeable, scope)
            }

            0 -> {
                // placeRelative mirrors the x offset in right-to-left layouts, so with an offset
                // of 0 the element sits at the start edge.
                scope.placeRelative(placeable, 0, 0)
            }

            9 -> {
                SliderDefaults.p(placeable, scope)
            }

            13 -> {
                TextStringSimpleNode.b(placeable, scope)
            }

            8 -> {
                SliderDefaults.o(placeable, scope)
            }

            6 -> {
                `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.g(placeable, scope)
            }

            12 -> {
                TextFieldTextLayoutModifierNode.a(placeable, scope)
            }

            5 -> {
                DragHandleKt.c(placeable, scope)
            }

            2 ->{
                BadgeKt.d(placeable, scope)
            }

            11 -> {
                TextFieldImplKt.b(placeable, scope)
            }

            3 -> {
                ClockFaceSizeModifier.a(placeable, scope)
            }

            else -> {
                TooltipKt.d(placeable, scope)
            }
        }
    }
}
