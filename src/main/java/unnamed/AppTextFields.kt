/*
 * Compose pieces for the auth forms: a text field, a full-width button and a spacer. The main
 * AuthTextField takes the text, its change callback and the password-visibility flag from the
 * caller and keeps no state of its own. The second overload only renames arguments and forwards
 * them to the main one.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/** A form field with its icon; a password field hides its text until toggled, an error shows under it. */
@Composable
fun AuthTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    leadingIcon: ImageVector,
    isPassword: Boolean = false,
    passwordVisible: Boolean = false,
    onVisibilityToggle: (() -> Unit)? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
) {
    // Password fields get a password keyboard and every other field an email keyboard. The eye
    // icon appears only for a password field that has a toggle callback; without one, the text
    // stays masked with no way to reveal it.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        leadingIcon = { Icon(leadingIcon, contentDescription = null) },
        trailingIcon = if (isPassword && onVisibilityToggle != null) {
            {
                IconButton(onClick = onVisibilityToggle) {
                    // The icon shows what a tap will do: VisibilityOff while the text is shown,
                    // Visibility while it is masked.
                    Icon(
                        if (passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                        contentDescription = if (passwordVisible) "Hide password" else "Show password",
                    )
                }
            }
        } else null,
        visualTransformation = if (isPassword && !passwordVisible) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Email),
        isError = isError,
        supportingText = errorMessage?.let { { Text(it) } },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
    )
}

/** The same field, called with the change-password form's argument names. */
@Composable
fun AuthTextField(
    value: String, onValueChange: (String) -> Unit, label: String, leadingIcon: ImageVector, isPassword: Boolean,
    isPasswordVisible: Boolean, onVisibilityChange: () -> Unit, isError: Boolean, errorMessage: String?,
): Unit = AuthTextField(
    value, onValueChange, label, leadingIcon, isPassword,
    passwordVisible = isPasswordVisible, onVisibilityToggle = onVisibilityChange, isError = isError, errorMessage = errorMessage,
)

/**
 * A full-width, 48 dp tall button that ignores taps while enabled is false.
 */
@Composable
fun AuthButton(text: String, onClick: () -> Unit, enabled: Boolean = true) {
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth().height(48.dp)) {
        Text(text)
    }
}

/**
 * Takes the height as a plain dp number, so 16f gives a 16 dp gap, added onto the caller's
 * modifier.
 */
@Composable
fun SpacerHelper(height: Float, modifier: Modifier) {
    Spacer(modifier.height(height.dp))
}
