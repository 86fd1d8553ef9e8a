package com.brarevex.mycomicapp.features.home.model.bookmark

/** The bookmarks' order; [value] is what DataStore keeps. */
enum class SortOrder(val value: String) {
    /**
     * Changing a value leaves orders already saved under the old string unmatched.
     */
    DESCENDING("desc"),
    ASCENDING("asc"),
}
