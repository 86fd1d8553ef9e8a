package com.brarevex.mycomicapp.core.data

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

interface ComicDao

interface HistoryDao

/** The app's Room database `comic_reader_db`. */
abstract class AppDatabase : RoomDatabase() {
    abstract fun comicDao(): ComicDao

    abstract fun historyDao(): HistoryDao

    companion object {
        val FIRST_MIGRATION = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {}
        }
        val SECOND_MIGRATION = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {}
        }
    }
}
