package drama.db

import com.zenvezo.fox.room.AppDatabase

/**
 * The DAO of the app database built at start-up.
 */
object DramaEntityStore {
    val dao: DramaDao
        get() = AppDatabase.instance!!.dao()
}
