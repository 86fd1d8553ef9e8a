/*
 * Checks that a database file left at version 1 is upgraded to version 3 when the app's Room
 * database opens. A repository write forces that open. The test then checks that read_chapters
 * holds the written row and that read_history exists but is empty.
 */
package com.brarevex.mycomicapp

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.brarevex.mycomicapp.core.data.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ComicRepository

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /** A database from the first version upgrades in place through both migrations. */
    @Test
    fun versionOneDatabaseMigratesToTheCurrentTables() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Only the version number is set, and no tables are created, so the migrations must work
        // from an empty version 1 file.
        context.openOrCreateDatabase("comic_reader_db", Context.MODE_PRIVATE, null).use { it.version = 1 }
        val repository = context.component.comicRepositoryProvider.get() as ComicRepository
        // This first access opens the database, which is when the migrations run.
        runBlocking { repository.markChapterAsRead("c1-ch1", "c1") }
        val database = (context.component.appDatabaseProvider.get() as AppDatabase).openHelper.readableDatabase
        assertEquals(3, database.version)
        database.query("SELECT chapterId, data FROM read_chapters").use {
            it.moveToFirst()
            // The comic id passed to markChapterAsRead is stored in the data column.
            assertEquals("c1-ch1" to "c1", it.getString(0) to it.getString(1))
        }
        database.query("SELECT count(*) FROM read_history").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
    }
}
