package unnamed

import com.brarevex.mycomicapp.features.comic.model.ChapterModel
import com.brarevex.mycomicapp.features.comic.model.ComicDetailModel

/** The detail section's state; [LoadingState] is its loading value. */
abstract class LoadState2

/**
 * LoadState2 is abstract, not sealed, so a `when` over it needs an else branch.
 */
typealias ComicDetailStateData = LoadState2

data class ComicDetailSuccessState(val data: ComicDetailModel) : LoadState2()

data class ComicDetailErrorState(val message: String) : LoadState2()

/** The latest chapters section's state. */
sealed class ChapterListStateData

object ChapterListLoading : ChapterListStateData()

object ChapterListEmpty : ChapterListStateData()

data class ChapterListSuccessState(val chapters: List<ChapterModel>) : ChapterListStateData()

data class ChapterListErrorState(val message: String) : ChapterListStateData()

/** The bookmark flag's state; [ChapterUnread.pending] while a toggle waits for the server. */
sealed class BookmarkStateData

typealias ComicActionState = BookmarkStateData

object BookmarkLoadingState : BookmarkStateData()

data class BookmarkedState(val isBookmarked: Boolean) : BookmarkStateData()

/**
 * The message may be null.
 */
data class BookmarkErrorState(val message: String?) : BookmarkStateData()

/**
 * The private constructor makes [pending] the only instance, so it can be matched by identity.
 */
class ChapterUnread private constructor() : BookmarkStateData() {
    companion object {
        val pending = ChapterUnread()
    }
}

/** One chapter opened in the reader, a row of `read_history`. */
data class ReadHistoryEntry(val id: Long, val chapterId: String, val comicId: String, val comicTitle: String, val chapterTitle: String, val readAt: Long)

/** One row of `read_chapters`: a chapter the user read, [data] holding its comic's id. */
data class ComicDetailState2(val id: Long, val chapterId: String, val timestamp: Long, val data: String)

/**
 * A new screen starts with all three sections loading and no chapter read.
 */
data class ComicDetailUiState(
    val detail: ComicDetailStateData = LoadingState.INSTANCE,
    val chapters: ChapterListStateData = ChapterListLoading,
    val bookmarkState: BookmarkStateData = BookmarkLoadingState,
    val latestRead: ComicDetailState2? = null,
)

/** The chapter list screen: the chapters loaded so far, page by page. */
data class ChapterListState(
    val chapters: List<ChapterModel> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
)
