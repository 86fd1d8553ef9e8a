/*
 * Draws one of two Compose bodies chosen by mode, from three untyped captures whose meaning
 * depends on that mode. Mode 0 draws one row of genre chips, and any other mode draws the search
 * screen. invoke runs the chosen body through the composer and change flags it is handed, so the
 * captures must be built in the order each branch casts them.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.brarevex.mycomicapp.features.home.model.home.GenreModel
import com.brarevex.mycomicapp.features.home.presentation.search.SearchParamsViewModel
import com.brarevex.mycomicapp.features.home.presentation.search.SearchViewModel

// Compose content lambdas: a row of genre chips (mode 0) and the search route content (any other mode)
class HomeComposeLambda(
    val firstCapture: Any?,
    val mode: Int,
    val secondCapture: Any?,
    val thirdCapture: Any?
) : SlotContent4 {
    /**
     * A capture or argument of the wrong type fails with ClassCastException at the cast for that
     * mode, not when the lambda is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Any?,
        argument: Any?,
        composer: Any?,
        changed: Any?
    ) {
        // The bodies are composable: they run with the composer and change flags handed in.
        (composer as Composer).runContent(changed as Int) { when (mode) {
            0 -> {
                // argument is the row's position in rowItems; an index outside rowItems throws
                // when the row is read.
                val index = argument as Int
                val rowItems = firstCapture as ArrayList<List<GenreModel>>
                val selectedGenreIds = secondCapture as List<String>
                val props = thirdCapture as ClickHandler2

                val row = rowItems[index]
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    row.forEach { genre ->
                        val isSelected = selectedGenreIds.contains(genre.id)
                        // A chip is selected when its genre id appears in selectedGenreIds; the
                        // click action gets the same list and the genre.
                        GenreChip(
                            label = genre,
                            isSelected = isSelected,
                            onClick = GenreSelectAction(props, 10, selectedGenreIds, genre),
                            modifier = Modifier.weight(1f)
                        )
                    }
                    // Fill remaining space if fewer than max items in row
                    repeat(3 - row.size) {
                        // Spacers pad short rows so each chip keeps a third of the width. For
                        // example, a two-chip row gets one spacer, and a row of three or more gets
                        // none, because repeat does nothing for a count of zero or less.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
            else -> {
                val navController = firstCapture as NavHostController
                val searchParamsViewModel = secondCapture as SearchParamsViewModel
                val searchViewModel = thirdCapture as SearchViewModel

                // The same navController is given both to the screen and to the action built from
                // it.
                SearchScreen(
                    navController,
                    searchParamsViewModel,
                    searchViewModel,
                    NavControllerAction(navController, 1)
                )
            }
        } }
    }
}
