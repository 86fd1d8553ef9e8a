/*
 * Builds the comic page from one ComicDetailViewModel state that carries separate parts for the
 * detail, the chapter list, the bookmark and the latest chapter read. Each part picks its own
 * branch. The detail chooses the whole body and whether the bottom bar exists, the chapter part
 * picks the list rows, and the bookmark part chooses between the toggle and a spinner. All
 * navigation goes by route strings, either to a comic's chapter list or to the reader for a
 * chapter.
 */
package com.brarevex.mycomicapp.features.comic.presentation.screens.comic_detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.brarevex.mycomicapp.component
import com.brarevex.mycomicapp.features.comic.model.ComicDetailModel
import com.brarevex.mycomicapp.features.comic.presentation.viewmodels.ComicDetailViewModel
import unnamed.ComposableLambdaDispatcher
import unnamed.asContent
import unnamed.BackTopBar
import unnamed.AnalyticsTracker
import unnamed.BookmarkComicDetailRepository2
import unnamed.BookmarkErrorState
import unnamed.BookmarkStateData
import unnamed.BookmarkedState
import unnamed.ChapterListEmpty
import unnamed.ChapterListErrorState
import unnamed.ChapterListSuccessState
import unnamed.ChapterUnread
import unnamed.ComicDetailErrorState
import unnamed.ComicDetailRepository
import unnamed.ComicDetailState2
import unnamed.ComicDetailSuccessState
import unnamed.ComicImageOverlay
import unnamed.ComicRepository
import unnamed.CrashReporter
import unnamed.ScreenEffectCoroutine
import unnamed.ToastMessage
import unnamed.ToastType
import unnamed.TraceMonitor
import unnamed.toastManager

/** A comic: its info, description, latest chapters, bookmark flag and read button. */
@Composable
fun ComicDetailScreen(navController: NavHostController, comicId: String) {
    val component = LocalContext.current.component
    // Six providers feed the view model; the initializer runs only when none exists yet for the
    // current owner.
    val viewModel = viewModel {
        ComicDetailViewModel(
            component.comicDetailRepositoryProvider.get() as ComicDetailRepository,
            component.bookmarkComicDetailRepositoryProvider.get() as BookmarkComicDetailRepository2,
            component.comicRepositoryProvider.get() as ComicRepository,
            component.analyticsTrackerProvider.get() as AnalyticsTracker,
            component.traceMonitorProvider.get() as TraceMonitor,
            component.crashReporterProvider.get() as CrashReporter,
        )
    }
    // `by` reads the latest state on each recomposition, and every branch below reacts to its
    // parts.
    val state by viewModel._state.collectAsState()
    // The detail loads first; then the latest chapter read is followed while the screen shows.
    LaunchedEffect(comicId) { ScreenEffectCoroutine(viewModel, comicId, 1).invokeSuspend() }
    // A bookmark change the server refused shows its message.
    LaunchedEffect(state.bookmarkState) {
        (state.bookmarkState as? BookmarkErrorState)?.let {
            // A state that is not an error shows nothing. A null message falls back to "Bookmark
            // failed", and the toast goes through the shared toastManager.
            toastManager.currentToast.value = ToastMessage(it.message ?: "Bookmark failed", ToastType.ERROR, true)
        }
    }
    // One lambda serves every route to this comic's chapter list: the heading button, the list
    // icon, and the read button when nothing has been read yet.
    val openChapters = { navController.navigate("comic/chapters/$comicId") }
    // A local val lets the `is` checks below smart-cast it.
    val detail = state.detail
    // The title stays empty until the detail has loaded.
    Scaffold(
        topBar = { BackTopBar((detail as? ComicDetailSuccessState)?.data?.title.orEmpty(), navController) },
        bottomBar = {
            if (detail is ComicDetailSuccessState) {
                // The bar appears only once the detail has loaded, so the bookmark and read
                // buttons are never offered for a comic that failed to load.
                ComicDetailBottomBar(
                    onActionClick = openChapters,
                    detailState = state.bookmarkState,
                    onFavoriteClick = { viewModel.toggleBookmark(comicId) },
                    latestRead = state.latestRead,
                    onReadClick = { chapterId -> navController.navigate("comic/read/$chapterId") },
                )
            }
        },
    ) { paddingValues ->
        Box(Modifier.fillMaxSize().padding(paddingValues)) {
            // Every detail value other than success or error falls through to the centred spinner.
            when (detail) {
                is ComicDetailSuccessState -> ComicDetailContent(detail.data, state, openChapters) { chapterId ->
                    navController.navigate("comic/read/$chapterId")
                }
                is ComicDetailErrorState -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(detail.message, color = MaterialTheme.colorScheme.error)
                    // Retry hands the same comicId back to the view model.
                    Button(onClick = { viewModel.retry(comicId) }) { Text("Retry") }
                }
                else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * Everything scrolls as one LazyColumn: the header row, the description, a fixed extra item, the
 * latest-chapter heading, and then one item per chapter or a single status item.
 */
@Composable
private fun ComicDetailContent(
    comic: ComicDetailModel,
    state: unnamed.ComicDetailUiState,
    onViewChapters: () -> Unit,
    onChapterClick: (String) -> Unit,
) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp)) {
        item {
            Row {
                // The cover sits in a fixed 120 by 170 dp box clipped to 8 dp corners, so the
                // header's height does not depend on the image.
                Box(Modifier.width(120.dp).height(170.dp).clip(RoundedCornerShape(8.dp))) {
                    ComicImageOverlay(comic.coverImage, comic.title, Modifier)
                }
                Spacer(Modifier.width(16.dp))
                BuildComicInfo(comic)
            }
        }
        item { BuildDescription(comic.description) }
        item { ComposableLambdaDispatcher(22).asContent<@Composable () -> Unit>()() }
        item {
            Row(Modifier.fillMaxWidth().padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Chapter Terbaru", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                // This opens the same full chapter list as the bottom bar's list button.
                TextButton(onClick = onViewChapters) { Text("Lihat Semua") }
            }
        }
        // The chapter part has four outcomes: loaded rows keyed by id, an empty notice, the error
        // message, or a spinner for anything else.
        when (val chapters = state.chapters) {
            is ChapterListSuccessState -> items(chapters.chapters, key = { it.id }) { chapter ->
                ListItem(headlineContent = { Text(chapter.title) }, modifier = Modifier.clickable { onChapterClick(chapter.id) })
            }
            ChapterListEmpty -> item { Text("Belum ada chapter", Modifier.padding(vertical = 8.dp)) }
            is ChapterListErrorState -> item { Text(chapters.message, color = MaterialTheme.colorScheme.error) }
            else -> item { CircularProgressIndicator(Modifier.padding(8.dp)) }
        }
    }
}

/**
 * Only title, author and status are shown; rating, type and genres are not used here.
 */
@Composable
private fun BuildComicInfo(comic: ComicDetailModel) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        InfoRow("Judul", comic.title)
        InfoRow("Penulis", comic.author)
        InfoRow("Status", comic.status)
    }
}

@Composable
private fun InfoRow(label: String, value: String) {
    Row {
        // The fixed 64 dp label width lines the values up in one column, and both texts use fixed
        // white rather than theme colours.
        Text(label, Modifier.width(64.dp), style = MaterialTheme.typography.bodySmall, color = Color.White.copy(alpha = 0.7f))
        Text(value, style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold), color = Color.White)
    }
}

/** Four lines of the description until "Show more" is tapped. */
@Composable
private fun BuildDescription(description: String) {
    // rememberSaveable keeps the expanded flag across configuration changes; the text starts
    // collapsed.
    val expanded = rememberSaveable { mutableStateOf(false) }
    Column(Modifier.padding(top = 16.dp)) {
        // Int.MAX_VALUE lifts the line limit when expanded. Collapsed text longer than four lines
        // ends with an ellipsis.
        Text(
            description,
            maxLines = if (expanded.value) Int.MAX_VALUE else 4,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium,
        )
        TextButton(onClick = { expanded.value = !expanded.value }) {
            Text(if (expanded.value) "Show less" else "Show more")
        }
    }
}

/**
 * The chapter list button, the bookmark toggle (spinning while the server answers) and the read
 * button: "Lanjut Baca" opens the latest chapter read, "Mulai Baca" the chapter list.
 */
@Composable
private fun ComicDetailBottomBar(
    onActionClick: () -> Unit,
    detailState: BookmarkStateData?,
    onFavoriteClick: () -> Unit,
    latestRead: ComicDetailState2?,
    onReadClick: (String) -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onActionClick) { Icon(Icons.AutoMirrored.Filled.List, "View chapters", tint = Color.White) }
        // Only a BookmarkedState can show as bookmarked; null or any other state shows the outline
        // icon.
        val isBookmarked = (detailState as? BookmarkedState)?.isBookmarked ?: false
        // In the ChapterUnread state the toggle is replaced by a spinner, so it cannot be tapped
        // again until the state moves on.
        if (detailState is ChapterUnread) {
            CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
        } else {
            IconButton(onClick = onFavoriteClick) {
                Icon(
                    if (isBookmarked) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                    if (isBookmarked) "Remove bookmark" else "Add bookmark",
                    tint = if (isBookmarked) MaterialTheme.colorScheme.primary else Color.White,
                )
            }
        }
        Spacer(Modifier.width(4.dp))
        // weight(1f) gives this button whatever width the icon buttons leave. A latestRead whose
        // chapterId is "c12" routes to "comic/read/c12" through onReadClick.
        Button(
            onClick = { if (latestRead != null) onReadClick(latestRead.chapterId) else onActionClick() },
            modifier = Modifier.weight(1f).height(40.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
        ) {
            Icon(Icons.AutoMirrored.Filled.MenuBook, null, Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
            // The label and the click action check the same latestRead, so they always match.
            Text(if (latestRead != null) "Lanjut Baca" else "Mulai Baca", style = MaterialTheme.typography.labelLarge)
        }
    }
}
