/*
 * Shows a comic's chapters in a lazy list backed by ChapterListViewModel's ChapterListState. Two
 * effects drive loading. One is keyed on comicId and runs when the comic changes. The other is
 * keyed on the list state and runs for the screen's lifetime, with the list position, view model
 * and state. Rows open the reader, and a trailing loading item and an optional error row follow
 * the chapters.
 */
package com.brarevex.mycomicapp.features.comic.presentation.screens.chapter_list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.brarevex.mycomicapp.component
import unnamed.BackTopBar
import unnamed.ChapterListCollector
import unnamed.ChapterLoadingItem
import unnamed.ChapterRepository
import unnamed.CrashReporter
import unnamed.ScreenEffectCoroutine
import unnamed.TraceMonitor
import unnamed.asContent

/** A comic's chapters, newest first; the next page loads near the end of the list. */
@Composable
fun ChapterListScreen(navController: NavHostController, comicId: String) {
    val component = LocalContext.current.component
    // The initializer runs only the first time for this owner, so the view model's page counter
    // survives recomposition.
    val viewModel = viewModel {
        ChapterListViewModel(
            component.chapterRepositoryProvider.get() as ChapterRepository,
            component.traceMonitorProvider.get() as TraceMonitor,
            component.crashReporterProvider.get() as CrashReporter,
        )
    }
    val state = viewModel._uiState.collectAsState()
    val listState = rememberLazyListState()
    LaunchedEffect(comicId) { ScreenEffectCoroutine(viewModel, comicId, 0).invokeSuspend() }
    // rememberLazyListState returns the same object across recompositions, so this effect starts
    // once and is cancelled only when the screen leaves.
    LaunchedEffect(listState) { ChapterListCollector(0, listState, viewModel, comicId, state).invoke() }
    Scaffold(
        topBar = { BackTopBar("Chapters", navController) },
    ) { paddingValues ->
        LazyColumn(Modifier.fillMaxSize().padding(paddingValues), state = listState) {
            // Keys must be unique in a LazyColumn, so a chapter id that appears twice across
            // loaded pages would throw.
            items(state.value.chapters, key = { it.id }) { chapter ->
                ListItem(
                    headlineContent = { Text(chapter.title) },
                    modifier = Modifier.clickable { navController.navigate("comic/read/${chapter.id}") },
                )
                HorizontalDivider()
            }
            item(content = ChapterLoadingItem(state, 0).asContent())
            // The error row comes after the loading item, at the very end of the list.
            state.value.error?.let { error ->
                item { Text(error, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
            }
        }
    }
}
