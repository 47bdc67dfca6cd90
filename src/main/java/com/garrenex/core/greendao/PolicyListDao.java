/*
 * Maps PolicyList objects to the POLICY_LIST table for greenDAO's AbstractDao. Writes go through
 * the two identical bindValues overloads, reads go through readKey and the readEntity pair, and
 * inserts finish in updateKeyAfterInsert, which stores the assigned row id in primkey. Column
 * order is shared by the Properties ordinals, createTable, the bind indexes (ordinal plus one) and
 * the cursor offsets, so adding or moving a field means changing all of them together. The store
 * key is the auto-increment _id. The separate ID text column is ordinary data and is not used as
 * the key.
 */
package com.garrenex.core.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrenex.core.bean.PolicyList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "POLICY_LIST".
*/
public class PolicyListDao extends AbstractDao<PolicyList, Long> {

    /**
     * The same literal is written out again in createTable and dropTable, so a rename has to touch
     * all three.
     */
    public static final String TABLENAME = "POLICY_LIST";

    /**
     * Properties of entity PolicyList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, flagged as primary key, maps to _id. Each later ordinal is that column's
         * cursor offset and is one less than its bind index.
         */
        public final static Property Primkey = new Property(0, Long.class, "primkey", true, "_id");
        /**
         * A plain TEXT field named ID. It is not the primary key, and this DAO never uses it for
         * lookups.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property CreateTime = new Property(3, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(4, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property WaterMark = new Property(5, String.class, "waterMark", false, "WATER_MARK");
        public final static Property Publisher = new Property(6, String.class, "publisher", false, "PUBLISHER");
        public final static Property ReadCode = new Property(7, String.class, "readCode", false, "READ_CODE");
        /**
         * int.class is non-nullable and matches INTEGER NOT NULL. It is bound with bindLong and
         * read with getInt, with no null check.
         */
        public final static Property ReadNum = new Property(8, int.class, "readNum", false, "READ_NUM");
        public final static Property Content = new Property(9, String.class, "content", false, "CONTENT");
        public final static Property ErrorPdfUrl = new Property(10, String.class, "errorPdfUrl", false, "ERROR_PDF_URL");
        /**
         * double.class is non-nullable and matches REAL NOT NULL. Because the Java type is already
         * double, bindDouble and getDouble store and read it without any change.
         */
        public final static Property FileSize = new Property(11, double.class, "fileSize", false, "FILE_SIZE");
        public final static Property ToDownload = new Property(12, String.class, "toDownload", false, "TO_DOWNLOAD");
        public final static Property ToShare = new Property(13, String.class, "toShare", false, "TO_SHARE");
        public final static Property UserName = new Property(14, String.class, "userName", false, "USER_NAME");
        public final static Property EmpNum = new Property(15, String.class, "empNum", false, "EMP_NUM");
        public final static Property Share = new Property(16, String.class, "share", false, "SHARE");
        public final static Property ShareUrl = new Property(17, String.class, "shareUrl", false, "SHARE_URL");
    }


    public PolicyListDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the DaoSession to AbstractDao. The one-argument form omits it.
     */
    public PolicyListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, so an existing table is left as it
        // is instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY AUTOINCREMENT is filled by SQLite when inserted as NULL.
        // READ_NUM and FILE_SIZE are NOT NULL to match their primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"POLICY_LIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: primkey
                "\"ID\" TEXT," + // 1: id
                "\"TITLE\" TEXT," + // 2: title
                "\"CREATE_TIME\" TEXT," + // 3: createTime
                "\"UPDATE_TIME\" TEXT," + // 4: updateTime
                "\"WATER_MARK\" TEXT," + // 5: waterMark
                "\"PUBLISHER\" TEXT," + // 6: publisher
                "\"READ_CODE\" TEXT," + // 7: readCode
                "\"READ_NUM\" INTEGER NOT NULL," + // 8: readNum
                "\"CONTENT\" TEXT," + // 9: content
                "\"ERROR_PDF_URL\" TEXT," + // 10: errorPdfUrl
                "\"FILE_SIZE\" REAL NOT NULL," + // 11: fileSize
                "\"TO_DOWNLOAD\" TEXT," + // 12: toDownload
                "\"TO_SHARE\" TEXT," + // 13: toShare
                "\"USER_NAME\" TEXT," + // 14: userName
                "\"EMP_NUM\" TEXT," + // 15: empNum
                "\"SHARE\" TEXT," + // 16: share
                "\"SHARE_URL\" TEXT);"); // 17: shareUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error. Any drop
        // discards all policy rows.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POLICY_LIST\"";
        db.execSQL(sql);
    }

    /**
     * Binds each field at ordinal plus one and skips null text fields, so their parameter stays
     * NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PolicyList entity) {
        // The statement is shared between calls, so old bindings are cleared first. Otherwise a
        // null field would silently reuse the value of the entity bound before it.
        stmt.clearBindings();
 
        // Leaving a null key unbound makes _id NULL on insert, so SQLite assigns the next row id.
        Long primkey = entity.getPrimkey();
        if (primkey != null) {
            stmt.bindLong(1, primkey);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }
 
        String waterMark = entity.getWaterMark();
        if (waterMark != null) {
            stmt.bindString(6, waterMark);
        }
 
        String publisher = entity.getPublisher();
        if (publisher != null) {
            stmt.bindString(7, publisher);
        }
 
        String readCode = entity.getReadCode();
        if (readCode != null) {
            stmt.bindString(8, readCode);
        }
        // readNum is always bound. The int widens to long, so a value such as 42 is stored as the
        // integer 42 with no loss.
        stmt.bindLong(9, entity.getReadNum());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }
 
        String errorPdfUrl = entity.getErrorPdfUrl();
        if (errorPdfUrl != null) {
            stmt.bindString(11, errorPdfUrl);
        }
        // fileSize is always bound, because a primitive double has no null state. A value of 0.0
        // is stored as 0.0, not NULL.
        stmt.bindDouble(12, entity.getFileSize());
 
        String toDownload = entity.getToDownload();
        if (toDownload != null) {
            stmt.bindString(13, toDownload);
        }
 
        String toShare = entity.getToShare();
        if (toShare != null) {
            stmt.bindString(14, toShare);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(15, userName);
        }
 
        String empNum = entity.getEmpNum();
        if (empNum != null) {
            stmt.bindString(16, empNum);
        }
 
        String share = entity.getShare();
        if (share != null) {
            stmt.bindString(17, share);
        }
 
        String shareUrl = entity.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(18, shareUrl);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement. Any change to the
     * index order must be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PolicyList entity) {
        // Clears bindings left by the previous entity, for the same reason as in the other
        // overload.
        stmt.clearBindings();
 
        Long primkey = entity.getPrimkey();
        if (primkey != null) {
            stmt.bindLong(1, primkey);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }
 
        String waterMark = entity.getWaterMark();
        if (waterMark != null) {
            stmt.bindString(6, waterMark);
        }
 
        String publisher = entity.getPublisher();
        if (publisher != null) {
            stmt.bindString(7, publisher);
        }
 
        String readCode = entity.getReadCode();
        if (readCode != null) {
            stmt.bindString(8, readCode);
        }
        stmt.bindLong(9, entity.getReadNum());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }
 
        String errorPdfUrl = entity.getErrorPdfUrl();
        if (errorPdfUrl != null) {
            stmt.bindString(11, errorPdfUrl);
        }
        stmt.bindDouble(12, entity.getFileSize());
 
        String toDownload = entity.getToDownload();
        if (toDownload != null) {
            stmt.bindString(13, toDownload);
        }
 
        String toShare = entity.getToShare();
        if (toShare != null) {
            stmt.bindString(14, toShare);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(15, userName);
        }
 
        String empNum = entity.getEmpNum();
        if (empNum != null) {
            stmt.bindString(16, empNum);
        }
 
        String share = entity.getShare();
        if (share != null) {
            stmt.bindString(17, share);
        }
 
        String shareUrl = entity.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(18, shareUrl);
        }
    }

    /**
     * Reads only _id from the first column of the entity's block. offset shifts the block when the
     * cursor carries other columns first.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Calls the all-fields PolicyList constructor in column order. Nullable text columns map SQL
     * NULL to Java null, and the two primitive columns are read directly.
     */
    @Override
    public PolicyList readEntity(Cursor cursor, int offset) {
        // With offset 0, readNum comes from column 8, fileSize from column 11 and shareUrl from
        // column 17, the last of the 18 columns.
        PolicyList entity = new PolicyList( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primkey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // updateTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // waterMark
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // publisher
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // readCode
            cursor.getInt(offset + 8), // readNum
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // content
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // errorPdfUrl
            cursor.getDouble(offset + 11), // fileSize
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // toDownload
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // toShare
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // userName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // empNum
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // share
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // shareUrl
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance field by field from the same offsets as the constructor path,
     * instead of allocating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, PolicyList entity, int offset) {
        entity.setPrimkey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWaterMark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPublisher(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReadCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // SQL NULL cannot appear here because READ_NUM is NOT NULL, so no isNull guard is needed.
        entity.setReadNum(cursor.getInt(offset + 8));
        entity.setContent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setErrorPdfUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // FILE_SIZE is NOT NULL, so it is read with getDouble and no isNull guard.
        entity.setFileSize(cursor.getDouble(offset + 11));
        entity.setToDownload(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setToShare(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUserName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEmpNum(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setShare(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setShareUrl(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /**
     * Copies SQLite's new row id into primkey after an insert and returns it boxed, so the
     * in-memory entity now carries the _id it was stored under.
     */
    @Override
    protected final Long updateKeyAfterInsert(PolicyList entity, long rowId) {
        entity.setPrimkey(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public Long getKey(PolicyList entity) {
        if(entity != null) {
            return entity.getPrimkey();
        } else {
            return null;
        }
    }

    /**
     * The caller must pass a non-null entity, since it is dereferenced directly. A null primkey
     * means the entity has not yet been stored.
     */
    @Override
    public boolean hasKey(PolicyList entity) {
        return entity.getPrimkey() != null;
    }

    /**
     * Returns true because PolicyList has setters, which the two-argument readEntity and
     * updateKeyAfterInsert need.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
