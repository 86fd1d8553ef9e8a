package unnamed

import com.brarevex.mycomicapp.core.data.ComicDao
import com.brarevex.mycomicapp.core.data.HistoryDao

class BookmarkRepository(val bookmarkApi: BookmarkApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(25)

interface ChapterApi

class ChapterRepository(val chapterApi: ChapterApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(35)

class ComicRepository(val comicDao: ComicDao, val databaseMonitor: DatabaseMonitor)

class HistoryRepository(val historyDao: HistoryDao, val databaseMonitor: DatabaseMonitor)

class ComicDetailRepository(val comicDetailApi: ComicApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(42)

class BookmarkComicDetailRepository2(val bookmarkApi: BookmarkApi2, val networkMonitor: TracedNetworkRequester) : RepositoryBase(44)

interface FilterApi

class FilterRepository(val filterApi: FilterApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(46)

interface HomeApi

class HomeRepository(val homeApi: HomeApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(48)

class HomeViewModelFactory

interface ProfileApi

class ProfileRepository(val profileApi: ProfileApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(51)

interface SearchApi

class SearchRepository(val searchApi: SearchApi, val networkMonitor: TracedNetworkRequester) : RepositoryBase(53)
