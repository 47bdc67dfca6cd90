/*
 * Maps LessonFiles entities to rows of the LESSON_FILES table, keyed by the file name text rather
 * than by an SQLite row id. The static createTable and dropTable methods manage the schema. The
 * AbstractDao base class calls bindValues to write an entity into an insert or update statement,
 * and readKey and readEntity to turn cursor rows back into entities. Both directions rely on one
 * column order, fileName, fileUrl, hasDownload, which matches Property ordinals 0 to 2, bind
 * indexes 1 to 3 and cursor columns offset to offset + 2.
 */
package com.garrenex.core.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrenex.core.bean.LessonFiles;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LESSON_FILES".
*/
public class LessonFilesDao extends AbstractDao<LessonFiles, String> {

    public static final String TABLENAME = "LESSON_FILES";

    /**
     * Properties of entity LessonFiles.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both cursor column offset + 0 and statement parameter 1. The true flag
         * makes this string the primary key, so key lookups compare against FILE_NAME.
         */
        public final static Property FileName = new Property(0, String.class, "fileName", true, "FILE_NAME");
        public final static Property FileUrl = new Property(1, String.class, "fileUrl", false, "FILE_URL");
        public final static Property HasDownload = new Property(2, boolean.class, "hasDownload", false, "HAS_DOWNLOAD");
    }


    public LessonFilesDao(DaoConfig config) {
        super(config);
    }
    
    public LessonFilesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which leaves an
        // existing table untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LESSON_FILES\" (" + //
                "\"FILE_NAME\" TEXT PRIMARY KEY NOT NULL," + // 0: fileName
                "\"FILE_URL\" TEXT," + // 1: fileUrl
                "\"HAS_DOWNLOAD\" INTEGER NOT NULL);"); // 2: hasDownload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LESSON_FILES\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LessonFiles entity) {
        // A reused statement keeps its earlier bindings, so without this a null fileUrl would
        // repeat the previous entity's URL instead of writing NULL.
        stmt.clearBindings();
 
        String fileName = entity.getFileName();
        // A null file name leaves parameter 1 NULL, which the NOT NULL primary key rejects, so the
        // write fails.
        if (fileName != null) {
            stmt.bindString(1, fileName);
        }
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(2, fileUrl);
        }
        // true is written as 1 and false as 0; a downloaded file stores HAS_DOWNLOAD = 1.
        stmt.bindLong(3, entity.getHasDownload() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LessonFiles entity) {
        stmt.clearBindings();
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(1, fileName);
        }
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(2, fileUrl);
        }
        stmt.bindLong(3, entity.getHasDownload() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public LessonFiles readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor, so with offset 3 the URL
        // is read from column 4. Any non-zero HAS_DOWNLOAD reads back as true.
        LessonFiles entity = new LessonFiles( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // fileName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileUrl
            cursor.getShort(offset + 2) != 0 // hasDownload
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LessonFiles entity, int offset) {
        entity.setFileName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFileUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHasDownload(cursor.getShort(offset + 2) != 0);
     }
    
    /**
     * The key is the file name itself, not the row id, so rowId is ignored and the entity is left
     * unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(LessonFiles entity, long rowId) {
        return entity.getFileName();
    }
    
    @Override
    public String getKey(LessonFiles entity) {
        if(entity != null) {
            return entity.getFileName();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity, so it needs a non-null argument. An entity
     * without a file name counts as having no key.
     */
    @Override
    public boolean hasKey(LessonFiles entity) {
        return entity.getFileName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
