/*
 * Gives Room's EntityDeletionOrUpdateAdapter the SQL and binding that overwrite every column of
 * the `drama` row whose uid matches the entry; DramaDaoImpl.update runs it through handle inside a
 * transaction. Placeholders 1 to 17 are filled like the insert adapter's, and an eighteenth
 * carries the uid used in the WHERE clause.
 */
package drama.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.sdk.dp.DPDrama;
import com.zenvezo.fox.room.AppDatabase;

public final class DramaUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public DramaUpdateAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation throw and undo the statement. The uid is also
        // assigned in the SET list, to the same value the WHERE clause matches, so it stays
        // unchanged. There is no nullif here, so an entry with uid 0 only matches a row whose
        // stored uid is 0.
        return "UPDATE OR ABORT `drama` SET `uid` = ?,`dramaId` = ?,`isLike` = ?,`isLook` = ?,`lookTime` = ?,`collectTime` = ?,`id` = ?,`title` = ?,`coverImage` = ?,`status` = ?,`total` = ?,`index` = ?,`type` = ?,`desc` = ?,`scriptName` = ?,`scriptAuthor` = ?,`createTime` = ? WHERE `uid` = ?";
    }


    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The object must be a CacheEntry; anything else fails here with a ClassCastException.
        CacheEntry cacheEntry = (CacheEntry) obj;
        statement.bindLong(1, cacheEntry.uid);
        statement.bindLong(2, cacheEntry.dramaId);
        statement.bindLong(3, cacheEntry.isLike ? 1 : 0);
        statement.bindLong(4, cacheEntry.isLook ? 1 : 0);
        statement.bindLong(5, cacheEntry.lookTime);
        statement.bindLong(6, cacheEntry.collectTime);
        DPDrama drama = cacheEntry.drama;
        // When the drama is present its fields fill placeholders 7 to 17, and null strings go
        // through bindNull because bindString rejects null.
        if (drama != null) {
            statement.bindLong(7, (long) drama.id);
            String title = drama.title;
            if (title == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, title);
            }
            String coverImage = drama.coverImage;
            if (coverImage == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, coverImage);
            }
            statement.bindLong(10, (long) drama.status);
            statement.bindLong(11, (long) drama.total);
            statement.bindLong(12, (long) drama.index);
            String type = drama.type;
            if (type == null) {
                statement.bindNull(13);
            } else {
                statement.bindString(13, type);
            }
            String desc = drama.desc;
            if (desc == null) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, desc);
            }
            String scriptName = drama.scriptName;
            if (scriptName == null) {
                statement.bindNull(15);
            } else {
                statement.bindString(15, scriptName);
            }
            String scriptAuthor = drama.scriptAuthor;
            if (scriptAuthor == null) {
                statement.bindNull(16);
            } else {
                statement.bindString(16, scriptAuthor);
            }
            statement.bindLong(17, drama.createTime);
        } else {
            // A null drama clears all eleven drama columns, so the row afterwards reads back with
            // a null drama.
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
            statement.bindNull(17);
        }
        // The WHERE key is bound after both branches, so it is set whether or not a drama exists;
        // it is the same uid as placeholder 1.
        statement.bindLong(18, cacheEntry.uid);
    }
}
