/*
 * Maps Advert objects to rows of the ADVERT table for greenDAO's AbstractDao, keyed by the Long
 * primkey in the _id column. Writing goes through bindValues, which puts each field into statement
 * slot ordinal + 1. Reading goes through readEntity, which takes cursor column offset + ordinal.
 * Both directions use the same fixed column order, from _id at 0 to IS_GIF at 21, so Properties,
 * createTable, both bindValues methods and both readEntity methods must change together.
 */
package com.garrenex.core.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrenex.core.bean.Advert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ADVERT".
*/
public class AdvertDao extends AbstractDao<Advert, Long> {

    /**
     * Table name for this DAO. createTable and dropTable repeat it as a literal rather than
     * reading this field, so a rename must touch all three.
     */
    public static final String TABLENAME = "ADVERT";

    /**
     * Properties of entity Advert.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal, which is both its position in the CREATE
         * TABLE statement and its cursor offset in readEntity. The true marks _id as the primary
         * key.
         */
        public final static Property Primkey = new Property(0, Long.class, "primkey", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Link = new Property(3, String.class, "link", false, "LINK");
        public final static Property Image = new Property(4, String.class, "image", false, "IMAGE");
        public final static Property Hdpi = new Property(5, String.class, "hdpi", false, "HDPI");
        public final static Property Xhdpi = new Property(6, String.class, "xhdpi", false, "XHDPI");
        public final static Property Xxhdpi = new Property(7, String.class, "xxhdpi", false, "XXHDPI");
        public final static Property Xxxhdpi = new Property(8, String.class, "xxxhdpi", false, "XXXHDPI");
        public final static Property LocalImageFilePath = new Property(9, String.class, "localImageFilePath", false, "LOCAL_IMAGE_FILE_PATH");
        public final static Property Type = new Property(10, String.class, "type", false, "TYPE");
        public final static Property TypeName = new Property(11, String.class, "typeName", false, "TYPE_NAME");
        public final static Property LessonType = new Property(12, String.class, "lessonType", false, "LESSON_TYPE");
        public final static Property LessonId = new Property(13, String.class, "lessonId", false, "LESSON_ID");
        public final static Property CourseId = new Property(14, String.class, "courseId", false, "COURSE_ID");
        public final static Property CourseTypeId = new Property(15, String.class, "courseTypeId", false, "COURSE_TYPE_ID");
        public final static Property LecturerId = new Property(16, String.class, "lecturerId", false, "LECTURER_ID");
        public final static Property LessonPath = new Property(17, String.class, "lessonPath", false, "LESSON_PATH");
        public final static Property ShowTime = new Property(18, String.class, "showTime", false, "SHOW_TIME");
        public final static Property EndTime = new Property(19, String.class, "endTime", false, "END_TIME");
        public final static Property OnlyWifi = new Property(20, String.class, "onlyWifi", false, "ONLY_WIFI");
        /**
         * The only primitive property. It is stored as INTEGER NOT NULL, 1 for true and 0 for
         * false, so it never reads back as null.
         */
        public final static Property IsGif = new Property(21, boolean.class, "isGif", false, "IS_GIF");
    }


    /**
     * Used without a session; the second constructor also hands the DaoSession to AbstractDao.
     */
    public AdvertDao(DaoConfig config) {
        super(config);
    }
    
    public AdvertDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in IF NOT EXISTS keeps it apart from the table name. With ifNotExists
        // false, creating over an existing table fails in SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns an increasing key when none
        // is bound and does not reuse the keys of deleted rows. Every other column except IS_GIF
        // accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ADVERT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: primkey
                "\"ID\" TEXT," + // 1: id
                "\"TITLE\" TEXT," + // 2: title
                "\"LINK\" TEXT," + // 3: link
                "\"IMAGE\" TEXT," + // 4: image
                "\"HDPI\" TEXT," + // 5: hdpi
                "\"XHDPI\" TEXT," + // 6: xhdpi
                "\"XXHDPI\" TEXT," + // 7: xxhdpi
                "\"XXXHDPI\" TEXT," + // 8: xxxhdpi
                "\"LOCAL_IMAGE_FILE_PATH\" TEXT," + // 9: localImageFilePath
                "\"TYPE\" TEXT," + // 10: type
                "\"TYPE_NAME\" TEXT," + // 11: typeName
                "\"LESSON_TYPE\" TEXT," + // 12: lessonType
                "\"LESSON_ID\" TEXT," + // 13: lessonId
                "\"COURSE_ID\" TEXT," + // 14: courseId
                "\"COURSE_TYPE_ID\" TEXT," + // 15: courseTypeId
                "\"LECTURER_ID\" TEXT," + // 16: lecturerId
                "\"LESSON_PATH\" TEXT," + // 17: lessonPath
                "\"SHOW_TIME\" TEXT," + // 18: showTime
                "\"END_TIME\" TEXT," + // 19: endTime
                "\"ONLY_WIFI\" TEXT," + // 20: onlyWifi
                "\"IS_GIF\" INTEGER NOT NULL);"); // 21: isGif
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails; with true, it does
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADVERT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Advert entity) {
        // Bindings survive between uses of a statement, so they are cleared first. Otherwise a
        // field that is null now, and therefore skipped below, would keep the previous Advert's
        // value instead of becoming NULL.
        stmt.clearBindings();
 
        Long primkey = entity.getPrimkey();
        if (primkey != null) {
            // Slot numbers are one-based, so each slot is ordinal + 1. A null primkey leaves slot
            // 1 unbound, that is NULL, which lets SQLite choose the key on insert.
            stmt.bindLong(1, primkey);
        }
 
        String id = entity.getId();
        if (id != null) {
            // Each null string is skipped and its cleared slot stores NULL, which readEntity turns
            // back into null.
            stmt.bindString(2, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(4, link);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }
 
        String hdpi = entity.getHdpi();
        if (hdpi != null) {
            stmt.bindString(6, hdpi);
        }
 
        String xhdpi = entity.getXhdpi();
        if (xhdpi != null) {
            stmt.bindString(7, xhdpi);
        }
 
        String xxhdpi = entity.getXxhdpi();
        if (xxhdpi != null) {
            stmt.bindString(8, xxhdpi);
        }
 
        String xxxhdpi = entity.getXxxhdpi();
        if (xxxhdpi != null) {
            stmt.bindString(9, xxxhdpi);
        }
 
        String localImageFilePath = entity.getLocalImageFilePath();
        if (localImageFilePath != null) {
            stmt.bindString(10, localImageFilePath);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(11, type);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(12, typeName);
        }
 
        String lessonType = entity.getLessonType();
        if (lessonType != null) {
            stmt.bindString(13, lessonType);
        }
 
        String lessonId = entity.getLessonId();
        if (lessonId != null) {
            stmt.bindString(14, lessonId);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(15, courseId);
        }
 
        String courseTypeId = entity.getCourseTypeId();
        if (courseTypeId != null) {
            stmt.bindString(16, courseTypeId);
        }
 
        String lecturerId = entity.getLecturerId();
        if (lecturerId != null) {
            stmt.bindString(17, lecturerId);
        }
 
        String lessonPath = entity.getLessonPath();
        if (lessonPath != null) {
            stmt.bindString(18, lessonPath);
        }
 
        String showTime = entity.getShowTime();
        if (showTime != null) {
            stmt.bindString(19, showTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(20, endTime);
        }
 
        String onlyWifi = entity.getOnlyWifi();
        if (onlyWifi != null) {
            stmt.bindString(21, onlyWifi);
        }
        // isGif is always bound, as 1 or 0, which keeps the NOT NULL column satisfied.
        stmt.bindLong(22, entity.getIsGif() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Advert entity) {
        // Same mapping for a plain SQLiteStatement. It must bind the same slots as the
        // DatabaseStatement version above, or rows written through one path would not read back
        // the same as rows written through the other.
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
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(4, link);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }
 
        String hdpi = entity.getHdpi();
        if (hdpi != null) {
            stmt.bindString(6, hdpi);
        }
 
        String xhdpi = entity.getXhdpi();
        if (xhdpi != null) {
            stmt.bindString(7, xhdpi);
        }
 
        String xxhdpi = entity.getXxhdpi();
        if (xxhdpi != null) {
            stmt.bindString(8, xxhdpi);
        }
 
        String xxxhdpi = entity.getXxxhdpi();
        if (xxxhdpi != null) {
            stmt.bindString(9, xxxhdpi);
        }
 
        String localImageFilePath = entity.getLocalImageFilePath();
        if (localImageFilePath != null) {
            stmt.bindString(10, localImageFilePath);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(11, type);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(12, typeName);
        }
 
        String lessonType = entity.getLessonType();
        if (lessonType != null) {
            stmt.bindString(13, lessonType);
        }
 
        String lessonId = entity.getLessonId();
        if (lessonId != null) {
            stmt.bindString(14, lessonId);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(15, courseId);
        }
 
        String courseTypeId = entity.getCourseTypeId();
        if (courseTypeId != null) {
            stmt.bindString(16, courseTypeId);
        }
 
        String lecturerId = entity.getLecturerId();
        if (lecturerId != null) {
            stmt.bindString(17, lecturerId);
        }
 
        String lessonPath = entity.getLessonPath();
        if (lessonPath != null) {
            stmt.bindString(18, lessonPath);
        }
 
        String showTime = entity.getShowTime();
        if (showTime != null) {
            stmt.bindString(19, showTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(20, endTime);
        }
 
        String onlyWifi = entity.getOnlyWifi();
        if (onlyWifi != null) {
            stmt.bindString(21, onlyWifi);
        }
        stmt.bindLong(22, entity.getIsGif() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor: 0 for a plain query, later
        // when they follow other columns. The key is column offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Advert readEntity(Cursor cursor, int offset) {
        // Passes cursor values by position into Advert's all-args constructor, so the argument
        // order here must match both that constructor and the column ordinals. With offset 3, for
        // example, title comes from column 5 and isGif from column 24.
        Advert entity = new Advert( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primkey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // link
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // image
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // hdpi
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // xhdpi
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // xxhdpi
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // xxxhdpi
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // localImageFilePath
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // type
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // typeName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // lessonType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // lessonId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // courseId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // courseTypeId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // lecturerId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // lessonPath
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // showTime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // endTime
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // onlyWifi
            cursor.getShort(offset + 21) != 0 // isGif
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Advert entity, int offset) {
        // Fills an existing Advert instead of making a new one. Every field, including the key, is
        // overwritten with the cursor's values, and NULL columns set the field to null.
        entity.setPrimkey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLink(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHdpi(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setXhdpi(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setXxhdpi(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setXxxhdpi(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLocalImageFilePath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTypeName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLessonType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLessonId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCourseId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCourseTypeId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLecturerId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLessonPath(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setShowTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setEndTime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setOnlyWifi(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // bindValues writes only 0 or 1 here; any non-zero value reads as true.
        entity.setIsGif(cursor.getShort(offset + 21) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Advert entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, SQLite's row id is the _id value, so the entity
        // gets the key it was stored under. An Advert inserted with primkey null comes back with
        // the assigned number, say 7.
        entity.setPrimkey(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Advert entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getPrimkey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Advert entity) {
        // True once primkey is set, either by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getPrimkey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that Advert has setters it may use to update an
        // existing instance, as the second readEntity does.
        return true;
    }
    
}
