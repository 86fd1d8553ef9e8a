/*
 * Gathers the app's data sources: Retrofit interfaces for chapters, filter genres, home, profile
 * and search; repositories that wrap each call; and two Room-backed stores for read chapters and
 * read history. A network repository method names the path and HTTP method for tracing, then runs
 * the Retrofit call inside executeApiCall, and the result is a NetworkResult. Several small
 * suspend request classes call executeApiCall on a repository directly, without the traced
 * wrapper. ChapterRepository turns a page of results into a Flow that throws on error.
 * HistoryRepository exposes a Room flow that re-queries whenever read_history changes.
 */
package unnamed

import com.brarevex.mycomicapp.core.data.ComicDao
import com.brarevex.mycomicapp.core.data.HistoryDao
import com.brarevex.mycomicapp.core.data.network.model.ApiResponse
import com.brarevex.mycomicapp.features.home.model.home.ComicModel
import com.brarevex.mycomicapp.features.home.model.home.GenreModel
import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import com.brarevex.mycomicapp.features.comic.model.BookmarkComicDetailStatusModel
import com.brarevex.mycomicapp.features.comic.model.ChapterDetailModel
import com.brarevex.mycomicapp.features.comic.model.ChapterModel
import com.brarevex.mycomicapp.features.comic.model.CreateBookmarkRequest
import com.brarevex.mycomicapp.features.home.model.profile.ProfileInfoResponse
import com.brarevex.mycomicapp.features.home.model.search.ComicSearchParams
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Each call is traced under its path and method; the DELETE trace path includes the comic id.
 */
class BookmarkRepository(val bookmarkApi: BookmarkApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(25) {
    suspend fun fetchBookmarks() = networkMonitor.executeTraced("bookmarks", "GET") { executeApiCall { bookmarkApi.fetchBookmarks() } }

    suspend fun removeBookmark(comicId: String) =
        networkMonitor.executeTraced("bookmarks/$comicId", "DELETE") { executeApiCall { bookmarkApi.removeBookmark(comicId) } }
}

interface ChapterApi {
    @GET("comics/{comicId}/chapters")
    suspend fun getChapters(@Path("comicId") comicId: String, @QueryMap params: Map<String, String>): ApiResponse<List<ChapterModel>>

    @GET("chapters/{chapterId}")
    suspend fun getChapterDetail(@Path("chapterId") chapterId: String): ApiResponse<ChapterDetailModel>

    /**
     * encoded = true keeps slashes in path as written, so this one method can POST to any relative
     * path.
     */
    @POST("{path}")
    suspend fun send(@Path("path", encoded = true) path: String, @Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Unit>
}

class ChapterRepository(val chapterApi: ChapterApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(35) {
    /** One page of a comic's chapters, newest first; a failed request throws. */
    fun getChapterListFlow(page: Int, comicId: String) = flow {
        // The page size is fixed at 20 and sent as a string; page 2 becomes page=2 and
        // page_size=20.
        val params = mapOf("page" to page.toString(), "page_size" to "20")
        // The traced block is the executeApiCall call, so the trace covers the whole request for
        // this comic's chapters.
        when (val result = networkMonitor.executeTraced("comics/$comicId/chapters", "GET") { executeApiCall { chapterApi.getChapters(comicId, params) } }) {
            is NetworkResult.Success -> emit(result.data)
            is NetworkResult.Error -> throw IOException(result.message)
            // Loading emits nothing, so the flow then completes empty. An Error becomes an
            // IOException carrying result.message, thrown to the collector.
            NetworkResult.Loading -> Unit
        }
    }

    suspend fun getChapterDetail(chapterId: String) =
        networkMonitor.executeTraced("chapters/$chapterId", "GET") { executeApiCall { chapterApi.getChapterDetail(chapterId) } }
}

/** The chapters read, in Room. */
class ComicRepository(val comicDao: ComicDao, val databaseMonitor: DatabaseMonitor) {
    val dao: ComicDao get() = comicDao

    /** The id of the latest read chapter the detail screen has seen. */
    val chapterIdFlow = MutableStateFlow<String?>(null)

    /**
     * The work is done by a CacheWriteContinuation, built from this repository, both ids and case
     * 1, and invoked at once.
     */
    suspend fun markChapterAsRead(chapterId: String, comicId: String) {
        CacheWriteContinuation(this, chapterId, comicId, 1).invoke()
    }
}

/** The read history, in Room, newest first. */
class HistoryRepository(val historyDao: HistoryDao, val databaseMonitor: DatabaseMonitor) {
    /**
     * createFlow runs getAll again whenever Room reports a change to read_history; false means the
     * query does not run in a transaction.
     */
    val readHistoryFlow = createFlow(historyDao.__db, false, arrayOf("read_history")) { historyDao.getAll(it) }

    suspend fun addEntry(entry: ReadHistoryEntry) {
        // Runs the insert as a writable (not read-only) transaction. The write to read_history
        // then makes readHistoryFlow emit again.
        performSuspending(historyDao.__db, false, true) { historyDao.insert(it, entry) }
    }
}

/**
 * These two repositories declare no methods of their own; the request classes below call
 * executeApiCall on them directly.
 */
class ComicDetailRepository(val comicDetailApi: ComicApi, val requester: TracedNetworkRequester) : RepositoryBase(42)

class BookmarkComicDetailRepository2(val bookmarkApi: BookmarkApi2, val requester: TracedNetworkRequester) : RepositoryBase(44)

typealias BookmarkComicDetailRepositoryImpl = BookmarkComicDetailRepository2

/** Kind 1 loads a comic's detail; kind 3 its latest chapters with the response's status. */
class ComicDetailRequest(val repository: ComicDetailRepository, val comicId: String, continuation: Continuation<*>?, val kind: Int) :
    suspend () -> NetworkResult<Any> {
    /**
     * Only kind 1 loads the detail; every other kind, not just 3, loads chapters.
     */
    override suspend fun invoke(): NetworkResult<Any> = when (kind) {
        1 -> repository.executeApiCall { repository.comicDetailApi.getComicDetail(comicId) }
        else -> repository.executeApiCall {
            // The whole chapters response becomes the data of a new ApiResponse that copies its
            // meta, so the caller gets the chapter response together with its status fields.
            val response = repository.comicDetailApi.getChapters(comicId)
            ApiResponse(response, response.meta)
        }
    }
}

/**
 * kind is never read; the result is the bookmark status for comicId.
 */
class BookmarkStatusRequest(val repository: BookmarkComicDetailRepository2, val comicId: String, continuation: Continuation<*>?, val kind: Int) :
    suspend () -> NetworkResult<BookmarkComicDetailStatusModel> {
    override suspend fun invoke() = repository.executeApiCall { repository.bookmarkApi.checkBookmark(comicId) }
}

class AddBookmarkBlock(val repository: BookmarkComicDetailRepository2, val comicId: String, continuation: Continuation<*>?) :
    suspend () -> NetworkResult<Unit> {
    override suspend fun invoke() = repository.executeApiCall { repository.bookmarkApi.createBookmark(CreateBookmarkRequest(comicId)) }
}

/**
 * Matches AddBookmarkBlock, but deletes by comic id and sends no request body.
 */
class DeleteBookmarkBlock(val repository: BookmarkComicDetailRepository2, val comicId: String, continuation: Continuation<*>?) :
    suspend () -> NetworkResult<Unit> {
    override suspend fun invoke() = repository.executeApiCall { repository.bookmarkApi.deleteBookmark(comicId) }
}

interface FilterApi {
    @GET("filter/genres")
    suspend fun getGenres(): ApiResponse<List<GenreModel>>
}

class FilterRepository(val filterApi: FilterApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(46) {
    suspend fun fetchGenres() = networkMonitor.executeTraced("filter/genres", "GET") { executeApiCall { filterApi.getGenres() } }
}

interface HomeApi {
    @GET("home/popular")
    suspend fun getPopularComics(): ApiResponse<List<ComicModel>>

    @GET("home/latest")
    suspend fun getLatestComics(): ApiResponse<List<ComicModel>>
}

class HomeRepository(val homeApi: HomeApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(48) {
    suspend fun getPopularComics() =
        networkMonitor.executeTraced("home/popular", "GET") { executeApiCall { homeApi.getPopularComics() } }

    suspend fun getLatestComics() =
        networkMonitor.executeTraced("home/latest", "GET") { executeApiCall { homeApi.getLatestComics() } }
}

typealias HomeRepositoryImpl = HomeRepository

class HomeViewModelFactory

interface ProfileApi {
    @GET("profile/info")
    suspend fun getProfileInfo(): ApiResponse<ProfileInfoResponse>
}

/**
 * Declares no fetch method; requestExecutor only returns networkMonitor under another name, and
 * ProfileRequestBlock makes the call.
 */
class ProfileRepository(val profileApi: ProfileApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(51) {
    val requestExecutor: TracedNetworkRequester get() = networkMonitor
}

typealias ProfileRepositoryImpl = ProfileRepository

/** Kind 3 loads `profile/info`. */
class ProfileRequestBlock(val repository: ProfileRepository, continuation: Continuation<*>?, val kind: Int) :
    suspend () -> NetworkResult<ProfileInfoResponse> {
    /**
     * kind is never read, so any kind loads profile/info.
     */
    override suspend fun invoke() = repository.executeApiCall { repository.profileApi.getProfileInfo() }
}

/**
 * The shared page size for search requests, sent as page_size.
 */
const val SEARCH_PAGE_SIZE = 20

interface SearchApi {
    @GET("search")
    suspend fun searchComics(@QueryMap params: Map<String, String>): ApiResponse<List<ComicModel>>
}

class SearchRepository(val searchApi: SearchApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(53) {
    suspend fun searchComics(params: ComicSearchParams, page: Int = 1): NetworkResult<List<ComicModel>> {
        // Optional filters are added only when set: a null status or type, or an empty genre list,
        // leaves its key out. For the search "one", page 2, type X and genres a and b, the map is
        // q=one, page=2, page_size=20, type=X, genres=a,b.
        val query = buildMap {
            put("q", params.search)
            put("page", page.toString())
            put("page_size", SEARCH_PAGE_SIZE.toString())
            params.status?.let { put("status", it.name) }
            params.type?.let { put("type", it.name) }
            // Genres are joined with commas in list order, and commas inside an id are not
            // escaped.
            if (params.genres.isNotEmpty()) put("genres", params.genres.joinToString(","))
        }
        return networkMonitor.executeTraced("search", "GET") { executeApiCall { searchApi.searchComics(query) } }
    }
}
