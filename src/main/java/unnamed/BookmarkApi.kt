package unnamed

import com.brarevex.mycomicapp.core.data.network.model.ApiResponse
import com.brarevex.mycomicapp.features.home.model.home.ComicModel

interface BookmarkApi {

    /**
     * Annotation arguments are paths relative to the client's base URL.
     */
    @go2("bookmarks")
    suspend fun fetchBookmarks(): ApiResponse<List<ComicModel>>

    /**
     * The {comicId} placeholder is filled from the matching annotated parameter.
     */
    @fk0("bookmarks/{comicId}")
    suspend fun removeBookmark(
        @fc4("comicId") comicId: String
    ): ApiResponse<Unit>
}
