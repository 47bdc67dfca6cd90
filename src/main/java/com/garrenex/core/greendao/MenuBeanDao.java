/*
 * Maps MenuBean menu entries to the 17-column MENU_BEAN table, keyed by an auto-incremented _id
 * held in primkey and separate from the text id column. createTable and dropTable manage the
 * schema. The AbstractDao base class calls bindValues to fill insert and update statements,
 * readKey and readEntity to build entities from cursor rows, and updateKeyAfterInsert to copy a
 * new row id into the entity. The Properties ordinals, the CREATE TABLE column order, the bind
 * indexes (ordinal plus one) and the cursor offsets (offset plus ordinal) must stay aligned, so
 * adding a column means changing all four in step.
 */
package com.garrenex.core.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrenex.core.bean.MenuBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MENU_BEAN".
*/
public class MenuBeanDao extends AbstractDao<MenuBean, Long> {

    public static final String TABLENAME = "MENU_BEAN";

    /**
     * Properties of entity MenuBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key stored in _id. It is distinct from Id below, an ordinary
         * text column with no key or uniqueness role.
         */
        public final static Property Primkey = new Property(0, Long.class, "primkey", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property MenuName = new Property(2, String.class, "menuName", false, "MENU_NAME");
        public final static Property MenuUrl = new Property(3, String.class, "menuUrl", false, "MENU_URL");
        /**
         * Stored as text, so ordering a query by MENU_SEQ compares strings: "10" sorts before "9".
         */
        public final static Property MenuSeq = new Property(4, String.class, "menuSeq", false, "MENU_SEQ");
        public final static Property MenuType = new Property(5, String.class, "menuType", false, "MENU_TYPE");
        public final static Property MenuValue = new Property(6, String.class, "menuValue", false, "MENU_VALUE");
        /**
         * Text rather than a boolean, so whatever string the caller sets is stored and read back
         * unchanged.
         */
        public final static Property IsIndex = new Property(7, String.class, "isIndex", false, "IS_INDEX");
        /**
         * A boxed Long, so an unset time stays NULL in the INTEGER column instead of becoming 0.
         */
        public final static Property UseTime = new Property(8, Long.class, "useTime", false, "USE_TIME");
        public final static Property GroupId = new Property(9, String.class, "groupId", false, "GROUP_ID");
        public final static Property GroupName = new Property(10, String.class, "groupName", false, "GROUP_NAME");
        /**
         * Text like MenuSeq, so it gets the same string ordering when sorted.
         */
        public final static Property IndexSeq = new Property(11, String.class, "indexSeq", false, "INDEX_SEQ");
        public final static Property H5Url = new Property(12, String.class, "h5Url", false, "H5_URL");
        public final static Property Android = new Property(13, String.class, "android", false, "ANDROID");
        public final static Property AndroidUrl = new Property(14, String.class, "androidUrl", false, "ANDROID_URL");
        public final static Property Ios = new Property(15, String.class, "ios", false, "IOS");
        public final static Property IosUrl = new Property(16, String.class, "iosUrl", false, "IOS_URL");
    }


    public MenuBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MenuBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MENU_NAME is UNIQUE. Inserting a second row with an existing non-null menu name fails,
        // while any number of rows may have a NULL name.
        db.execSQL("CREATE TABLE " + constraint + "\"MENU_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: primkey
                "\"ID\" TEXT," + // 1: id
                "\"MENU_NAME\" TEXT UNIQUE," + // 2: menuName
                "\"MENU_URL\" TEXT," + // 3: menuUrl
                "\"MENU_SEQ\" TEXT," + // 4: menuSeq
                "\"MENU_TYPE\" TEXT," + // 5: menuType
                "\"MENU_VALUE\" TEXT," + // 6: menuValue
                "\"IS_INDEX\" TEXT," + // 7: isIndex
                "\"USE_TIME\" INTEGER," + // 8: useTime
                "\"GROUP_ID\" TEXT," + // 9: groupId
                "\"GROUP_NAME\" TEXT," + // 10: groupName
                "\"INDEX_SEQ\" TEXT," + // 11: indexSeq
                "\"H5_URL\" TEXT," + // 12: h5Url
                "\"ANDROID\" TEXT," + // 13: android
                "\"ANDROID_URL\" TEXT," + // 14: androidUrl
                "\"IOS\" TEXT," + // 15: ios
                "\"IOS_URL\" TEXT);"); // 16: iosUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENU_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MenuBean entity) {
        // The statement is reused, so clearing comes first; otherwise a field left null would keep
        // the value bound for the previous entity.
        stmt.clearBindings();
 
        Long primkey = entity.getPrimkey();
        // A null primkey leaves parameter 1 NULL, so SQLite picks the new row id on insert.
        if (primkey != null) {
            stmt.bindLong(1, primkey);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String menuName = entity.getMenuName();
        if (menuName != null) {
            // A duplicate non-null name bound here is what trips the UNIQUE constraint when the
            // statement runs.
            stmt.bindString(3, menuName);
        }
 
        String menuUrl = entity.getMenuUrl();
        if (menuUrl != null) {
            stmt.bindString(4, menuUrl);
        }
 
        String menuSeq = entity.getMenuSeq();
        if (menuSeq != null) {
            stmt.bindString(5, menuSeq);
        }
 
        String menuType = entity.getMenuType();
        if (menuType != null) {
            stmt.bindString(6, menuType);
        }
 
        String menuValue = entity.getMenuValue();
        if (menuValue != null) {
            stmt.bindString(7, menuValue);
        }
 
        String isIndex = entity.getIsIndex();
        if (isIndex != null) {
            stmt.bindString(8, isIndex);
        }
 
        // Bind indexes are the property ordinal plus one; useTime has ordinal 8 and is bound at 9.
        Long useTime = entity.getUseTime();
        if (useTime != null) {
            stmt.bindLong(9, useTime);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(10, groupId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(11, groupName);
        }
 
        String indexSeq = entity.getIndexSeq();
        if (indexSeq != null) {
            stmt.bindString(12, indexSeq);
        }
 
        String h5Url = entity.getH5Url();
        if (h5Url != null) {
            stmt.bindString(13, h5Url);
        }
 
        String android = entity.getAndroid();
        if (android != null) {
            stmt.bindString(14, android);
        }
 
        String androidUrl = entity.getAndroidUrl();
        if (androidUrl != null) {
            stmt.bindString(15, androidUrl);
        }
 
        String ios = entity.getIos();
        if (ios != null) {
            stmt.bindString(16, ios);
        }
 
        String iosUrl = entity.getIosUrl();
        if (iosUrl != null) {
            stmt.bindString(17, iosUrl);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement. The two must bind the
     * same fields at the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MenuBean entity) {
        stmt.clearBindings();
 
        Long primkey = entity.getPrimkey();
        if (primkey != null) {
            stmt.bindLong(1, primkey);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String menuName = entity.getMenuName();
        if (menuName != null) {
            stmt.bindString(3, menuName);
        }
 
        String menuUrl = entity.getMenuUrl();
        if (menuUrl != null) {
            stmt.bindString(4, menuUrl);
        }
 
        String menuSeq = entity.getMenuSeq();
        if (menuSeq != null) {
            stmt.bindString(5, menuSeq);
        }
 
        String menuType = entity.getMenuType();
        if (menuType != null) {
            stmt.bindString(6, menuType);
        }
 
        String menuValue = entity.getMenuValue();
        if (menuValue != null) {
            stmt.bindString(7, menuValue);
        }
 
        String isIndex = entity.getIsIndex();
        if (isIndex != null) {
            stmt.bindString(8, isIndex);
        }
 
        Long useTime = entity.getUseTime();
        if (useTime != null) {
            stmt.bindLong(9, useTime);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(10, groupId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(11, groupName);
        }
 
        String indexSeq = entity.getIndexSeq();
        if (indexSeq != null) {
            stmt.bindString(12, indexSeq);
        }
 
        String h5Url = entity.getH5Url();
        if (h5Url != null) {
            stmt.bindString(13, h5Url);
        }
 
        String android = entity.getAndroid();
        if (android != null) {
            stmt.bindString(14, android);
        }
 
        String androidUrl = entity.getAndroidUrl();
        if (androidUrl != null) {
            stmt.bindString(15, androidUrl);
        }
 
        String ios = entity.getIos();
        if (ios != null) {
            stmt.bindString(16, ios);
        }
 
        String iosUrl = entity.getIosUrl();
        if (iosUrl != null) {
            stmt.bindString(17, iosUrl);
        }
    }

    /**
     * Reads only the _id column at the given offset and returns null when it is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MenuBean readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so field i is read from
        // offset + i; with offset 0, useTime comes from column 8. NULL text and NULL integers both
        // become null fields, not empty strings or zero.
        MenuBean entity = new MenuBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primkey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // menuName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // menuUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // menuSeq
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // menuType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // menuValue
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // isIndex
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // useTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // groupId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // groupName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // indexSeq
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // h5Url
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // android
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // androidUrl
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ios
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // iosUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MenuBean entity, int offset) {
        // Refills an existing entity in place, field by field, using the same offsets as the
        // constructor path above.
        entity.setPrimkey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMenuName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMenuUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMenuSeq(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMenuType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMenuValue(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsIndex(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUseTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setGroupId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGroupName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIndexSeq(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setH5Url(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAndroid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAndroidUrl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIos(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIosUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /**
     * Stores the row id produced by the insert as primkey, so a later update targets that row. For
     * example, a row inserted as 12 then returns 12 from getPrimkey().
     */
    @Override
    protected final Long updateKeyAfterInsert(MenuBean entity, long rowId) {
        entity.setPrimkey(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MenuBean entity) {
        if(entity != null) {
            return entity.getPrimkey();
        } else {
            return null;
        }
    }

    /**
     * An entity whose primkey is null is treated as not yet stored; the argument must be non-null.
     */
    @Override
    public boolean hasKey(MenuBean entity) {
        return entity.getPrimkey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
