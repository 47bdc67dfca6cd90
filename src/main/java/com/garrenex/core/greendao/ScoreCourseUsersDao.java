/*
 * Stores ScoreCourseUsers objects in a six-column SQLite table whose Long key is assigned by
 * AUTOINCREMENT. Objects go in through the bindValues overloads, which copy each non-null field to
 * a statement slot. They come back out through readEntity, which builds or refreshes an object
 * from a cursor row. The key is primkey in the _id column, which updateKeyAfterInsert sets on the
 * entity after each insert. Every other column, including the String field id, is plain nullable
 * TEXT.
 */
package com.garrenex.core.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrenex.core.bean.ScoreCourseUsers;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SCORE_COURSE_USERS".
*/
public class ScoreCourseUsersDao extends AbstractDao<ScoreCourseUsers, Long> {

    /**
     * Repeated as a literal in the SQL of createTable and dropTable, so a rename has to change all
     * three.
     */
    public static final String TABLENAME = "SCORE_COURSE_USERS";

    /**
     * Properties of entity ScoreCourseUsers.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Primkey = new Property(0, Long.class, "primkey", true, "_id");
        /**
         * id is not the key. It is an ordinary nullable TEXT column named ID, while the primary
         * key is primkey in _id.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property CourseId = new Property(2, String.class, "courseId", false, "COURSE_ID");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        /**
         * avgScore is held as a String, so AVG_SCORE is TEXT and may be NULL; no numeric
         * conversion happens in this class.
         */
        public final static Property AvgScore = new Property(4, String.class, "avgScore", false, "AVG_SCORE");
        public final static Property SubjectiveEvaluation = new Property(5, String.class, "subjectiveEvaluation", false, "SUBJECTIVE_EVALUATION");
    }


    public ScoreCourseUsersDao(DaoConfig config) {
        super(config);
    }
    
    public ScoreCourseUsersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ifNotExists only adds the IF NOT EXISTS prefix. Every column except _id is nullable
        // TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"SCORE_COURSE_USERS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: primkey
                "\"ID\" TEXT," + // 1: id
                "\"COURSE_ID\" TEXT," + // 2: courseId
                "\"USER_ID\" TEXT," + // 3: userId
                "\"AVG_SCORE\" TEXT," + // 4: avgScore
                "\"SUBJECTIVE_EVALUATION\" TEXT);"); // 5: subjectiveEvaluation
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Using the same quoted name as createTable keeps DROP and CREATE pointing at the same
        // table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCORE_COURSE_USERS\"";
        db.execSQL(sql);
    }

    /**
     * Each field goes to the slot one past its ordinal, so subjectiveEvaluation (ordinal 5) goes
     * to slot 6. Null fields are skipped, so clearBindings must run first; otherwise a reused
     * statement would write stale values for them instead of NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ScoreCourseUsers entity) {
        stmt.clearBindings();
 
        Long primkey = entity.getPrimkey();
        if (primkey != null) {
            // A null key is not bound, so SQLite picks the _id on insert.
            stmt.bindLong(1, primkey);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(3, courseId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String avgScore = entity.getAvgScore();
        if (avgScore != null) {
            stmt.bindString(5, avgScore);
        }
 
        String subjectiveEvaluation = entity.getSubjectiveEvaluation();
        if (subjectiveEvaluation != null) {
            stmt.bindString(6, subjectiveEvaluation);
        }
    }

    /**
     * Uses the same slot layout as the DatabaseStatement overload, applied to a raw
     * SQLiteStatement; keep the two identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ScoreCourseUsers entity) {
        stmt.clearBindings();
 
        Long primkey = entity.getPrimkey();
        if (primkey != null) {
            stmt.bindLong(1, primkey);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(3, courseId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String avgScore = entity.getAvgScore();
        if (avgScore != null) {
            stmt.bindString(5, avgScore);
        }
 
        String subjectiveEvaluation = entity.getSubjectiveEvaluation();
        if (subjectiveEvaluation != null) {
            stmt.bindString(6, subjectiveEvaluation);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Every column is nullable, so each read is guarded by isNull. With offset 2, the key comes
     * from column 2 and subjectiveEvaluation from column 7.
     */
    @Override
    public ScoreCourseUsers readEntity(Cursor cursor, int offset) {
        ScoreCourseUsers entity = new ScoreCourseUsers( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primkey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // courseId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // avgScore
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // subjectiveEvaluation
        );
        return entity;
    }
     
    /**
     * Updates an existing instance field by field from the same column layout.
     */
    @Override
    public void readEntity(Cursor cursor, ScoreCourseUsers entity, int offset) {
        entity.setPrimkey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCourseId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvgScore(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubjectiveEvaluation(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * The rowId becomes both the entity's primkey and the returned key; rowId 15 sets primkey to
     * 15.
     */
    @Override
    protected final Long updateKeyAfterInsert(ScoreCourseUsers entity, long rowId) {
        entity.setPrimkey(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity rather than failing.
     */
    @Override
    public Long getKey(ScoreCourseUsers entity) {
        if(entity != null) {
            return entity.getPrimkey();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity and returns true once primkey is set, for example after
     * updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(ScoreCourseUsers entity) {
        return entity.getPrimkey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
