/*
 * Maps ScoreCourseEvaDes objects to rows of a SQLite table whose Long key SQLite assigns, so that
 * greenDAO's AbstractDao can insert, update and load them. createTable and dropTable manage the
 * schema. The two bindValues overloads copy an entity into an insert or update statement, and
 * readKey and the two readEntity methods turn a cursor row back into an object. Column position is
 * the shared contract: the Properties ordinals, the column order in createTable, the 1-based bind
 * indexes and the cursor offsets must all stay in step, so adding or reordering a field means
 * touching every one of them.
 */
package com.garrenex.core.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrenex.core.bean.ScoreCourseEvaDes;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SCORE_COURSE_EVA_DES".
*/
public class ScoreCourseEvaDesDao extends AbstractDao<ScoreCourseEvaDes, Long> {

    /**
     * The table name must match the quoted literal in createTable and dropTable, which repeat the
     * name instead of using this constant.
     */
    public static final String TABLENAME = "SCORE_COURSE_EVA_DES";

    /**
     * Properties of entity ScoreCourseEvaDes.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the column position used by cursor reads, true marks the primary key, and
         * "_id" is the SQL column name.
         */
        public final static Property Primkey = new Property(0, Long.class, "primkey", true, "_id");
        public final static Property CourseId = new Property(1, String.class, "courseId", false, "COURSE_ID");
        public final static Property ScoreType = new Property(2, String.class, "scoreType", false, "SCORE_TYPE");
        public final static Property ScoreOutline = new Property(3, String.class, "scoreOutline", false, "SCORE_OUTLINE");
        public final static Property ScoreExplanation = new Property(4, String.class, "scoreExplanation", false, "SCORE_EXPLANATION");
        /**
         * avgScore is a primitive float, so its column is declared REAL NOT NULL and is read
         * without a null check.
         */
        public final static Property AvgScore = new Property(5, float.class, "avgScore", false, "AVG_SCORE");
        public final static Property UserId = new Property(6, String.class, "userId", false, "USER_ID");
    }


    public ScoreCourseEvaDesDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to AbstractDao; the one-argument constructor builds the DAO without
     * one.
     */
    public ScoreCourseEvaDesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS
        // "SCORE_COURSE_EVA_DES", so running it against an existing schema does nothing instead of
        // failing. AUTOINCREMENT on _id lets SQLite assign the key when it is left unbound.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SCORE_COURSE_EVA_DES\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: primkey
                "\"COURSE_ID\" TEXT," + // 1: courseId
                "\"SCORE_TYPE\" TEXT," + // 2: scoreType
                "\"SCORE_OUTLINE\" TEXT," + // 3: scoreOutline
                "\"SCORE_EXPLANATION\" TEXT," + // 4: scoreExplanation
                "\"AVG_SCORE\" REAL NOT NULL," + // 5: avgScore
                "\"USER_ID\" TEXT);"); // 6: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true
        // the call is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCORE_COURSE_EVA_DES\"";
        db.execSQL(sql);
    }

    /**
     * The bind index is the property ordinal plus one, so avgScore (ordinal 5) goes to index 6.
     * clearBindings must run first because null fields are skipped rather than bound. On a reused
     * statement, a skipped field would otherwise keep the previous entity's value instead of
     * becoming NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ScoreCourseEvaDes entity) {
        stmt.clearBindings();
 
        Long primkey = entity.getPrimkey();
        if (primkey != null) {
            // A null primkey stays unbound, so on insert SQLite assigns the next _id.
            stmt.bindLong(1, primkey);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }
 
        String scoreType = entity.getScoreType();
        if (scoreType != null) {
            stmt.bindString(3, scoreType);
        }
 
        String scoreOutline = entity.getScoreOutline();
        if (scoreOutline != null) {
            stmt.bindString(4, scoreOutline);
        }
 
        String scoreExplanation = entity.getScoreExplanation();
        if (scoreExplanation != null) {
            stmt.bindString(5, scoreExplanation);
        }
        // avgScore is always bound because a float cannot be null. The value widens to double here
        // and narrows back through getFloat on read, so 4.5f round-trips exactly.
        stmt.bindDouble(6, entity.getAvgScore());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(7, userId);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement; the two must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ScoreCourseEvaDes entity) {
        stmt.clearBindings();
 
        Long primkey = entity.getPrimkey();
        if (primkey != null) {
            stmt.bindLong(1, primkey);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }
 
        String scoreType = entity.getScoreType();
        if (scoreType != null) {
            stmt.bindString(3, scoreType);
        }
 
        String scoreOutline = entity.getScoreOutline();
        if (scoreOutline != null) {
            stmt.bindString(4, scoreOutline);
        }
 
        String scoreExplanation = entity.getScoreExplanation();
        if (scoreExplanation != null) {
            stmt.bindString(5, scoreExplanation);
        }
        stmt.bindDouble(6, entity.getAvgScore());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(7, userId);
        }
    }

    /**
     * Reads only the key column at the given offset and returns null when _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is where this entity's first column sits in the cursor row. With offset 3, primkey
     * comes from column 3 and userId from column 9. Each nullable column is checked with isNull,
     * so NULL maps to null rather than to a default value.
     */
    @Override
    public ScoreCourseEvaDes readEntity(Cursor cursor, int offset) {
        ScoreCourseEvaDes entity = new ScoreCourseEvaDes( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primkey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // courseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // scoreType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // scoreOutline
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // scoreExplanation
            cursor.getFloat(offset + 5), // avgScore
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // userId
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place from the same column layout instead of building a
     * new object.
     */
    @Override
    public void readEntity(Cursor cursor, ScoreCourseEvaDes entity, int offset) {
        entity.setPrimkey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScoreType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScoreOutline(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScoreExplanation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvgScore(cursor.getFloat(offset + 5));
        entity.setUserId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * Called after an insert with the row id SQLite returned. A new entity inserted as row 42 gets
     * primkey 42, and 42 is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ScoreCourseEvaDes entity, long rowId) {
        entity.setPrimkey(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key rather than an exception.
     */
    @Override
    public Long getKey(ScoreCourseEvaDes entity) {
        if(entity != null) {
            return entity.getPrimkey();
        } else {
            return null;
        }
    }

    /**
     * The entity must not be null. The result is true once primkey is set, for example by
     * updateKeyAfterInsert after an insert.
     */
    @Override
    public boolean hasKey(ScoreCourseEvaDes entity) {
        return entity.getPrimkey() != null;
    }

    /**
     * Returning true lets the framework refresh already loaded instances through the
     * three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
