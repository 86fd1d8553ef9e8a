/*
 * Renders one comic as a tappable grid cell. A column stacks, from the top, the cover with the
 * comic's type, then a 6dp gap, then the title, rating and chapter count, all aligned to the start
 * edge.
 */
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
    // The click action is remembered with onItemClick and model as keys, so it is rebuilt only
    // when either of them changes, and recompositions in between reuse the same instance.
    Column(modifier = Modifier.clickable(onClick = remember(onItemClick, model) { ComicClickAction(onItemClick, model) }), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CoverImageWithType(coverImage = model.coverImage, type = model.type)
        Spacer(modifier = Modifier.height(6.dp))
        // The rating and totalChapters values go to TitleAndRating as they are, without any
        // formatting here.
        TitleAndRating(title = model.title, rating = model.rating, totalChapters = model.totalChapters)
    }
}
