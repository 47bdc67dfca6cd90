/*
 * Maps OTScoreInfo objects to rows of the OTSCORE_INFO SQLite table through greenDAO's
 * AbstractDao, which calls the hooks defined here. createTable and dropTable manage the schema,
 * the bindValues overloads copy an entity into an insert or update statement, and the readEntity
 * methods rebuild entities from a query cursor. Four places share one column layout and must
 * agree: the Properties ordinals, the CREATE TABLE column order, the 1-based bind indexes (ordinal
 * plus one), and the cursor offsets. The auto-increment _id column is the key, and
 * updateKeyAfterInsert copies the row id SQLite assigns back into the entity.
 */
package com.garrenex.core.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrenex.core.bean.OTScoreInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "OTSCORE_INFO".
*/
public class OTScoreInfoDao extends AbstractDao<OTScoreInfo, Long> {

    /**
     * createTable and dropTable repeat this literal instead of reading the field, so renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "OTSCORE_INFO";

    /**
     * Properties of entity OTScoreInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) on the _id column. Each ordinal equals the
         * column's position in createTable and its offset in readEntity, and its bind index is the
         * ordinal plus one.
         */
        public final static Property Primkey = new Property(0, Long.class, "primkey", true, "_id");
        public final static Property ProjectId = new Property(1, String.class, "projectId", false, "PROJECT_ID");
        public final static Property ScoreTitle = new Property(2, String.class, "scoreTitle", false, "SCORE_TITLE");
        public final static Property PlanFlag = new Property(3, String.class, "planFlag", false, "PLAN_FLAG");
        public final static Property SubjectiveFlag = new Property(4, String.class, "subjectiveFlag", false, "SUBJECTIVE_FLAG");
        public final static Property IsEvaluate = new Property(5, String.class, "isEvaluate", false, "IS_EVALUATE");
        public final static Property PlanTitle = new Property(6, String.class, "planTitle", false, "PLAN_TITLE");
        public final static Property SubjectiveTitle = new Property(7, String.class, "subjectiveTitle", false, "SUBJECTIVE_TITLE");
        public final static Property EvaluateTitle = new Property(8, String.class, "evaluateTitle", false, "EVALUATE_TITLE");
        public final static Property EvaluateNote = new Property(9, String.class, "evaluateNote", false, "EVALUATE_NOTE");
        public final static Property TypeName = new Property(10, String.class, "typeName", false, "TYPE_NAME");
        public final static Property TypeGroup = new Property(11, String.class, "typeGroup", false, "TYPE_GROUP");
        public final static Property EvaluateId = new Property(12, String.class, "evaluateId", false, "EVALUATE_ID");
        public final static Property Name = new Property(13, String.class, "name", false, "NAME");
        public final static Property Note = new Property(14, String.class, "note", false, "NOTE");
        /**
         * The only primitive column. float.class makes it non-nullable, which matches REAL NOT
         * NULL in the table, so it is bound and read without any null check.
         */
        public final static Property Score = new Property(15, float.class, "score", false, "SCORE");
        public final static Property UserId = new Property(16, String.class, "userId", false, "USER_ID");
    }


    public OTScoreInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the DaoSession to AbstractDao.
     */
    public OTScoreInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns follow Properties ordinal order. INTEGER PRIMARY KEY AUTOINCREMENT lets SQLite
        // assign a new, never-reused row id whenever _id is left NULL on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"OTSCORE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: primkey
                "\"PROJECT_ID\" TEXT," + // 1: projectId
                "\"SCORE_TITLE\" TEXT," + // 2: scoreTitle
                "\"PLAN_FLAG\" TEXT," + // 3: planFlag
                "\"SUBJECTIVE_FLAG\" TEXT," + // 4: subjectiveFlag
                "\"IS_EVALUATE\" TEXT," + // 5: isEvaluate
                "\"PLAN_TITLE\" TEXT," + // 6: planTitle
                "\"SUBJECTIVE_TITLE\" TEXT," + // 7: subjectiveTitle
                "\"EVALUATE_TITLE\" TEXT," + // 8: evaluateTitle
                "\"EVALUATE_NOTE\" TEXT," + // 9: evaluateNote
                "\"TYPE_NAME\" TEXT," + // 10: typeName
                "\"TYPE_GROUP\" TEXT," + // 11: typeGroup
                "\"EVALUATE_ID\" TEXT," + // 12: evaluateId
                "\"NAME\" TEXT," + // 13: name
                "\"NOTE\" TEXT," + // 14: note
                "\"SCORE\" REAL NOT NULL," + // 15: score
                "\"USER_ID\" TEXT);"); // 16: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so a missing table is not an error. Every stored row is
        // discarded either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OTSCORE_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Copies the entity into a reused statement. Each field goes to bind index ordinal plus one,
     * and null fields are skipped so their parameter stays NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OTScoreInfo entity) {
        // The statement is reused across entities, so bindings are cleared first. Without this, a
        // field that is null here would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 NULL, and the AUTOINCREMENT column then picks the next row
        // id. A non-null key writes that exact _id.
        Long primkey = entity.getPrimkey();
        if (primkey != null) {
            stmt.bindLong(1, primkey);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(2, projectId);
        }
 
        String scoreTitle = entity.getScoreTitle();
        if (scoreTitle != null) {
            stmt.bindString(3, scoreTitle);
        }
 
        String planFlag = entity.getPlanFlag();
        if (planFlag != null) {
            stmt.bindString(4, planFlag);
        }
 
        String subjectiveFlag = entity.getSubjectiveFlag();
        if (subjectiveFlag != null) {
            stmt.bindString(5, subjectiveFlag);
        }
 
        String isEvaluate = entity.getIsEvaluate();
        if (isEvaluate != null) {
            stmt.bindString(6, isEvaluate);
        }
 
        String planTitle = entity.getPlanTitle();
        if (planTitle != null) {
            stmt.bindString(7, planTitle);
        }
 
        String subjectiveTitle = entity.getSubjectiveTitle();
        if (subjectiveTitle != null) {
            stmt.bindString(8, subjectiveTitle);
        }
 
        String evaluateTitle = entity.getEvaluateTitle();
        if (evaluateTitle != null) {
            stmt.bindString(9, evaluateTitle);
        }
 
        String evaluateNote = entity.getEvaluateNote();
        if (evaluateNote != null) {
            stmt.bindString(10, evaluateNote);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(11, typeName);
        }
 
        String typeGroup = entity.getTypeGroup();
        if (typeGroup != null) {
            stmt.bindString(12, typeGroup);
        }
 
        String evaluateId = entity.getEvaluateId();
        if (evaluateId != null) {
            stmt.bindString(13, evaluateId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(14, name);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(15, note);
        }
        // score is a primitive, so it is always bound. bindDouble widens the float: 0.1f is stored
        // as the REAL 0.10000000149011612, and getFloat narrows it back to 0.1f on read.
        stmt.bindDouble(16, entity.getScore());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(17, userId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement. Both
     * must keep the same index order, or one write path would put fields into the wrong columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OTScoreInfo entity) {
        stmt.clearBindings();
 
        Long primkey = entity.getPrimkey();
        if (primkey != null) {
            stmt.bindLong(1, primkey);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(2, projectId);
        }
 
        String scoreTitle = entity.getScoreTitle();
        if (scoreTitle != null) {
            stmt.bindString(3, scoreTitle);
        }
 
        String planFlag = entity.getPlanFlag();
        if (planFlag != null) {
            stmt.bindString(4, planFlag);
        }
 
        String subjectiveFlag = entity.getSubjectiveFlag();
        if (subjectiveFlag != null) {
            stmt.bindString(5, subjectiveFlag);
        }
 
        String isEvaluate = entity.getIsEvaluate();
        if (isEvaluate != null) {
            stmt.bindString(6, isEvaluate);
        }
 
        String planTitle = entity.getPlanTitle();
        if (planTitle != null) {
            stmt.bindString(7, planTitle);
        }
 
        String subjectiveTitle = entity.getSubjectiveTitle();
        if (subjectiveTitle != null) {
            stmt.bindString(8, subjectiveTitle);
        }
 
        String evaluateTitle = entity.getEvaluateTitle();
        if (evaluateTitle != null) {
            stmt.bindString(9, evaluateTitle);
        }
 
        String evaluateNote = entity.getEvaluateNote();
        if (evaluateNote != null) {
            stmt.bindString(10, evaluateNote);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(11, typeName);
        }
 
        String typeGroup = entity.getTypeGroup();
        if (typeGroup != null) {
            stmt.bindString(12, typeGroup);
        }
 
        String evaluateId = entity.getEvaluateId();
        if (evaluateId != null) {
            stmt.bindString(13, evaluateId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(14, name);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(15, note);
        }
        stmt.bindDouble(16, entity.getScore());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(17, userId);
        }
    }

    /**
     * Reads only the key, from the first column of this entity's block. offset lets that block
     * start partway through a wider cursor, such as after another table's columns in a join.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity through the all-fields constructor, whose argument order must match the
     * column order. Text columns turn SQL NULL into Java null via isNull.
     */
    @Override
    public OTScoreInfo readEntity(Cursor cursor, int offset) {
        // With offset 3, primkey is read from cursor column 3 and score from column 18 (3 + 15).
        OTScoreInfo entity = new OTScoreInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primkey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // projectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // scoreTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // planFlag
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // subjectiveFlag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // isEvaluate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // planTitle
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // subjectiveTitle
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // evaluateTitle
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // evaluateNote
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // typeName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // typeGroup
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // evaluateId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // name
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // note
            cursor.getFloat(offset + 15), // score
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // userId
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the cursor, using the same offsets as
     * the constructor path, so an object that is already held can be refreshed without allocating
     * a new one.
     */
    @Override
    public void readEntity(Cursor cursor, OTScoreInfo entity, int offset) {
        entity.setPrimkey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScoreTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPlanFlag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSubjectiveFlag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsEvaluate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPlanTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSubjectiveTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEvaluateTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEvaluateNote(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTypeName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTypeGroup(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEvaluateId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNote(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // No isNull guard is needed here, because the SCORE column is declared NOT NULL.
        entity.setScore(cursor.getFloat(offset + 15));
        entity.setUserId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /**
     * Receives SQLite's row id after an insert and stores it as primkey, so the entity's key
     * matches the _id the database chose. The returned value is that same id, boxed.
     */
    @Override
    protected final Long updateKeyAfterInsert(OTScoreInfo entity, long rowId) {
        entity.setPrimkey(rowId);
        return rowId;
    }
    
    /**
     * Unlike hasKey, this accepts null and returns a null key for it.
     */
    @Override
    public Long getKey(OTScoreInfo entity) {
        if(entity != null) {
            return entity.getPrimkey();
        } else {
            return null;
        }
    }

    /**
     * The entity must be non-null, since getPrimkey is called on it directly. A null primkey means
     * the entity has not yet been given an _id.
     */
    @Override
    public boolean hasKey(OTScoreInfo entity) {
        return entity.getPrimkey() != null;
    }

    /**
     * Returns true because the entity has setters, which the two-argument readEntity and
     * updateKeyAfterInsert write through.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
