/*
 * Persists ScoreCoursePlan objects in a nine-column SQLite table keyed by an auto-assigned Long,
 * acting as greenDAO's bridge between those objects and rows. Writes go through one of two
 * bindValues overloads that fill an insert or update statement field by field. Reads go through
 * readKey and the two readEntity methods, which pull the same fields back out of a cursor.
 * Everything depends on one column order shared by Properties, the CREATE TABLE text, the bind
 * indexes and the cursor offsets. Besides the key, the only NOT NULL column is the int planSeq.
 */
package com.garrenex.core.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrenex.core.bean.ScoreCoursePlan;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SCORE_COURSE_PLAN".
*/
public class ScoreCoursePlanDao extends AbstractDao<ScoreCoursePlan, Long> {

    /**
     * Must match the table name written out literally in createTable and dropTable.
     */
    public static final String TABLENAME = "SCORE_COURSE_PLAN";

    /**
     * Properties of entity ScoreCoursePlan.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column index added to the cursor offset, true marks
         * the key, and the last argument is the SQL column name.
         */
        public final static Property Primkey = new Property(0, Long.class, "primkey", true, "_id");
        public final static Property CourseId = new Property(1, String.class, "courseId", false, "COURSE_ID");
        /**
         * Declared with int.class, which is why PLAN_SEQ is INTEGER NOT NULL and bindValues binds
         * it unconditionally.
         */
        public final static Property PlanSeq = new Property(2, int.class, "planSeq", false, "PLAN_SEQ");
        public final static Property PlanAction = new Property(3, String.class, "planAction", false, "PLAN_ACTION");
        /**
         * The field is planBegintTime and the column PLAN_BEGINT_TIME. Queries should reference
         * this Property rather than typing the column name by hand.
         */
        public final static Property PlanBegintTime = new Property(4, String.class, "planBegintTime", false, "PLAN_BEGINT_TIME");
        public final static Property PlanEndTime = new Property(5, String.class, "planEndTime", false, "PLAN_END_TIME");
        public final static Property PlanResult = new Property(6, String.class, "planResult", false, "PLAN_RESULT");
        public final static Property PlanRemarks = new Property(7, String.class, "planRemarks", false, "PLAN_REMARKS");
        public final static Property UserId = new Property(8, String.class, "userId", false, "USER_ID");
    }


    public ScoreCoursePlanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands both config and session to AbstractDao; the other constructor leaves out the session.
     */
    public ScoreCoursePlanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Only the prefix depends on ifNotExists. True yields CREATE TABLE IF NOT EXISTS
        // "SCORE_COURSE_PLAN" (...), while false yields a plain CREATE TABLE that fails if the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SCORE_COURSE_PLAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: primkey
                "\"COURSE_ID\" TEXT," + // 1: courseId
                "\"PLAN_SEQ\" INTEGER NOT NULL," + // 2: planSeq
                "\"PLAN_ACTION\" TEXT," + // 3: planAction
                "\"PLAN_BEGINT_TIME\" TEXT," + // 4: planBegintTime
                "\"PLAN_END_TIME\" TEXT," + // 5: planEndTime
                "\"PLAN_RESULT\" TEXT," + // 6: planResult
                "\"PLAN_REMARKS\" TEXT," + // 7: planRemarks
                "\"USER_ID\" TEXT);"); // 8: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The quoted name matches the one in createTable, so dropping and then calling createTable
        // rebuilds the same empty table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCORE_COURSE_PLAN\"";
        db.execSQL(sql);
    }

    /**
     * Positions are 1-based and follow the property ordinals, so planRemarks (ordinal 7) binds at
     * 8 and userId at 9. clearBindings runs first because a skipped null field would otherwise
     * inherit whatever the statement held from its previous use.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ScoreCoursePlan entity) {
        stmt.clearBindings();
 
        Long primkey = entity.getPrimkey();
        if (primkey != null) {
            // Left unbound when null, so an insert lets AUTOINCREMENT choose the _id.
            stmt.bindLong(1, primkey);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }
        // planSeq widens from int to long for bindLong. It is always bound because a primitive has
        // no null, matching the NOT NULL column.
        stmt.bindLong(3, entity.getPlanSeq());
 
        String planAction = entity.getPlanAction();
        if (planAction != null) {
            stmt.bindString(4, planAction);
        }
 
        String planBegintTime = entity.getPlanBegintTime();
        if (planBegintTime != null) {
            stmt.bindString(5, planBegintTime);
        }
 
        String planEndTime = entity.getPlanEndTime();
        if (planEndTime != null) {
            stmt.bindString(6, planEndTime);
        }
 
        String planResult = entity.getPlanResult();
        if (planResult != null) {
            stmt.bindString(7, planResult);
        }
 
        String planRemarks = entity.getPlanRemarks();
        if (planRemarks != null) {
            stmt.bindString(8, planRemarks);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(9, userId);
        }
    }

    /**
     * Mirrors the DatabaseStatement version for android.database.sqlite.SQLiteStatement; any
     * change to the column order must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ScoreCoursePlan entity) {
        stmt.clearBindings();
 
        Long primkey = entity.getPrimkey();
        if (primkey != null) {
            stmt.bindLong(1, primkey);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }
        stmt.bindLong(3, entity.getPlanSeq());
 
        String planAction = entity.getPlanAction();
        if (planAction != null) {
            stmt.bindString(4, planAction);
        }
 
        String planBegintTime = entity.getPlanBegintTime();
        if (planBegintTime != null) {
            stmt.bindString(5, planBegintTime);
        }
 
        String planEndTime = entity.getPlanEndTime();
        if (planEndTime != null) {
            stmt.bindString(6, planEndTime);
        }
 
        String planResult = entity.getPlanResult();
        if (planResult != null) {
            stmt.bindString(7, planResult);
        }
 
        String planRemarks = entity.getPlanRemarks();
        if (planRemarks != null) {
            stmt.bindString(8, planRemarks);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(9, userId);
        }
    }

    /**
     * The key is the first of this entity's columns, so it is read at offset itself.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset shifts every column index, which lets the row be read from the middle of a wider
     * cursor; at offset 5, planSeq comes from column 7. planSeq is read with getInt and no isNull
     * check because the schema forbids NULL there.
     */
    @Override
    public ScoreCoursePlan readEntity(Cursor cursor, int offset) {
        ScoreCoursePlan entity = new ScoreCoursePlan( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primkey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // courseId
            cursor.getInt(offset + 2), // planSeq
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // planAction
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // planBegintTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // planEndTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // planResult
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // planRemarks
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // userId
        );
        return entity;
    }
     
    /**
     * Overwrites all nine fields of an already built instance from the cursor, keeping the
     * caller's object.
     */
    @Override
    public void readEntity(Cursor cursor, ScoreCoursePlan entity, int offset) {
        entity.setPrimkey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPlanSeq(cursor.getInt(offset + 2));
        entity.setPlanAction(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPlanBegintTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPlanEndTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPlanResult(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPlanRemarks(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /**
     * Writes the row id SQLite produced back into the entity and returns it as the key. An insert
     * that lands on row 7 leaves primkey at 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(ScoreCoursePlan entity, long rowId) {
        entity.setPrimkey(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives a null key instead of throwing.
     */
    @Override
    public Long getKey(ScoreCoursePlan entity) {
        if(entity != null) {
            return entity.getPrimkey();
        } else {
            return null;
        }
    }

    /**
     * The entity must be non-null; the result is true as soon as primkey holds a value.
     */
    @Override
    public boolean hasKey(ScoreCoursePlan entity) {
        return entity.getPrimkey() != null;
    }

    /**
     * Returning true allows the framework to update existing instances in place through the
     * three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
