package unnamed

import com.brarevex.mycomicapp.core.data.ComicDao
import com.brarevex.mycomicapp.core.data.HistoryDao
import com.brarevex.mycomicapp.core.data.network.model.ApiResponse
import com.brarevex.mycomicapp.features.home.model.home.ComicModel
import retrofit2.http.GET

class BookmarkRepository(val bookmarkApi: BookmarkApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(25)

interface ChapterApi

class ChapterRepository(val chapterApi: ChapterApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(35)

class ComicRepository(val comicDao: ComicDao, val databaseMonitor: DatabaseMonitor)

class HistoryRepository(val historyDao: HistoryDao, val databaseMonitor: DatabaseMonitor)

class ComicDetailRepository(val comicDetailApi: ComicApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(42)

class BookmarkComicDetailRepository2(val bookmarkApi: BookmarkApi2, val networkMonitor: TracedNetworkRequester) : RepositoryBase(44)

interface FilterApi

class FilterRepository(val filterApi: FilterApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(46)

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

interface ProfileApi

class ProfileRepository(val profileApi: ProfileApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(51)

interface SearchApi

class SearchRepository(val searchApi: SearchApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(53)
