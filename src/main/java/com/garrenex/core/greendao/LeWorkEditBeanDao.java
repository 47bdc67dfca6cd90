/*
 * Maps LeWorkEditBean objects to rows of the LE_WORK_EDIT_BEAN table and back, with greenDAO's
 * AbstractDao driving the calls. The key is the nullable Long primkey, stored in _id, and the ten
 * other fields are all text columns that may be NULL. DaoMaster calls the static createTable and
 * dropTable. bindValues writes an entity into an insert or update statement, readEntity and
 * readKey read a row from a cursor, and updateKeyAfterInsert stores the rowid SQLite assigns. The
 * Properties ordinals, the createTable column order, the bind indexes and the cursor offsets must
 * all stay in the same order.
 */
package com.garrenex.core.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrenex.core.bean.LeWorkEditBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LE_WORK_EDIT_BEAN".
*/
public class LeWorkEditBeanDao extends AbstractDao<LeWorkEditBean, Long> {

    /**
     * Must match the name hard-coded in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "LE_WORK_EDIT_BEAN";

    /**
     * Properties of entity LeWorkEditBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property is named primkey but its column is _id, so queries on the key go
         * through Primkey, whose column name is _id.
         */
        public final static Property Primkey = new Property(0, Long.class, "primkey", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property LessonId = new Property(2, String.class, "lessonId", false, "LESSON_ID");
        public final static Property Practice = new Property(3, String.class, "practice", false, "PRACTICE");
        public final static Property LessonText = new Property(4, String.class, "lessonText", false, "LESSON_TEXT");
        public final static Property TextUrl = new Property(5, String.class, "textUrl", false, "TEXT_URL");
        /**
         * Column DESC has the same name as an SQL keyword. Every statement here quotes it, and any
         * hand-written SQL on this table must quote it too.
         */
        public final static Property Desc = new Property(6, String.class, "desc", false, "DESC");
        /**
         * endTime is stored as a string in a TEXT column, and nothing here parses it.
         */
        public final static Property EndTime = new Property(7, String.class, "endTime", false, "END_TIME");
        public final static Property UserNames = new Property(8, String.class, "userNames", false, "USER_NAMES");
        public final static Property UserIds = new Property(9, String.class, "userIds", false, "USER_IDS");
        /**
         * Ordinal 10 is the last column; a new property would take ordinal 11, bind index 12 and
         * cursor offset + 11.
         */
        public final static Property AssignType = new Property(10, String.class, "assignType", false, "ASSIGN_TYPE");
    }


    public LeWorkEditBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LeWorkEditBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the CREATE fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Quoting every column name is what lets DESC serve as a column. _id as INTEGER PRIMARY
        // KEY AUTOINCREMENT means a NULL key on insert gets a new rowid, never the id of a deleted
        // row.
        db.execSQL("CREATE TABLE " + constraint + "\"LE_WORK_EDIT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: primkey
                "\"USER_ID\" TEXT," + // 1: userId
                "\"LESSON_ID\" TEXT," + // 2: lessonId
                "\"PRACTICE\" TEXT," + // 3: practice
                "\"LESSON_TEXT\" TEXT," + // 4: lessonText
                "\"TEXT_URL\" TEXT," + // 5: textUrl
                "\"DESC\" TEXT," + // 6: desc
                "\"END_TIME\" TEXT," + // 7: endTime
                "\"USER_NAMES\" TEXT," + // 8: userNames
                "\"USER_IDS\" TEXT," + // 9: userIds
                "\"ASSIGN_TYPE\" TEXT);"); // 10: assignType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LE_WORK_EDIT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LeWorkEditBean entity) {
        // Resetting all eleven parameters to NULL first keeps a null field of this entity from
        // inheriting the value left by the previous entity bound to a reused statement.
        stmt.clearBindings();
 
        // Bind index is ordinal plus one: primkey binds at 1, userId at 2, and so on up to
        // assignType at 11.
        Long primkey = entity.getPrimkey();
        // A null primkey is left unbound, so NULL goes into _id and SQLite picks the key.
        if (primkey != null) {
            stmt.bindLong(1, primkey);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String lessonId = entity.getLessonId();
        if (lessonId != null) {
            stmt.bindString(3, lessonId);
        }
 
        String practice = entity.getPractice();
        if (practice != null) {
            stmt.bindString(4, practice);
        }
 
        String lessonText = entity.getLessonText();
        if (lessonText != null) {
            stmt.bindString(5, lessonText);
        }
 
        String textUrl = entity.getTextUrl();
        if (textUrl != null) {
            stmt.bindString(6, textUrl);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(7, desc);
        }
 
        // Every remaining field is nullable, so each is bound only when set and otherwise stays
        // NULL from clearBindings.
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(8, endTime);
        }
 
        String userNames = entity.getUserNames();
        if (userNames != null) {
            stmt.bindString(9, userNames);
        }
 
        String userIds = entity.getUserIds();
        if (userIds != null) {
            stmt.bindString(10, userIds);
        }
 
        String assignType = entity.getAssignType();
        if (assignType != null) {
            stmt.bindString(11, assignType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LeWorkEditBean entity) {
        // Same mapping as the DatabaseStatement version, for a raw SQLiteStatement; any column
        // change must be made in both.
        stmt.clearBindings();
 
        Long primkey = entity.getPrimkey();
        if (primkey != null) {
            stmt.bindLong(1, primkey);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String lessonId = entity.getLessonId();
        if (lessonId != null) {
            stmt.bindString(3, lessonId);
        }
 
        String practice = entity.getPractice();
        if (practice != null) {
            stmt.bindString(4, practice);
        }
 
        String lessonText = entity.getLessonText();
        if (lessonText != null) {
            stmt.bindString(5, lessonText);
        }
 
        String textUrl = entity.getTextUrl();
        if (textUrl != null) {
            stmt.bindString(6, textUrl);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(7, desc);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(8, endTime);
        }
 
        String userNames = entity.getUserNames();
        if (userNames != null) {
            stmt.bindString(9, userNames);
        }
 
        String userIds = entity.getUserIds();
        if (userIds != null) {
            stmt.bindString(10, userIds);
        }
 
        String assignType = entity.getAssignType();
        if (assignType != null) {
            stmt.bindString(11, assignType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at offset + 0; a NULL key gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LeWorkEditBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow the column order; with offset 0, desc is column 6 and
        // assignType column 10. isNull is checked first so that NULL columns become Java nulls.
        LeWorkEditBean entity = new LeWorkEditBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primkey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lessonId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // practice
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lessonText
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // textUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // desc
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // endTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userNames
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // userIds
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // assignType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LeWorkEditBean entity, int offset) {
        // Overwrites every field of an existing instance, including primkey, from the row at the
        // given offset.
        entity.setPrimkey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLessonId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPractice(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLessonText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTextUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEndTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserNames(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserIds(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAssignType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LeWorkEditBean entity, long rowId) {
        // For example, inserting with primkey null and receiving rowid 5 sets primkey to 5, so
        // getKey returns 5 and hasKey becomes true.
        entity.setPrimkey(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LeWorkEditBean entity) {
        if(entity != null) {
            // A null entity yields a null key instead of throwing.
            return entity.getPrimkey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LeWorkEditBean entity) {
        // entity must be non-null here; false means it has not been given a key yet.
        return entity.getPrimkey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true, since every field has a setter, which the in-place readEntity and
        // updateKeyAfterInsert use.
        return true;
    }
    
}
