package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/**
 * Extension property for `Context` to create a singleton `DataStore` instance
 * for storing bookmark preferences.
 */
val Context.bookmarkDataStore by preferencesDataStore(name = "bookmark_preferences")
