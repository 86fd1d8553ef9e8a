/*
 * Supplies the small composables that comic layouts build from: covers loaded by Coil or taken
 * from resources, vertical gaps, and a star rating row. ComicClickAction binds one comic to a
 * click handler so it can go where a no-argument lambda is expected.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brarevex.mycomicapp.R
import com.brarevex.mycomicapp.features.home.model.home.ComicModel
import java.util.Locale

/** A cover loaded by Coil, filling its box, with [imageModifier] drawn over it. */
@Composable
fun ComicImageOverlay(image: String, desc: String, imageModifier: Modifier) {
    // The same drawable shows while loading and after a failure, so a broken URL looks like an
    // image not yet loaded; Crop fills the box and trims whatever doesn't fit its aspect ratio.
    AsyncImage(
        model = image,
        contentDescription = desc,
        modifier = Modifier.fillMaxSize(),
        placeholder = painterResource(R.drawable.no_image_placeholder),
        error = painterResource(R.drawable.no_image_placeholder),
        contentScale = ContentScale.Crop,
    )
    // Emitted after the image, so in a stacking parent such as Box it draws on top; it shows only
    // what imageModifier gives it.
    Spacer(imageModifier)
}

/**
 * Draws a drawable resource by id, cropped to the modifier's bounds; a null content description
 * makes accessibility services treat it as decorative.
 */
@Composable
fun ImageIcon(image: Int, modifier: Modifier, placeholder: Painter) {
    Image(painterResource(image), contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}

/** A vertical gap of this many dp. */
@Composable
fun Int.spacer() = Spacer(Modifier.height(this.dp))

/** The rating on a five-star scale. */
@Composable
fun Float.gap() = Gap(this)

/**
 * Locale.US keeps the decimal separator a dot on every device, e.g. 8.66f becomes "8.7", where a
 * German default locale would give "8,7".
 */
@Composable
fun Gap(rating: Float) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The star's 14 dp size and amber tint are fixed and ignore the theme; only the number
        // follows the bodySmall style.
        Icon(Icons.Filled.Star, contentDescription = null, Modifier.size(14.dp), tint = Color(0xFFFFC107))
        Text(
            String.format(Locale.US, "%.1f", rating),
            Modifier.padding(start = 4.dp),
            color = Color.White,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** Opens [model] through [onItemClick]. */
class ComicClickAction(val onItemClick: ClickHandler2, val model: ComicModel) : () -> Unit {
    /**
     * The comic is captured when the action is built, so every invoke opens that same comic;
     * whatever onItemClick returns is dropped.
     */
    override fun invoke() {
        onItemClick(model)
    }
}
