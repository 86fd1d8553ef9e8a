/*
 * Stores the chosen reading mode in a preferences DataStore, exposes it as a Flow, and saves it
 * with a suspend edit.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The top-level delegate keeps one DataStore instance for this file name.
 */
private val readingModeDelegate = preferencesDataStore(name = "reading_mode_preferences")
val Context.readingModeDataStore by readingModeDelegate

/** How the reader shows a chapter's pages. */
enum class ReadingMode { WEBVIEW, NATIVE }

/**
 * The mode is stored as its enum name, so a stored name that matches no constant makes valueOf
 * throw when the flow is read.
 */
private val READING_MODE = stringPreferencesKey("reading_mode")

/** The chosen mode; native until one is chosen. */
val Context.readingModeFlow: Flow<ReadingMode>
    get() = readingModeDataStore.data.map { prefs -> prefs[READING_MODE]?.let { ReadingMode.valueOf(it) } ?: ReadingMode.NATIVE }

suspend fun Context.saveReadingMode(mode: ReadingMode) {
    readingModeDataStore.edit { it[READING_MODE] = mode.name }
}
