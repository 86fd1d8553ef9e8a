/*
 * Plain data holders: a comic's summary for lists, and a genre's id and name.
 */
package com.brarevex.mycomicapp.features.home.model.home

data class ComicModel(
    val id: String,
    val title: String,
    val coverImage: String,
    val type: String,
    val rating: Float,
    val totalChapters: Int,
)

data class GenreModel(val id: String, val name: String)
