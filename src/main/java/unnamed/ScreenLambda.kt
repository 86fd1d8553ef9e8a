/*
 * Implements a two-argument function whose id picks one of several composable bodies: a search
 * screen, a three-button option column, an expandable titled text section, an icon row with an
 * optional subtitle, and a delete-confirmation button. The three constructor values are cast
 * differently for each id, so a caller must pass the types that branch expects. invoke takes the
 * Composer and change flags as its arguments and hands them to render, which calls the chosen body
 * as a composable function.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brarevex.mycomicapp.features.home.presentation.profile.ProfileViewModel
import com.brarevex.mycomicapp.features.home.presentation.search.SearchParamsViewModel
import com.brarevex.mycomicapp.features.home.presentation.search.SearchViewModel

// Several two-argument lambdas sharing one class; the id selects which body runs.
class ScreenLambda(val first: Any?, val id: Int, val second: Any?, val third: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a Composer and p2 an Int of change flags, because render casts both. A value of
     * another type throws ClassCastException before any UI is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.id) {
            0 -> render(p1, p2) {
                // For id 0, first must be the NavHostController, second the SearchParamsViewModel
                // and third the SearchViewModel. The first and third parameters of SearchScreen
                // are given null.
                SearchScreen(null, first as NavHostController, null, second as SearchParamsViewModel, third as SearchViewModel)
            }

            3 -> render(p1, p2) {
                @Suppress("UNCHECKED_CAST")
                val onDismiss = first as () -> Unit
                val context = second as Context
                @Suppress("UNCHECKED_CAST")
                val onConfirm = third as () -> Unit
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The remember call is keyed on onDismiss and context. The ClickLambda with id
                    // 7 is rebuilt only when one of them changes, and the same instance is reused
                    // across recompositions otherwise.
                    TextButton(onClick = remember(onDismiss, context) { ClickLambda(7, onDismiss, context) }, modifier = Modifier.fillMaxWidth(), content = PremiumScreenSingletons.firstOptionLabel)
                    // This button's ClickLambda has id 8 and is keyed on onDismiss and onConfirm,
                    // so a new context does not rebuild it.
                    TextButton(onClick = remember(onDismiss, onConfirm) { ClickLambda(8, onDismiss, onConfirm) }, modifier = Modifier.fillMaxWidth(), content = PremiumScreenSingletons.secondOptionLabel)
                    // The last button passes onDismiss straight through, so tapping it runs the
                    // dismiss callback with nothing else.
                    TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth(), content = PremiumScreenSingletons.dismissLabel)
                }
            }

            4 -> render(p1, p2) {
                val text = first as String
                val title = second as String
                @Suppress("UNCHECKED_CAST")
                val expanded = third as MutableState<Boolean>
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                        Text(title, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                        // The click flips the shared state. For example, false becomes true, and
                        // the next composition adds the spacer and the body text.
                        IconButton(onClick = {
                            expanded.value = !expanded.value
                        }) {
                            // The icon content is a PrivacyPolicyLambda given the same state and
                            // id 2. It is invoked directly with the current composer and zero
                            // change flags.
                            PrivacyPolicyLambda(expanded, 2)(currentComposer, 0)
                        }
                    }

                    if (expanded.value) {
                        Spacer(Modifier.height(8.dp))
                        Text(text, color = MaterialTheme.colorScheme.onSurface, textAlign = TextAlign.Justify, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }

            5 -> render(p1, p2) {
                val icon = first as ImageVector

                val contentDescription = second as String

                // subTitle may be null. When it is null, only the single-line title is shown
                // beside the icon.
                val subTitle = third as String?
                Row(modifier = Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Icon(icon, contentDescription, modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onBackground)
                    Spacer(Modifier.width(20.dp))
                    // weight(1f) gives the text column the width left after the 24dp icon and the
                    // 20dp spacer. Long text is then cut with an ellipsis rather than widening the
                    // row.
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Text(text = contentDescription, color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold), maxLines = 1, overflow = TextOverflow.Ellipsis)
                        if (subTitle != null) {
                            // The subtitle may wrap to two lines and is drawn at 60% alpha of the
                            // title colour.
                            Text(text = subTitle, color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f), style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Light), maxLines = 2, overflow = TextOverflow.Ellipsis)
                        }
                    }
                }
            }

            6 -> render(p1, p2) {
                val viewModel = first as ProfileViewModel
                // The dialog state is star-projected because this branch only hands it on to the
                // click handler.
                val dialogState = second as MutableState<*>
                @Suppress("UNCHECKED_CAST")
                val confirmation = third as MutableState<String>
                // The button is enabled only when the typed confirmation equals "DELETE" exactly.
                // For example, "delete" or "DELETE " leaves it disabled. The remember call is
                // keyed on viewModel alone, so the ClickLambda with id 9 keeps its first
                // dialogState for as long as viewModel stays the same.
                Button(onClick = remember(viewModel) { ClickLambda(9, viewModel, dialogState) }, enabled = confirmation.value == "DELETE", colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error), content = ProfileTabSingletons.confirmDeleteLabel)
            }

            // Ids 1, 2 and the rest were library measure and pointer callbacks.
            else -> throw IllegalArgumentException("ScreenLambda id $id")
        }
    }

    // Runs a composable body with the composer and change flags passed to invoke.
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    private fun render(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Any?)(composer as Composer, changed as Int)
    }
}
