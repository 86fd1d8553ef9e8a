/*
 * Draws a card that shows a title as padded text in the theme's on-surface colour, on a rounded
 * surface filled at 20% opacity and outlined in white.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CategoryCard(title: String) {
    // The border uses the same 8 dp rounded shape as the surface, so the outline follows the
    // card's corners.
    Surface(
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.2f),
        modifier = Modifier
            .border(1.dp, Color.White, RoundedCornerShape(8.dp)) // Create the white border
    ) {
        Text(
            text = title,
            modifier = Modifier
                .padding(16.dp),
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}
