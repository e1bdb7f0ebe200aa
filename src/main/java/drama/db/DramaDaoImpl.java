/*
 * Reads and writes rows of the `drama` table through Room, each row holding one CacheEntry: a uid,
 * a dramaId, like and watched flags, two time values, and the flattened columns of an optional
 * DPDrama. The two read methods build a pooled RoomSQLiteQuery, run it through DBUtil, look up
 * every column index by name, then rebuild CacheEntry objects row by row. The cursor is closed and
 * the query released in a finally block. The write methods hand the entry to the matching adapter
 * inside a transaction. The DAO and both adapters share the one database passed to the
 * constructor.
 */
package drama.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bytedance.sdk.dp.DPDrama;
import com.zenvezo.fox.room.AppDatabase;

import java.util.ArrayList;

public final class DramaDaoImpl implements DramaDao {
    /**
     * The same database instance given to both adapters, so their statements run on the connection
     * and transaction that this DAO opens.
     */
    public final RoomDatabase database;
    /**
     * Supplies the INSERT statement and its binding for insert(); see DramaInsertAdapter.bind.
     */
    public final DramaInsertAdapter insert;
    /**
     * Supplies the UPDATE statement keyed on uid for update(); see DramaUpdateAdapter.bind.
     */
    public final DramaUpdateAdapter update;

    public DramaDaoImpl(AppDatabase database) {
        this.database = database;
        this.insert = new DramaInsertAdapter(database);
        this.update = new DramaUpdateAdapter(database);
    }

    @Override
    public final CacheEntry getByDramaId(long dramaId) {
        // Acquires a pooled statement with one bind argument; it must be handed back with
        // release(), which the finally block does even when reading fails.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM drama where dramaId=?", 1);
        query.bindLong(1, dramaId);
        // Room check that throws if this blocking call is made from inside a suspending
        // transaction on this thread.
        this.database.assertNotSuspendingTransaction();
        DPDrama drama;
        // The false argument asks for the live cursor rather than an in-memory copy, and null
        // means no cancellation signal.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Indexes are resolved once by column name before any row is read; a missing column
            // throws here instead of silently reading the wrong data.
            int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int dramaIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dramaId");
            int isLikeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isLike");
            int isLookColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isLook");
            int lookTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lookTime");
            int collectTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "collectTime");
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int coverImageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int totalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "total");
            int indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int descColumn = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
            int scriptNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scriptName");
            int scriptAuthorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scriptAuthor");
            int createTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            CacheEntry cacheEntry = null;
            // moveToFirst is false when no row has this dramaId, which leaves cacheEntry null; if
            // several rows match, only the first is returned.
            if (cursor.moveToFirst()) {
                long uid = cursor.getLong(uidColumn);
                long rowDramaId = cursor.getLong(dramaIdColumn);
                // Flags are stored as integers, so any nonzero value reads as true.
                boolean isLike = cursor.getInt(isLikeColumn) != 0;
                boolean isLook = cursor.getInt(isLookColumn) != 0;
                long lookTime = cursor.getLong(lookTimeColumn);
                long collectTime = cursor.getLong(collectTimeColumn);
                // The DPDrama is treated as absent only when all eleven of its columns are NULL,
                // which is what both adapters write for a null drama; if even one column is set,
                // an object is built.
                if (cursor.isNull(idColumn) && cursor.isNull(titleColumn) && cursor.isNull(coverImageColumn) && cursor.isNull(statusColumn) && cursor.isNull(totalColumn) && cursor.isNull(indexColumn) && cursor.isNull(typeColumn) && cursor.isNull(descColumn) && cursor.isNull(scriptNameColumn) && cursor.isNull(scriptAuthorColumn) && cursor.isNull(createTimeColumn)) {
                    drama = null;
                } else {
                    DPDrama newDrama = new DPDrama();
                    // id, status, total, index and createTime are read without a null check,
                    // unlike the string columns, so for example a row with only title set still
                    // yields a DPDrama.
                    newDrama.id = cursor.getLong(idColumn);
                    if (cursor.isNull(titleColumn)) {
                        newDrama.title = null;
                    } else {
                        newDrama.title = cursor.getString(titleColumn);
                    }
                    if (cursor.isNull(coverImageColumn)) {
                        newDrama.coverImage = null;
                    } else {
                        newDrama.coverImage = cursor.getString(coverImageColumn);
                    }
                    newDrama.status = cursor.getInt(statusColumn);
                    newDrama.total = cursor.getInt(totalColumn);
                    newDrama.index = cursor.getInt(indexColumn);
                    if (cursor.isNull(typeColumn)) {
                        newDrama.type = null;
                    } else {
                        newDrama.type = cursor.getString(typeColumn);
                    }
                    if (cursor.isNull(descColumn)) {
                        newDrama.desc = null;
                    } else {
                        newDrama.desc = cursor.getString(descColumn);
                    }
                    if (cursor.isNull(scriptNameColumn)) {
                        newDrama.scriptName = null;
                    } else {
                        newDrama.scriptName = cursor.getString(scriptNameColumn);
                    }
                    if (cursor.isNull(scriptAuthorColumn)) {
                        newDrama.scriptAuthor = null;
                    } else {
                        newDrama.scriptAuthor = cursor.getString(scriptAuthorColumn);
                    }
                    newDrama.createTime = cursor.getLong(createTimeColumn);
                    drama = newDrama;
                }
                // The entry is built whether or not the drama was present, so a caller can get an
                // entry whose drama is null.
                cacheEntry = new CacheEntry(uid, rowDramaId, drama, isLike, isLook, lookTime, collectTime);
            }
            return cacheEntry;
        } finally {
            // The cursor is closed before the query is released so that the pooled statement is
            // not reused while still in use.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void insert(CacheEntry cacheEntry) {
        this.database.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        this.database.beginTransaction();
        try {
            // Runs INSERT OR ABORT, so a constraint violation throws out of this method after the
            // rollback.
            this.insert.insert(cacheEntry);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void update(CacheEntry cacheEntry) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Updates the row whose uid equals the entry's uid; the affected-row count is
            // discarded, so an entry with no matching row changes nothing and raises no error.
            this.update.handle(cacheEntry);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList getAll() {
        // No bind arguments, so the count passed is 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM drama", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int dramaIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dramaId");
            int isLikeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isLike");
            int isLookColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isLook");
            int lookTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lookTime");
            int collectTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "collectTime");
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int coverImageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int totalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "total");
            int indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int descColumn = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
            int scriptNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scriptName");
            int scriptAuthorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scriptAuthor");
            int createTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            // The list is sized to the row count up front; an empty table yields an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row once, in the
            // order the query returns them.
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidColumn);
                long dramaId = cursor.getLong(dramaIdColumn);
                // Starts true and is cleared when the stored value is 0, giving the same result as
                // the != 0 test used for isLike.
                boolean isLook = true;
                boolean isLike = cursor.getInt(isLikeColumn) != 0;
                if (cursor.getInt(isLookColumn) == 0) {
                    isLook = false;
                }
                long lookTime = cursor.getLong(lookTimeColumn);
                long collectTime = cursor.getLong(collectTimeColumn);
                DPDrama drama = null;
                // The negated form of the check in getByDramaId: a DPDrama is built when any of
                // its eleven columns is non-null.
                if (!cursor.isNull(idColumn) || !cursor.isNull(titleColumn) || !cursor.isNull(coverImageColumn) || !cursor.isNull(statusColumn) || !cursor.isNull(totalColumn) || !cursor.isNull(indexColumn) || !cursor.isNull(typeColumn) || !cursor.isNull(descColumn) || !cursor.isNull(scriptNameColumn) || !cursor.isNull(scriptAuthorColumn) || !cursor.isNull(createTimeColumn)) {
                    drama = new DPDrama();
                    drama.id = cursor.getLong(idColumn);
                    if (cursor.isNull(titleColumn)) {
                        drama.title = null;
                    } else {
                        drama.title = cursor.getString(titleColumn);
                    }
                    if (cursor.isNull(coverImageColumn)) {
                        drama.coverImage = null;
                    } else {
                        drama.coverImage = cursor.getString(coverImageColumn);
                    }
                    drama.status = cursor.getInt(statusColumn);
                    drama.total = cursor.getInt(totalColumn);
                    drama.index = cursor.getInt(indexColumn);
                    if (cursor.isNull(typeColumn)) {
                        drama.type = null;
                    } else {
                        drama.type = cursor.getString(typeColumn);
                    }
                    if (cursor.isNull(descColumn)) {
                        drama.desc = null;
                    } else {
                        drama.desc = cursor.getString(descColumn);
                    }
                    if (cursor.isNull(scriptNameColumn)) {
                        drama.scriptName = null;
                    } else {
                        drama.scriptName = cursor.getString(scriptNameColumn);
                    }
                    if (cursor.isNull(scriptAuthorColumn)) {
                        drama.scriptAuthor = null;
                    } else {
                        drama.scriptAuthor = cursor.getString(scriptAuthorColumn);
                    }
                    drama.createTime = cursor.getLong(createTimeColumn);
                }
                // One entry per row; the list is a raw ArrayList holding CacheEntry objects.
                arrayList.add(new CacheEntry(uid, dramaId, drama, isLike, isLook, lookTime, collectTime));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
