/*
 * Plain data holders for a comic's detail, its chapters, one chapter's reading content, a comic's
 * bookmark status and the body of a create-bookmark request.
 */
package com.brarevex.mycomicapp.features.comic.model

data class ComicDetailModel(
    val id: String,
    val title: String,
    val author: String,
    val status: String,
    val type: String,
    val coverImage: String,
    val description: String,
    val rating: Float,
    val genres: List<String>,
)

data class ChapterModel(val id: String, val comicId: String, val title: String, val number: Int)

/** One chapter to read: its page images and the chapters before and after it. */
data class ChapterDetailModel(
    val id: String,
    val comicId: String,
    val title: String,
    val comicTitle: String,
    val pages: List<String>,
    val prevChapterId: String?,
    val nextChapterId: String?,
)

data class BookmarkComicDetailStatusModel(val isBookmarked: Boolean)

data class CreateBookmarkRequest(val comicId: String)
