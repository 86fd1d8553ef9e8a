package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ChapterLoadingItem(
    private val chapterState: State<ChapterListState>,
    private val branch: Int
) : ComposableFunction3 {
    // List item content: a centered progress indicator while the chapter state is loading
    private val loadingItem: @Composable LazyItemScope.() -> Unit = {
        if (chapterState.value.isLoading) {
            // When not loading nothing is emitted, so the item takes no space.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp
                )
            }
        }
    }

    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?
    ): Any {
        // Branch 0 renders the loading item.
        // The arguments must match the casts of the chosen branch, or a ClassCastException is
        // thrown.
        return when (branch) {
            0 -> {
                // The composable item lambda takes the scope, the composer and the change flags
                @Suppress("UNCHECKED_CAST")
                loadingItem.asContent<(LazyItemScope, Composer, Int) -> Unit>()(o as LazyItemScope, o1 as Composer, o2 as Int)
                // invoke must return Any, so the composable branch yields Unit.
                Unit
            }
            else -> throw IllegalArgumentException("ChapterLoadingItem branch $branch")
        }
    }
}
