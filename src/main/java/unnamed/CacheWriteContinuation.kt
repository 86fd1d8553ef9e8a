package unnamed

import androidx.room.util.performSuspending
import java.io.Serializable
import java.util.LinkedHashMap

// Suspend lambda shared by two call sites, selected by stateClass
class CacheWriteContinuation(
    private val repository: Any,
    private val cacheKey: String,
    private val data: Serializable,
    private val stateClass: Int
) : suspend () -> Any? {
    /**
     * stateClass 0 needs a ChapterRepository and a LinkedHashMap; any other value needs a
     * ComicRepository and a String. A mismatched pair fails with ClassCastException when invoked,
     * not when constructed.
     */
    override suspend fun invoke(): Any? {
        return when (stateClass) {
            0 -> {
                // Sends the key and the map through the chapter repository's API
                val chapterRepo = repository as ChapterRepository
                val profile = data as LinkedHashMap<String, Any>
                chapterRepo.chapterApi.send(cacheKey, profile)
            }
            else -> {
                // Writes a timestamped entry through the comic DAO inside a transaction
                val comicRepo = repository as ComicRepository
                val cacheDao = comicRepo.comicDao
                val chapterId = data as String
                // cacheKey becomes chapterId, and the String from data becomes the stored data
                // field, despite the local name.
                val cacheEntry = ComicDetailState2(
                    id = 0,
                    chapterId = cacheKey,
                    timestamp = System.currentTimeMillis(),
                    data = chapterId
                )
                // Runs the DAO lambda as a non-read-only write inside a Room transaction.
                performSuspending(cacheDao.__db, false, true, DaoLambda(6, cacheDao, cacheEntry))
                // The DAO result is discarded, so this branch always yields Unit.
                Unit
            }
        }
    }
}
