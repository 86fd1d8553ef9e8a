package unnamed

import androidx.sqlite.SQLiteConnection
import com.brarevex.mycomicapp.core.data.ComicDao
import com.brarevex.mycomicapp.features.comic.presentation.viewmodels.ComicDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Kind 6 writes [entry] into `read_chapters` on the connection Room gives. */
class DaoLambda(val kind: Int, val dao: ComicDao, val entry: ComicDetailState2) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) = dao.insert(connection, entry)
}

/** Kind 13 reads the latest read chapter of [comicId]. */
class ConnectionQuery(val comicId: String, val kind: Int) : (SQLiteConnection) -> ComicDetailState2? {
    override fun invoke(connection: SQLiteConnection) =
        connection.prepare("SELECT * FROM `read_chapters` WHERE `data` = ? ORDER BY `timestamp` DESC, `id` DESC LIMIT 1").use {
            // Bind indices start at 1.
            it.bindText(1, comicId)
            // Columns are read by position from SELECT *, so the table's column order must match
            // this constructor. When no row matches, the result is null.
            if (it.step()) ComicDetailState2(it.getLong(0), it.getText(1), it.getLong(2), it.getText(3)) else null
        }
}

/** When the observation of a table started. */
class FlowStartState {
    var startedAt = 0L
}

/** How many results the observation has delivered. */
class TextFieldEditAction {
    var emissions = 0
}

/** Marks the start of observing [table]: the start time, and no chapter seen yet. */
class TrackingStartBlock(
    val editAction: TextFieldEditAction,
    val chapterIdFlow: MutableStateFlow<String?>,
    val table: String,
    val startState: FlowStartState,
    continuation: Continuation<*>?,
    val id: Int,
) : suspend (FlowCollector<ComicDetailState2?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ComicDetailState2?>) {
        // These are reset on every start, so a restarted observation counts from zero and drops
        // the previous chapter id until a result arrives.
        startState.startedAt = System.currentTimeMillis()
        editAction.emissions = 0
        chapterIdFlow.value = null
    }
}

/** Counts each result of the observation. */
class TrackingEachBlock(val editAction: TextFieldEditAction, val startState: FlowStartState, continuation: Continuation<*>?) :
    suspend (ComicDetailState2?) -> Unit {
    override suspend fun invoke(entry: ComicDetailState2?) {
        editAction.emissions++
    }
}

/** Kind 1 hands the latest read chapter to the detail screen's state. */
class ReadChapterCollector(val model: ComicDetailViewModel, val kind: Int) : FlowCollector<ComicDetailState2?> {
    override suspend fun emit(value: ComicDetailState2?) {
        // A null entry clears the chapter id as well as latestRead.
        model.readChapterRepository.chapterIdFlow.value = value?.chapterId
        model._state.update { it.copy(latestRead = value) }
    }
}
