/*
 * Draws the read-history screen: a top bar with a back icon, a tinted notice band, and a lazy list
 * of entries below it. ReadHistoryContent reads the entries from a State, so a new list value
 * recomposes the list. Each row passes its tap to onTileClick through ReadHistoryItem.
 * ReadHistoryItemContent shows an entry's bold comic title above its chapter title.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * onBackClick goes straight to the navigation IconButton, whose icon is prebuilt content from the
 * dispatcher.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReadHistoryTopBar(onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text("Read History") },
        navigationIcon = { IconButton(onClick = onBackClick, content = ComposableLambdaDispatcher(10).asContent()) },
    )
}

/** The local-storage notice over the history list (ReadHistoryScreen.kt:44). */
@Composable
fun ReadHistoryContent(padding: PaddingValues, onTileClick: (ReadHistoryEntry) -> Unit, historyList: State<List<ReadHistoryEntry>>) {
    Column(Modifier.fillMaxSize().padding(padding)) {
        // The notice band spans the full width on yellow at 10% alpha. Its warning icon uses the
        // same yellow at 70% alpha, and its content is centred horizontally.
        Column(
            Modifier.fillMaxWidth().background(Color.Yellow.copy(alpha = 0.1f)).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(Icons.Default.Warning, "Warning", Modifier.padding(bottom = 8.dp), tint = Color.Yellow.copy(alpha = 0.7f))
            Text(
                "Perhatian: Riwayat baca disimpan di penyimpanan lokal",
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                "Data ini dapat hilang saat membersihkan cache atau menghapus aplikasi",
                Modifier.padding(top = 4.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Coming after the notice, fillMaxSize makes the list take the remaining height; the list
        // also gets its own 16 dp padding.
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
            // An empty list draws nothing under the notice; there is no separate empty-state
            // message.
            items(historyList.value) { ReadHistoryItem(it, onTileClick) }
        }
    }
}

@Composable
fun ReadHistoryItemContent(historyItem: ReadHistoryEntry) {
    Column(Modifier.padding(16.dp)) {
        Text(historyItem.comicTitle, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Text(historyItem.chapterTitle, style = MaterialTheme.typography.bodyMedium)
    }
}
