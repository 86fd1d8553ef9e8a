/*
 * Renders one of several small composable pieces, picked by functionId, that all read or update
 * the single MutableState passed in. Id 2 draws an arrow icon from a Boolean state. Ids 3 and 4
 * draw text buttons whose click handlers are StateActionLambda objects built over that same state.
 * Any other id draws a delete-account warning with a text field bound to a String state. The
 * state's value must match its branch, Boolean for id 2 and String for the fallback, or the cast
 * throws.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Compose UI logic for the privacy policy and profile screens
class PrivacyPolicyLambda(
    private val stateVar: MutableState<*>,
    private val functionId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 is the Composer and p2 the change flags; the bodies run as composable content with them.
     * Ids 0 and 1 were library position callbacks.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p1 as Composer).runContent(p2 as Int) { when (functionId) {
            // The same Boolean is read twice: true gives the up arrow with the "Collapse"
            // description, and false gives the down arrow with "Expand".
            2 -> {
                // Expand/collapse arrow icon with state mapping
                val icon = if (stateVar.value as Boolean) {
                    Icons.Default.KeyboardArrowUp
                } else {
                    Icons.Default.KeyboardArrowDown
                }
                Icon(
                    imageVector = icon,
                    contentDescription = if (stateVar.value as Boolean) "Collapse" else "Expand",
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            // remember builds the click handler once for this composition position, so
            // recompositions reuse the same StateActionLambda instead of creating a new one each
            // time.
            3 -> {
                // Profile dialog button
                TextButton(
                    onClick = remember { StateActionLambda(stateVar, 23) },
                    content = ProfileTabComposables.dialogButtonText
                )
            }
            // Follows the id 3 pattern, but passes 24 to StateActionLambda and takes its label
            // from deleteDialogButtonText.
            4 -> {
                // Delete account dialog button
                TextButton(
                    onClick = remember { StateActionLambda(stateVar, 24) },
                    content = ProfileTabComposables.deleteDialogButtonText
                )
            }
            else -> Column( // Delete account warning content
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Warning text
                Text(
                    text = "⚠️ TINDAKAN INI PERMANEN",
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge
                )
                // The text asks the user to type DELETE, but this branch only stores what is typed
                // through StateInputLambda and never compares it with DELETE.
                Text(
                    text = "Dengan menghapus akun Anda:\n• Semua data Anda akan dihapus secara permanen\n• Tindakan ini tidak dapat dibatalkan\n• Anda akan kehilangan akses ke semua konten Anda\n\nKetik DELETE untuk konfirmasi",
                    style = MaterialTheme.typography.bodyMedium
                )
                // Confirmation input field
                OutlinedTextField(
                    value = stateVar.value as String,
                    onValueChange = remember { StateInputLambda(stateVar, 16) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    label = ProfileTabComposables.deleteConfirmationLabel
                )
            }
        } }
        // All the work happens as Composer side effects, so the result is always Unit whatever
        // functionId is.
        return Unit
    }
}
