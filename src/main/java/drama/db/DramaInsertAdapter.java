/*
 * Gives Room's EntityInsertionAdapter the SQL and the parameter binding needed to write one
 * CacheEntry as a `drama` row; DramaDaoImpl.insert calls it inside a transaction. createQuery
 * defines seventeen placeholders in column order, and bind fills them from the entry's own fields
 * and then from its optional DPDrama.
 */
package drama.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.sdk.dp.DPDrama;
import com.zenvezo.fox.room.AppDatabase;

public final class DramaInsertAdapter extends EntityInsertionAdapter {

    public DramaInsertAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. nullif(?, 0) stores
        // NULL when the bound uid is 0 and stores any other uid as given.
        return "INSERT OR ABORT INTO `drama` (`uid`,`dramaId`,`isLike`,`isLook`,`lookTime`,`collectTime`,`id`,`title`,`coverImage`,`status`,`total`,`index`,`type`,`desc`,`scriptName`,`scriptAuthor`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }


    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The object must be a CacheEntry; anything else fails here with a ClassCastException.
        CacheEntry cacheEntry = (CacheEntry) obj;
        statement.bindLong(1, cacheEntry.uid);
        statement.bindLong(2, cacheEntry.dramaId);
        // Booleans are written as 1 or 0, which DramaDaoImpl reads back with a != 0 test.
        statement.bindLong(3, cacheEntry.isLike ? 1 : 0);
        statement.bindLong(4, cacheEntry.isLook ? 1 : 0);
        statement.bindLong(5, cacheEntry.lookTime);
        statement.bindLong(6, cacheEntry.collectTime);
        DPDrama drama = cacheEntry.drama;
        // With a drama present, its fields fill placeholders 7 to 17. Each string is null-checked
        // and sent with bindNull, because the Android statement binding rejects a null passed to
        // bindString.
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
            // Returns early so that the null-binding steps below apply only when there is no
            // drama.
            return;
        }
        // With no drama, all eleven drama columns are written as NULL, the exact pattern that
        // DramaDaoImpl reads back as a null drama.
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
}
