/*
 * Shows one chapter either as native, lazily loaded images or as a WebView page, depending on the
 * reading mode. ChapterDetailViewModel supplies the chapter state and the mode, and the screen
 * asks it to load on entry and on retry. The screen itself keeps only view-local state: two sheet
 * flags, the failed page indices and per-page retry counters. Previous, next and menu choices all
 * navigate through openChapter, which replaces the current reader entry instead of stacking
 * another.
 */
package com.brarevex.mycomicapp.features.comic.presentation.screens.chapter_detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.brarevex.mycomicapp.component
import com.brarevex.mycomicapp.features.comic.model.ChapterDetailModel
import kotlinx.coroutines.launch
import unnamed.ChapterDetailComposables
import unnamed.ChapterRepository
import unnamed.ComposableLambdaDispatcher
import unnamed.ScreenEffectCoroutine
import unnamed.ComicRepository
import unnamed.ComposeContentLambda2
import unnamed.ComposeLambda
import unnamed.CrashReporter
import unnamed.HistoryRepository
import unnamed.ImageLoadState
import unnamed.ReadingMode
import unnamed.StringLambda
import unnamed.asContent
import unnamed.chapterPagesHtml
import unnamed.disqusPage

/** The reader of one chapter: its pages, the chapter menu, the previous and next chapters and the comments. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChapterDetailScreen(navController: NavHostController, chapterId: String) {
    val context = LocalContext.current
    val component = context.component
    // The initializer runs once per owner. It passes the application context rather than the
    // activity, so the view model holds no activity reference.
    val viewModel = viewModel {
        ChapterDetailViewModel(
            component.chapterRepositoryProvider.get() as ChapterRepository,
            component.comicRepositoryProvider.get() as ComicRepository,
            component.historyRepositoryProvider.get() as HistoryRepository,
            component.crashReporterProvider.get() as CrashReporter,
            context.applicationContext,
        )
    }
    val state by viewModel._uiState.collectAsState()
    // Null until the mode is first read; see the null branch below.
    val readingMode by viewModel.readingMode.collectAsState()
    // Keyed on chapterId, so the load runs on entry and again only if the argument changes.
    LaunchedEffect(chapterId) { viewModel.loadChapter(chapterId) }
    // Non-null only in Success; every chapter-dependent bar, button and sheet below checks it.
    val chapter = (state as? ChapterDetailUiState.Success)?.chapter
    // The chapter's pages are fetched into the image caches as soon as it loads.
    LaunchedEffect(chapter) { chapter?.pages?.forEach { ScreenEffectCoroutine(component.imageLoaderHostProvider.get(), it, 3).invokeSuspend() } }
    // These are plain Boolean flags, not Material sheet states: this one shows the chapter menu
    // sheet and the next shows the comments sheet.
    val sheetState = remember { mutableStateOf(false) }
    val commentsState = remember { mutableStateOf(false) }
    // Indices of pages whose image failed to load, each listed once; the refresh action empties
    // it.
    val failedPages = remember { mutableStateListOf<Int>() }
    // Retry count per page index. Its value is the key that rebuilds that page's image.
    val retries = remember { mutableStateMapOf<Int, Int>() }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // The second argument, the title, is unused. popUpTo on the reader route with inclusive
    // removes the current reader before pushing the new one, so going back from a chapter reached
    // this way skips the chapter it came from.
    val openChapter: (String, String) -> Unit = { id, _ ->
        navController.navigate("comic/read/$id") { popUpTo("comic/read/{chapterId}") { inclusive = true } }
    }
    Scaffold(
        containerColor = Color.Black,
        topBar = {
            TopAppBar(
                title = { if (chapter != null) LocalChapterDetailContent(chapter) },
                navigationIcon = { IconButton(onClick = { navController.popBackStack() }, content = ChapterDetailComposables.backIcon) },
                actions = {
                    if (chapter != null) {
                        IconButton(
                            onClick = { navController.navigate("comic/chapters/${chapter.comicId}") },
                            content = ChapterDetailComposables.viewChaptersIcon,
                        )
                    }
                    if (readingMode == ReadingMode.NATIVE && failedPages.isNotEmpty()) {
                        // Shown only in native mode when some pages failed. Each failed index gets
                        // its counter raised (for example, a page that failed twice goes from 1 to
                        // 2). The list is then cleared, so the button hides until a page fails
                        // again.
                        IconButton(onClick = {
                            failedPages.forEach { retries[it] = (retries[it] ?: 0) + 1 }
                            failedPages.clear()
                        }, content = ChapterDetailComposables.refreshIcon)
                    }
                    IconButton(onClick = { sheetState.value = true }, content = ChapterDetailComposables.menuIcon)
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color(0xFF1A1A1A),
                    titleContentColor = Color.White,
                    actionIconContentColor = Color.White,
                ),
            )
        },
        bottomBar = {
            if (chapter != null) {
                Row(
                    Modifier.fillMaxWidth().background(Color(0xFF1A1A1A)).padding(BottomAppBarDefaults.ContentPadding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Fixed 48 dp boxes hold the place of a missing previous or next button, so
                    // SpaceBetween keeps the comments button centred on the first and last
                    // chapter.
                    Box(Modifier.size(48.dp)) {
                        chapter.prevChapterId?.let { id ->
                            IconButton(onClick = { openChapter(id, chapter.title) }, content = ChapterDetailComposables.headerStartIcon)
                        }
                    }
                    Button(onClick = { commentsState.value = true }, content = ChapterDetailComposables.commentsLabel)
                    Box(Modifier.size(48.dp)) {
                        chapter.nextChapterId?.let { id ->
                            IconButton(onClick = { openChapter(id, chapter.title) }, content = ChapterDetailComposables.headerEndIcon)
                        }
                    }
                }
            }
        },
        floatingActionButton = {
            if (chapter != null && readingMode == ReadingMode.NATIVE) {
                // lastIndex is -1 for a chapter with no pages, so coerceAtLeast holds the target
                // at 0.
                SmallFloatingActionButton(
                    onClick = { scope.launch { listState.animateScrollToItem(chapter.pages.lastIndex.coerceAtLeast(0)) } },
                    content = ChapterDetailComposables.scrollToBottomIcon,
                )
            }
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            when (val current = state) {
                // An Error state shows its message on a button that reloads the same chapterId.
                ChapterDetailUiState.Loading -> CircularProgressIndicator()
                is ChapterDetailUiState.Error -> Button(onClick = { viewModel.loadChapter(chapterId) }) {
                    Text(current.message)
                }
                is ChapterDetailUiState.Success -> when (readingMode) {
                    // A new chapter id gives a new AndroidView, whose factory runs only when the
                    // view is created. Without the key, the old chapter's page would stay.
                    ReadingMode.WEBVIEW -> key(current.chapter.id) {
                        AndroidView(factory = StringLambda(chapterPagesHtml(current.chapter), 3), modifier = Modifier.fillMaxSize())
                    }
                    ReadingMode.NATIVE -> LazyColumn(Modifier.fillMaxSize(), state = listState) {
                        // This single header item comes first, so page i sits at list index i + 1.
                        item { ComposableLambdaDispatcher(17).asContent<@Composable () -> Unit>()() }
                        // Each page remembers one ImageLoadState for its index. Its callback adds
                        // the index to failedPages only if it is absent.
                        itemsIndexed(current.chapter.pages) { index, page ->
                            val loadState = remember(index) { ImageLoadState { if (index !in failedPages) failedPages.add(index) } }
                            // When the counter changes, the old AsyncImage leaves the composition
                            // and a new one starts a fresh request for the same page.
                            key(retries[index] ?: 0) {
                                // The error's message may be null, so orEmpty passes an empty
                                // string instead.
                                AsyncImage(
                                    model = page,
                                    contentDescription = "Page ${index + 1}",
                                    contentScale = ContentScale.FillWidth,
                                    modifier = Modifier.fillMaxWidth(),
                                    onError = { loadState.reportFailure(index, it.result.throwable.message.orEmpty()) },
                                )
                            }
                        }
                    }
                    // Nothing is drawn until the reading mode has been read.
                    null -> Unit
                }
            }
        }
    }
    // The menu gets the chapter, the navigation callback, a close action and the toggle. A mode
    // not yet read is passed as NATIVE.
    if (chapter != null && sheetState.value) {
        ModalBottomSheet(
            onDismissRequest = { sheetState.value = false },
            containerColor = Color(0xFF1E1E1E),
            content = ComposeLambda(
                chapter, openChapter, chapter.title, { sheetState.value = false }, sheetState,
                readingMode ?: ReadingMode.NATIVE, viewModel::toggleReadingMode, commentsState,
            ).asContent(),
        )
    }
    // Dismissing the sheet clears commentsState, which removes the sheet from the composition.
    if (chapter != null && commentsState.value) {
        ModalBottomSheet(onDismissRequest = { commentsState.value = false }, content = ComposeContentLambda2(disqusPage(chapter), 0).asContent())
    }
}

/** The reader's title: the chapter's, on one line. */
@Composable
fun LocalChapterDetailContent(chapter: ChapterDetailModel) {
    // Any text beyond one line is cut off.
    Text(chapter.title, maxLines = 1)
}
