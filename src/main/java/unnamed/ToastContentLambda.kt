package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * A composable that displays the content of a toast.
 * 
 * @param icon The icon to be displayed.
 * @param containerColor The background color of the toast.
 * @param contentColor The color of the content (text and icon).
 * @param message The message to be displayed.
 * @param onDismiss The callback to be invoked when the toast is clicked.
 */
@Composable
private fun AnimatedVisibilityScope.ToastContent(
    icon: ImageVector,
    containerColor: Color,
    contentColor: Color,
    message: String,
    onDismiss: () -> Unit
) {
    // The whole surface is clickable, so a tap anywhere on the toast, including its 16 dp padding,
    // calls onDismiss. The padding comes before clickable, so the outer margin does not respond to
    // taps.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable(onClick = onDismiss),
        shape = MaterialTheme.shapes.medium,
        color = containerColor,
        tonalElevation = 4.dp
    ) {
        ToastBody(
            icon = icon,
            contentColor = contentColor,
            message = message
        )
    }
}
