/*
 * Holds the SQL for the reading-data tables, the two DAOs that write and read them, and the
 * migrations that add them. Each DAO method takes an already open SQLiteConnection and runs one
 * prepared statement on it, so the caller owns the connection and any transaction around it. The
 * same CREATE strings serve the migrations below and the fresh-install path in AppDatabase_Impl,
 * so upgraded and new databases end up with one schema.
 */
package com.brarevex.mycomicapp.core.data

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import unnamed.ComicDetailState2
import unnamed.ReadHistoryEntry

const val CREATE_READ_CHAPTERS =
    "CREATE TABLE IF NOT EXISTS `read_chapters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
        "`chapterId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `data` TEXT NOT NULL)"

/**
 * Column order is fixed here, because HistoryDao.getAll reads `SELECT *` by position 0 to 5 in
 * exactly this order.
 */
const val CREATE_READ_HISTORY =
    "CREATE TABLE IF NOT EXISTS `read_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
        "`chapterId` TEXT NOT NULL, `comicId` TEXT NOT NULL, `comicTitle` TEXT NOT NULL, " +
        "`chapterTitle` TEXT NOT NULL, `readAt` INTEGER NOT NULL)"

/** The chapters the user read, kept in `read_chapters`; Room's work is done in [__db]. */
class ComicDao(val __db: RoomDatabase) {
    val database: RoomDatabase get() = __db

    fun insert(connection: SQLiteConnection, entry: ComicDetailState2) {
        // `use` closes the statement even if a bind throws. Bind indexes start at 1, and `id` is
        // left out so AUTOINCREMENT assigns it.
        connection.prepare("INSERT INTO `read_chapters` (`chapterId`,`timestamp`,`data`) VALUES (?,?,?)").use {
            it.bindText(1, entry.chapterId)
            it.bindLong(2, entry.timestamp)
            it.bindText(3, entry.data)
            it.step()
        }
    }
}

/** The read history, kept in `read_history`. */
class HistoryDao(val __db: RoomDatabase) {
    /**
     * There is no unique key on chapterId, so reading the same chapter twice adds a second row.
     */
    fun insert(connection: SQLiteConnection, entry: ReadHistoryEntry) {
        connection.prepare(
            "INSERT INTO `read_history` (`chapterId`,`comicId`,`comicTitle`,`chapterTitle`,`readAt`) VALUES (?,?,?,?,?)"
        ).use {
            it.bindText(1, entry.chapterId)
            it.bindText(2, entry.comicId)
            it.bindText(3, entry.comicTitle)
            it.bindText(4, entry.chapterTitle)
            it.bindLong(5, entry.readAt)
            it.step()
        }
    }

    /**
     * Rows come newest first, and equal readAt values fall back to id. For two rows at readAt 1000
     * with ids 4 and 7, id 7 comes first.
     */
    fun getAll(connection: SQLiteConnection): List<ReadHistoryEntry> =
        connection.prepare("SELECT * FROM `read_history` ORDER BY `readAt` DESC, `id` DESC").use {
            buildList {
                while (it.step()) add(ReadHistoryEntry(it.getLong(0), it.getText(1), it.getText(2), it.getText(3), it.getText(4), it.getLong(5)))
            }
        }
}

/** The app's Room database `comic_reader_db`; [AppDatabase_Impl] is what Room opens. */
abstract class AppDatabase : RoomDatabase() {
    abstract fun comicDao(): ComicDao

    abstract fun historyDao(): HistoryDao

    companion object {
        /** Version 2 records the chapters read. */
        val FIRST_MIGRATION = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) = db.execSQL(CREATE_READ_CHAPTERS)
        }

        /** Version 3 keeps the read history. */
        val SECOND_MIGRATION = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) = db.execSQL(CREATE_READ_HISTORY)
        }
    }
}
