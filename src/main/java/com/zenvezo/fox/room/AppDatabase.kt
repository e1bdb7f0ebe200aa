/*
 * Declares a Room database with a single CacheEntry table, reached through DramaDao, and a
 * volatile shared slot for one instance.
 */
package com.zenvezo.fox.room

import androidx.room.Database
import androidx.room.RoomDatabase
import drama.db.CacheEntry
import drama.db.DramaDao

@Database(entities = [CacheEntry::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): DramaDao

    companion object {
        @JvmField
        @Volatile
        var instance: AppDatabase? = null
    }
}
