/*
 * Room DAO for the drama table: lookup, insert, update and full read, plus a companion getAll.
 */
package drama.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface DramaDao {
    /**
     * Null when no row matches; dramaId is not unique in the table.
     */
    @Query("SELECT * FROM drama where dramaId=?")
    fun getByDramaId(dramaId: Long): CacheEntry?

    @Insert
    fun insert(cacheEntry: CacheEntry)

    @Update
    fun update(cacheEntry: CacheEntry)

    @Query("SELECT * FROM drama")
    fun getAll(): List<CacheEntry>

    companion object {
        /**
         * Every row, read through the app database's DAO.
         */
        fun getAll(): List<CacheEntry> = DramaEntityStore.dao.getAll()
    }
}
