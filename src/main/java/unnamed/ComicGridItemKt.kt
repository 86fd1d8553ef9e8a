package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
fun ComicGridItem(model: ComicModel, onItemClick: ClickHandler2, modifier: Modifier = Modifier) {
    // The click action is remembered per handler and model, so recomposition with the same pair
    // reuses one lambda; a new model or handler builds a fresh one.
    Column(modifier = Modifier.clickable(onClick = remember(onItemClick, model) { ComicClickAction(onItemClick, model) }), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CoverImageWithType(coverImage = model.coverImage, type = model.type)
        Spacer(modifier = Modifier.height(6.dp))
        TitleAndRating(title = model.title, rating = model.rating, chapters = model.totalChapters)
    }
}

@Composable
fun CoverImageWithType(coverImage: String, type: String, modifier: Modifier = Modifier) {
    // Use a square container to keep aspect ratio 1:1
    Box(
        modifier = Modifier
            .size(102.dp)
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The overlay fills the box and darkens the cover with 40% black so the icon and text on
        // top stay readable.
        ComicImageOverlay(
            imageUrl = coverImage,
            type = type,
            overlay = Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.40f)),
            height = 0f
        )

        // Country icon in the bottom-end corner of the cover
        val countryIcon = remember(type) {
            // Matching is case-insensitive, so "Manga" and "MANGA" both map to the Japan icon; any
            // unknown or empty type falls back to the Korean icon.
            val key = type.lowercase()
            when (key) {
                "manga" -> R.drawable.ic_japan
                "manhwa" -> R.drawable.ic_korean
                "manhua" -> R.drawable.ic_china
                else -> R.drawable.ic_korean
            }
        }
        // Declared after the image so it draws on top, pinned to the bottom-end corner as a 20dp
        // circle.
        ImageIcon(
            icon = countryIcon,
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .align(Alignment.BottomEnd),
            placeholder = painterResource(R.drawable.no_image_placeholder)
        )
    }
}

@Composable
fun TitleAndRating(modifier: Modifier = Modifier, title: String, rating: Float, chapters: Int) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Titles are held to one line and cut with an ellipsis so every grid cell keeps the same
        // height.
        Text(
            text = title,
            style = MaterialTheme.typography.bodySmall.copy(color = Color.White, fontWeight = FontWeight.Bold),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The rating is halved before use, so a rating of 9.0 passes 4.5.
        Gap(rating/2)
        Text(
            text = "Chapters: $chapters",
            style = MaterialTheme.typography.bodySmall.copy(color = Color.White, fontWeight = FontWeight.Medium),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
