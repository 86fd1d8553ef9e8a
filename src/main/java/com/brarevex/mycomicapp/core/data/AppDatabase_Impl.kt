/*
 * Supplies Room with the version 3 schema, the open-time hooks and the DAO instances for
 * AppDatabase. On a fresh install, createAllTables builds both tables at once and stores the
 * identity hash. On later opens, Room compares that stored hash with the one passed to the
 * delegate, and onOpen starts change tracking on the connection.
 */
package com.brarevex.mycomicapp.core.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * What Room's annotation processor would generate for [AppDatabase] (this build runs none): the
 * schema at version 3, its tables for change tracking, and the DAOs.
 */
class AppDatabase_Impl : AppDatabase() {
    /**
     * `lazy` gives one DAO per database instance, built on first use.
     */
    private val comicDao by lazy { ComicDao(this) }
    private val historyDao by lazy { HistoryDao(this) }

    override fun createOpenDelegate() = object : RoomOpenDelegate(3, IDENTITY_HASH, IDENTITY_HASH) {
        override fun createAllTables(connection: SQLiteConnection) {
            connection.execSQL(CREATE_READ_CHAPTERS)
            connection.execSQL(CREATE_READ_HISTORY)
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Interpolating the same constant keeps the stored hash equal to the one the delegate
            // reports.
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `read_chapters`")
            connection.execSQL("DROP TABLE IF EXISTS `read_history`")
        }

        override fun onCreate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

        override fun onPreMigrate(connection: SQLiteConnection) {}

        override fun onPostMigrate(connection: SQLiteConnection) {}

        // Reports the schema as valid without inspecting any table.
        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }

    /**
     * Observers are told about writes to these two tables.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "read_chapters", "read_history")

    override fun clearAllTables() = performClear(false, "read_chapters", "read_history")

    override fun comicDao() = comicDao

    override fun historyDao() = historyDao

    private companion object {
        const val IDENTITY_HASH = "5c3e1f0a8b7d4e2f9a6c1b3d5e7f9a0b"
    }
}
