package drama.db

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bytedance.sdk.dp.DPDrama

/**
 * One row of the drama table: a watched or collected drama with its flags and times. The DAO
 * copies in this package read and write the fields directly, so they are plain fields.
 */
@Entity(tableName = "drama")
class CacheEntry(
    @PrimaryKey(autoGenerate = true) @JvmField var uid: Long,
    @JvmField var dramaId: Long,
    @Embedded @JvmField var drama: DPDrama?,
    @JvmField var isLike: Boolean,
    @JvmField var isLook: Boolean,
    @JvmField var lookTime: Long,
    @JvmField var collectTime: Long,
) {
    /**
     * A new row (uid 0 lets the database assign one), seen or collected now.
     */
    constructor(dramaId: Long, drama: DPDrama?, isLike: Boolean, isLook: Boolean) :
            this(0, dramaId, drama, isLike, isLook, System.currentTimeMillis(), System.currentTimeMillis())
}
