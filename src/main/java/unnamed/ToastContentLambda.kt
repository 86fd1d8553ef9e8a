package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import kotlinx.coroutines.delay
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

/** Shows the toast while [visible] and dismisses it by itself after three seconds. */
@Composable
fun ToastItemHost(
    visible: Boolean,
    message: String,
    isError: Boolean,
    onCountdownWarning: () -> Unit,
    modifier: Modifier?,
) {
    if (visible) {
        LaunchedEffect(message) {
            delay(3000)
            onCountdownWarning()
        }
    }
    AnimatedVisibility(visible = visible, modifier = modifier ?: Modifier) {
        ToastContent(
            icon = if (isError) Icons.Filled.Warning else Icons.Filled.CheckCircle,
            containerColor = if (isError) MaterialTheme.colorScheme.errorContainer else MaterialTheme.colorScheme.primaryContainer,
            contentColor = if (isError) MaterialTheme.colorScheme.onErrorContainer else MaterialTheme.colorScheme.onPrimaryContainer,
            message = message,
            onDismiss = onCountdownWarning,
        )
    }
}

@Composable
private fun ToastBody(icon: ImageVector, contentColor: Color, message: String) {
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = contentColor)
        Spacer(Modifier.width(12.dp))
        Text(message, color = contentColor, style = MaterialTheme.typography.bodyMedium)
    }
}
