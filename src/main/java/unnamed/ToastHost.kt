/*
 * Draws the toast overlay: a full-screen box anchors one ToastItemHost at bottom centre, passing
 * it toastState's visible flag, message and error flag, with onDismiss wired in as the
 * countdown-warning callback.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ToastHost(
  modifier: Modifier,
  toastState: ToastState,
  onDismiss: () -> Unit,
) {
  // Padding by the safe-drawing insets keeps the bottom-centred toast clear of system bars and
  // display cutouts.
  Box(
    modifier = modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing),
    contentAlignment = Alignment.BottomCenter
  ) {
    ToastItemHost(
      visible = toastState.visible,
      message = toastState.message,
      isError = toastState.isError,
      onCountdownWarning = onDismiss,
      null
    )
  }
}
