package unnamed

import com.brarevex.mycomicapp.core.data.network.model.ApiResponse
import com.brarevex.mycomicapp.features.comic.model.ChapterModel
import com.brarevex.mycomicapp.features.comic.model.ComicDetailModel

interface ComicApi {
    /**
     * The comicId argument fills the {comicId} placeholder in the path.
     */
    @go2("comics/{comicId}")
    suspend fun getComicDetail(
        @fc4("comicId") comicId: String,
    ): ApiResponse<ComicDetailModel>

    /**
     * The page_size is fixed in the path, so this call asks for five chapters per page.
     */
    @go2("comics/{comicId}/chapters?page_size=5")
    suspend fun getChapters(
        @fc4("comicId") comicId: String,
    ): ApiResponse<List<ChapterModel>>
}
