package com.brarevex.mycomicapp.features.home.model.search

/**
 * In ComicSearchParams, a null status or type means none is chosen.
 */
enum class ComicStatus { Ongoing, Completed }

enum class ComicType { Manga, Manhwa, Manhua }

/** What the search tab asks for: the title text and the filter's status, type and genres. */
data class ComicSearchParams(
    val search: String = "",
    val status: ComicStatus? = null,
    val type: ComicType? = null,
    val genres: List<String> = emptyList(),
)
