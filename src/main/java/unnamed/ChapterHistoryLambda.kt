package unnamed

import com.brarevex.mycomicapp.features.comic.presentation.screens.chapter_detail.ChapterDetailViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

suspend fun ChapterDetailViewModel.addChapterToHistory(currentChapterId: String, comicId: String, comicTitle: String, chapterTitle: String) {
    try {
        // The id is passed as 0 and the time is taken at the moment of the call.
        readHistoryRepository.addEntry(ReadHistoryEntry(0, currentChapterId, comicId, comicTitle, chapterTitle, System.currentTimeMillis()))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Failures are reported instead of rethrown, so a failed history write never cancels the
        // caller.
        errorCollector.reportError(e, "ChapterDetailViewModel.addChapterToHistory")
    }
}

// Collects the flow in the background and emits the latest pending value every 200 ms while the scope is active.
suspend fun <T> CoroutineScope.pollChapterFlow(
    flow: Flow<T>,
    collector: FlowCollector<T>
) {
    var latest: T? = null
    var pending = false
    // The collector runs in its own child coroutine and only keeps the newest value, so values
    // arriving within one 200 ms window collapse into one emission.
    launch { flow.collect { latest = it; pending = true } }
    while (isActive) {
        delay(200)
        // A null latest value is never emitted and leaves pending set.
        if (pending) { latest?.let { collector.emit(it); pending = false } }
    }
}

// Forwards values at most once per 100 ms; a value held back is emitted when its 100 ms window ends.
suspend fun <T> MutableStateFlow<T>.flowWithScale(collector: FlowCollector<T>) {
    var lastEmitAt = 0L
    var latest: T? = null
    var pending = false
    // Collected as a plain Flow so the code after collection stays reachable.
    val upstream: Flow<T> = this
    upstream.transformLatest { value ->
        val now = System.currentTimeMillis()
        // With 100 ms spacing, values at 0, 40 and 70 ms emit at 0 and 100; the 40 ms value is
        // held and replaced by the 70 ms one, which waits out the window.
        if (now - lastEmitAt >= 100) {
            lastEmitAt = now
            pending = false
            emit(value)
        } else {
            latest = value
            pending = true
            delay(100 - (now - lastEmitAt))
            lastEmitAt = System.currentTimeMillis()
            pending = false
            emit(value)
        }
    }.collect(collector)
    if (!pending || latest == null) return
    // Waits out the rest of the window, e.g. 70 ms if the last emit was 30 ms ago.
    delay(100 - (System.currentTimeMillis() - lastEmitAt))
    collector.emit(latest!!)
}
