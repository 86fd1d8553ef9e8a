/*
 * Draws the coverless form of the popular card with the same outer modifier chain, size, shape and
 * click handling as ComicCard, so both forms take the same footprint and react the same way to a
 * tap.
 */
@file:JvmName("ComicCardFallbackContent")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brarevex.mycomicapp.features.home.model.home.ComicModel

/** The popular card of a comic that has no cover: its title, rating and chapters alone. */
@Composable
fun ComicCardFallbackContent(comic: ComicModel, modifier: Modifier, onClick: () -> Unit) {
    Card(
        modifier = modifier.padding(end = 16.dp).width(246.dp).height(128.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
    ) {
        // With no Row around it, a 14 dp padding on every side insets the text, where ComicCard
        // pads 10 dp horizontally and 14 dp vertically.
        TitleAndRating(Modifier.padding(14.dp), comic.title, comic.rating, comic.totalChapters)
    }
}
