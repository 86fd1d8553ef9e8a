/*
 * Draws one row of a comic list: a 100 dp cover tile on the left, and a column with title, rating
 * and chapter count that takes the remaining width. ComicListItem reads fields from the ComicModel
 * and hands them to CoverImageWithType and TitleAndRating. Tapping anywhere in the row passes the
 * whole model to the click handler.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brarevex.mycomicapp.R
import com.brarevex.mycomicapp.features.home.model.home.ComicModel

@Composable
fun ComicListItem(
    model: ComicModel,
    onItemClick: ClickHandler2,
    modifier: Modifier = Modifier
) {
    // Height
    val imageHeight = 100.dp
    // Bottom padding is applied after clickable and within the fixed 100 dp height, so the 18 dp
    // gap under each item is part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(imageHeight)
            .clickable {
                onItemClick(model)
            }
            .padding(bottom = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Comic Cover Image
        CoverImageWithType(
            coverImage = model.coverImage,
            type = model.type
        )

        // The details column then gets all remaining width through weight(1f), less its 40 dp end
        // padding.
        Spacer(modifier = Modifier.width(14.dp))

        // Comic Details
        TitleAndRating(
            title = model.title,
            rating = model.rating,
            totalChapters = model.totalChapters,
            modifier = Modifier
                .weight(1f)
                .padding(end = 40.dp)
        )
    }
}

@Composable
fun CoverImageWithType(
    coverImage: String,
    type: String,
    modifier: Modifier = Modifier
) {
    // Clipping the Box to 8 dp rounded corners also clips the overlay and the region icon drawn
    // inside it.
    Box(
        modifier = Modifier
            .size(100.dp)
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The comic type is passed as desc, and imageModifier stretches the overlay to the Box and
        // adds a black background at 40% alpha.
        ComicImageOverlay(
            image = coverImage,
            desc = type,
            imageModifier = Modifier
                .matchParentSize()
                .background(Color.Black.copy(alpha = 0.4f))
        )

        val painter = painterResource(R.drawable.no_image_placeholder)

        // Matching uses the lowercased type, so "MANHUA" yields ic_china. Any other type,
        // including an empty string, falls back to ic_korean.
        val regionImage = when (type.lowercase()) {
            "manga" -> R.drawable.ic_japan
            "manhua" -> R.drawable.ic_china
            else -> R.drawable.ic_korean
        }
        // A 20 dp circular badge pinned to the cover's bottom-right corner, given the placeholder
        // painter loaded above.
        ImageIcon(
            image = regionImage,
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .align(Alignment.BottomEnd),
            placeholder = painter
        )
    }
}

@Composable
fun TitleAndRating(
    modifier: Modifier = Modifier,
    title: String,
    rating: Float,
    totalChapters: Int
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.Bold,
                color = Color.White
            ),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )

        // The rating is halved before it is passed on, so 8.0 reaches gap() as 4.0.
        8.spacer()
        (rating / 2).gap()

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = "Chapters: $totalChapters",
            style = MaterialTheme.typography.bodySmall.copy(
                fontWeight = FontWeight.Medium,
                color = Color.White
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
