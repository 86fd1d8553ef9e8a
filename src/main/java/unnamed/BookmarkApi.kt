/*
 * Retrofit suspend endpoints for listing bookmarked comics and deleting one bookmark, with each
 * reply wrapped in ApiResponse.
 */
package unnamed

import com.brarevex.mycomicapp.core.data.network.model.ApiResponse
import com.brarevex.mycomicapp.features.home.model.home.ComicModel
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

interface BookmarkApi {

    @GET("bookmarks")
    suspend fun fetchBookmarks(): ApiResponse<List<ComicModel>>

    /**
     * The comicId argument fills the {comicId} path segment of the DELETE URL.
     */
    @DELETE("bookmarks/{comicId}")
    suspend fun removeBookmark(
        @Path("comicId") comicId: String
    ): ApiResponse<Unit>
}
