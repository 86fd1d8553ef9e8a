/*
 * Runs one of four loads for a comic screen, chosen by caseIndex: bookmark status, latest chapter,
 * comic detail, or a live watch of read chapters. Cases 0 to 2 issue a traced GET through the
 * matching repository's requester and return its result. Every other value starts the read-chapter
 * observation and returns Unit only after collection ends.
 */
package unnamed

import androidx.room.coroutines.createFlow

import com.brarevex.mycomicapp.features.comic.presentation.viewmodels.ComicDetailViewModel

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ComicDetailLoader(
    val model: ComicDetailViewModel,
    val comicId: String,
    val caseIndex: Int,
) {
    suspend fun invokeSuspend(): Any? {
        return when (caseIndex) {
            0 -> {
                val bookmarkComicDetailRepository = model.bookmarkComicDetailRepository
                val requester = bookmarkComicDetailRepository.requester
                // The comic ID is put straight into the path, so an ID of "42" requests
                // bookmarks/status/42.
                requester.executeTraced("bookmarks/status/$comicId", "GET", BookmarkStatusRequest(bookmarkComicDetailRepository, comicId, null, 3))
            }
            1 -> {
                val comicDetailRepository = model.comicDetailRepository
                val requester = comicDetailRepository.requester
                requester.executeTraced("comics/$comicId/chapters/latest", "GET", ComicDetailRequest(comicDetailRepository, comicId, null, 3))
            }
            2 -> {
                val comicDetailRepository = model.comicDetailRepository
                val requester = comicDetailRepository.requester
                requester.executeTraced("comics/$comicId", "GET", ComicDetailRequest(comicDetailRepository, comicId, null, 1))
            }
            else -> {
                // Observes the read_chapters table and hands every emission to the view model
                val readChapterRepository = model.readChapterRepository
                val database = readChapterRepository.dao.database
                // The query is tied to the read_chapters table. The same editAction and startState
                // objects go to both the onStart and onEach blocks, so what the start block
                // records is visible when each emission is handled.
                val flow = createFlow(database, false, arrayOf("read_chapters"), ConnectionQuery(comicId, 13))
                val chapterIdFlow = readChapterRepository.chapterIdFlow
                val editAction = TextFieldEditAction()
                val startState = FlowStartState()
                val onStart = flow.onStart(TrackingStartBlock(editAction, chapterIdFlow, "read_chapters", startState, null, 0))
                val onEach = onStart.onEach(TrackingEachBlock(editAction, startState, null))
                val collector = ReadChapterCollector(model, 1)
                // collect suspends for as long as the flow runs, so this branch holds the caller's
                // coroutine until the flow ends or the coroutine is cancelled.
                onEach.collect(collector)
                Unit
            }
        }
    }
}
