/*
 * Draws one popular comic as a fixed-size clickable card, or hands the whole card to
 * ComicCardFallbackContent when the cover URL is blank; otherwise the cover and the text column
 * sit side by side in one padded row.
 */
@file:JvmName("ComicCard")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brarevex.mycomicapp.features.home.model.home.ComicModel

/** A popular comic: a 246x128 dp card with the cover beside the title, rating and chapters. */
@Composable
fun ComicCard(comic: ComicModel, modifier: Modifier, onClick: () -> Unit) {
    // isBlank also catches whitespace-only URLs, so " " takes the fallback path; the return stops
    // the cover card from being drawn as well.
    if (comic.coverImage.isBlank()) {
        ComicCardFallbackContent(comic, modifier, onClick)
        return
    }
    Card(
        modifier = modifier.padding(end = 16.dp).width(246.dp).height(128.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
    ) {
        Row(Modifier.padding(horizontal = 10.dp, vertical = 14.dp)) {
            CoverImageWithType(coverImage = comic.coverImage, type = comic.type)
            Spacer(Modifier.width(10.dp))
            // A plain Modifier is enough here because the row's padding already insets the text,
            // unlike the fallback card, which pads the text itself.
            TitleAndRating(Modifier, comic.title, comic.rating, comic.totalChapters)
        }
    }
}
