package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/**
 * Declared at top level so one DataStore exists per file name. Two instances for the same file
 * would conflict.
 */
private val readingModeDelegate = preferencesDataStore(name = "reading_mode_preferences")
val Context.readingModeDataStore by readingModeDelegate
