/*
 * Composables for the reading-history screen. ReadHistoryScreen collects the view model's
 * readHistoryList as state and lays out a scaffold with a back-button top bar. Its content area
 * receives the scaffold's inner padding, the collected state and the tile click callback.
 * ReadHistoryItem wraps one entry's content in a full-width elevated card that passes that entry
 * back through onItemClick when tapped.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brarevex.mycomicapp.component

import com.brarevex.mycomicapp.features.comic.presentation.screens.read_history.ReadHistoryViewModel

@Composable
fun ReadHistoryItem(
    historyItem: ReadHistoryEntry,
    onItemClick: (ReadHistoryEntry) -> Unit
) {
    // Vertical padding of 8 dp is applied before clickable, so the padded area lies outside the
    // click target.
    Card(
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clickable { onItemClick(historyItem) },
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        )
    ) {
        ReadHistoryItemContent(
            historyItem = historyItem
        )
    }
}

/**
 * The view model is built from the app's component when the caller passes none.
 */
@Composable
fun ReadHistoryScreen(
    model: ReadHistoryViewModel = LocalContext.current.component.let { c -> viewModel { ReadHistoryViewModel(c.historyRepositoryProvider.get() as HistoryRepository) } },
    onBackClick: () -> Unit,
    onTileClick: (ReadHistoryEntry) -> Unit
) {
    // The State object itself, not its current value, is passed down, so the list is read inside
    // ReadHistoryContent.
    val historyList = model.readHistoryList.collectAsState()

    Scaffold(
        topBar = {
            ReadHistoryTopBar(
                onBackClick = onBackClick
            )
        },
        content = {
            ReadHistoryContent(
                padding = it,
                onTileClick = onTileClick,
                historyList = historyList
            )
        }
    )
}
