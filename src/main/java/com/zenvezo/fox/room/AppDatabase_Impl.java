/*
 * Implements AppDatabase's Room database with a single table, drama. Room calls createOpenHelper
 * and createInvalidationTracker while building the database; the open helper creates the schema at
 * version 1 and runs the create, open and migration hooks. clearAllTables empties the drama table,
 * and dao hands out one shared DramaDaoImpl.
 */
package com.zenvezo.fox.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import drama.db.DramaDao;
import drama.db.DramaDaoImpl;

/**
 * What Room's compiler would generate for AppDatabase; nothing generates it in this build. Room's
 * builder finds this class by name and creates it with the no-argument constructor.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked read in dao() sees a DramaDaoImpl that another thread has fully
     * built.
     */
    private volatile DramaDao _dramaDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Schema version 1; the two identical hashes are the expected identity and the legacy one,
        // checked against room_master_table on open.
        final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // One column per CacheEntry field; the embedded DPDrama's columns may be NULL,
                // since a row may have no drama.
                db.execSQL("CREATE TABLE IF NOT EXISTS `drama` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dramaId` INTEGER NOT NULL, `isLike` INTEGER NOT NULL, `isLook` INTEGER NOT NULL, `lookTime` INTEGER NOT NULL, `collectTime` INTEGER NOT NULL, `id` INTEGER, `title` TEXT, `coverImage` TEXT, `status` INTEGER, `total` INTEGER, `index` INTEGER, `type` TEXT, `desc` TEXT, `scriptName` TEXT, `scriptAuthor` TEXT, `createTime` INTEGER)");
                // Room's bookkeeping table; the hash stored here must match the one passed to
                // RoomOpenHelper below, or opening the database fails its identity check.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c67a11b21bd9294d6b8fd2e7bf0225e4')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Only used for a destructive migration, so the registered callbacks are told
                // after the table is dropped.
                db.execSQL("DROP TABLE IF EXISTS `drama`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The open database is stored and invalidation tracking is started before the user
                // callbacks run, so a callback that queries sees a working database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }
        }, "c67a11b21bd9294d6b8fd2e7bf0225e4", "c67a11b21bd9294d6b8fd2e7bf0225e4");
        // The file name comes from the builder's config; the factory there decides the actual
        // SQLite helper.
        final SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the drama table is watched, so observers are notified when its rows change.
        return new InvalidationTracker(this, "drama");
    }

    @Override
    public void clearAllTables() {
        // This throws on the main thread unless the builder allowed main-thread queries, as
        // MyApplication does.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `drama`");
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM shrink the file after the delete; SQLite refuses VACUUM
            // inside a transaction, hence the inTransaction check.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    public DramaDao dao() {
        // Fast path with no lock once the DAO exists; the locked re-check makes sure only one
        // instance is ever created.
        if (_dramaDao != null) {
            return _dramaDao;
        }
        synchronized (this) {
            if (_dramaDao == null) {
                _dramaDao = new DramaDaoImpl(this);
            }
            return _dramaDao;
        }
    }
}
