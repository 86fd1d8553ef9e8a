/*
 * Declares Retrofit suspend endpoints for one comic's detail and its chapter list, each wrapped in
 * ApiResponse.
 */
package unnamed

import com.brarevex.mycomicapp.core.data.network.model.ApiResponse
import com.brarevex.mycomicapp.features.comic.model.ChapterModel
import com.brarevex.mycomicapp.features.comic.model.ComicDetailModel
import retrofit2.http.GET
import retrofit2.http.Path

interface ComicApi {
    @GET("comics/{comicId}")
    suspend fun getComicDetail(
        @Path("comicId") comicId: String,
    ): ApiResponse<ComicDetailModel>

    /**
     * The page size of 5 is fixed in the path, and no page number is sent.
     */
    @GET("comics/{comicId}/chapters?page_size=5")
    suspend fun getChapters(
        @Path("comicId") comicId: String,
    ): ApiResponse<List<ChapterModel>>
}
