/*
 * Maps MsgLocalData entries, each a message type with an integer count, to the MSG_LOCAL_DATA
 * table keyed by an auto-incremented _id. createTable and dropTable manage the schema. The
 * AbstractDao base class calls bindValues to fill statements, readKey and readEntity to build
 * entities from cursor rows, and updateKeyAfterInsert to copy a new row id back into id. The
 * column order _id, MSG_TYPE, COUNT matches Property ordinals 0 to 2 and bind indexes 1 to 3.
 */
package com.garrenex.core.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrenex.core.bean.MsgLocalData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MSG_LOCAL_DATA".
*/
public class MsgLocalDataDao extends AbstractDao<MsgLocalData, Long> {

    public static final String TABLENAME = "MSG_LOCAL_DATA";

    /**
     * Properties of entity MsgLocalData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgType = new Property(1, String.class, "msgType", false, "MSG_TYPE");
        /**
         * A primitive int, so every entity always has a value to write, which lets COUNT be
         * declared NOT NULL.
         */
        public final static Property Count = new Property(2, int.class, "count", false, "COUNT");
    }


    public MsgLocalDataDao(DaoConfig config) {
        super(config);
    }
    
    public MsgLocalDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MSG_TYPE is UNIQUE, so at most one row can exist per non-null message type; inserting a
        // second row with the same type fails.
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_LOCAL_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"MSG_TYPE\" TEXT UNIQUE," + // 1: msgType
                "\"COUNT\" INTEGER NOT NULL);"); // 2: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_LOCAL_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgLocalData entity) {
        // Clearing keeps a null msgType from inheriting the value bound for the previous entity on
        // this reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(2, msgType);
        }
        // The count is always bound and widened from int to long; a count of 5 is stored as 5 and
        // read back by getInt as 5.
        stmt.bindLong(3, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgLocalData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(2, msgType);
        }
        stmt.bindLong(3, entity.getCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MsgLocalData readEntity(Cursor cursor, int offset) {
        // With offset k, id, msgType and count come from columns k, k + 1 and k + 2.
        MsgLocalData entity = new MsgLocalData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msgType
            cursor.getInt(offset + 2) // count
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MsgLocalData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
     }
    
    /**
     * Copies the new row id into the entity, so row 3 sets id to 3 and later updates and deletes
     * address that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(MsgLocalData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MsgLocalData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * A null id means the entity has not been inserted yet; the argument must be non-null.
     */
    @Override
    public boolean hasKey(MsgLocalData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
