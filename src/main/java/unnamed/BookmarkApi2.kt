/*
 * Retrofit endpoints for a single comic's bookmark: check whether it is bookmarked, create one
 * from a request body, and delete it by comic id. Each is a suspend call whose result is wrapped
 * in ApiResponse, and create and delete return no payload.
 */
package unnamed

import com.brarevex.mycomicapp.core.data.network.model.ApiResponse
import com.brarevex.mycomicapp.features.comic.model.BookmarkComicDetailStatusModel
import com.brarevex.mycomicapp.features.comic.model.CreateBookmarkRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BookmarkApi2 {
    @GET("bookmarks/{comicId}/check")
    suspend fun checkBookmark(
        @Path("comicId") comicId: String
    ): ApiResponse<BookmarkComicDetailStatusModel>

    @POST("bookmarks")
    suspend fun createBookmark(
        @Body request: CreateBookmarkRequest
    ): ApiResponse<Unit>

    @DELETE("bookmarks/{comicId}")
    suspend fun deleteBookmark(
        @Path("comicId") comicId: String
    ): ApiResponse<Unit>
}
