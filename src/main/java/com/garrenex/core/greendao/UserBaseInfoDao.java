/*
 * Maps UserBaseInfo objects to an 18-column SQLite table keyed by the String userId rather than an
 * auto-assigned number. bindValues copies each non-null field into the matching statement slot,
 * readEntity and readKey read the same positions back from a cursor, and createTable and dropTable
 * manage the schema. Because the entity supplies its own key, updateKeyAfterInsert ignores the
 * SQLite row id and hasKey depends only on userId being set. All fields are Strings, so every
 * column is TEXT and any value can be null except USER_ID, which the schema declares NOT NULL.
 * Properties, the CREATE TABLE text, bind slots and cursor offsets share one column order.
 */
package com.garrenex.core.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrenex.core.info.UserBaseInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_BASE_INFO".
*/
public class UserBaseInfoDao extends AbstractDao<UserBaseInfo, String> {

    /**
     * Repeated as a literal inside createTable and dropTable; the three must agree.
     */
    public static final String TABLENAME = "USER_BASE_INFO";

    /**
     * Properties of entity UserBaseInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * true marks userId as the primary key. With String.class, the key type is String,
         * matching AbstractDao<UserBaseInfo, String>.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property HeadUrl = new Property(2, String.class, "headUrl", false, "HEAD_URL");
        public final static Property EmpNum = new Property(3, String.class, "empNum", false, "EMP_NUM");
        public final static Property Dept = new Property(4, String.class, "dept", false, "DEPT");
        public final static Property UnitName = new Property(5, String.class, "unitName", false, "UNIT_NAME");
        /**
         * mobile and the other profile fields are plain Strings stored as TEXT; this class
         * enforces no format on them.
         */
        public final static Property Mobile = new Property(6, String.class, "mobile", false, "MOBILE");
        public final static Property Posts = new Property(7, String.class, "posts", false, "POSTS");
        public final static Property UserSign = new Property(8, String.class, "userSign", false, "USER_SIGN");
        public final static Property Gender = new Property(9, String.class, "gender", false, "GENDER");
        public final static Property Birthday = new Property(10, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Hobby = new Property(11, String.class, "hobby", false, "HOBBY");
        public final static Property Addr = new Property(12, String.class, "addr", false, "ADDR");
        public final static Property AddrId = new Property(13, String.class, "addrId", false, "ADDR_ID");
        /**
         * isVip is kept as text, so whatever string is stored comes back unchanged, with no
         * boolean conversion.
         */
        public final static Property IsVip = new Property(14, String.class, "isVip", false, "IS_VIP");
        /**
         * Like isVip, isLecturer is a String mapped to a nullable TEXT column.
         */
        public final static Property IsLecturer = new Property(15, String.class, "isLecturer", false, "IS_LECTURER");
        public final static Property MdType = new Property(16, String.class, "mdType", false, "MD_TYPE");
        /**
         * This is the last ordinal, 17. A new field would take 18 and needs matching changes in
         * createTable, both bindValues overloads and both readEntity methods.
         */
        public final static Property LastDeptName = new Property(17, String.class, "lastDeptName", false, "LAST_DEPT_NAME");
    }


    public UserBaseInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes both config and session to AbstractDao; the one-argument constructor has no session.
     */
    public UserBaseInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "USER_BASE_INFO",
        // leaving an existing table untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_ID is TEXT PRIMARY KEY NOT NULL with no AUTOINCREMENT, so SQLite never supplies it.
        // Every inserted row must carry a userId, and inserting a second row with the same userId
        // violates the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BASE_INFO\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: userId
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"HEAD_URL\" TEXT," + // 2: headUrl
                "\"EMP_NUM\" TEXT," + // 3: empNum
                "\"DEPT\" TEXT," + // 4: dept
                "\"UNIT_NAME\" TEXT," + // 5: unitName
                "\"MOBILE\" TEXT," + // 6: mobile
                "\"POSTS\" TEXT," + // 7: posts
                "\"USER_SIGN\" TEXT," + // 8: userSign
                "\"GENDER\" TEXT," + // 9: gender
                "\"BIRTHDAY\" TEXT," + // 10: birthday
                "\"HOBBY\" TEXT," + // 11: hobby
                "\"ADDR\" TEXT," + // 12: addr
                "\"ADDR_ID\" TEXT," + // 13: addrId
                "\"IS_VIP\" TEXT," + // 14: isVip
                "\"IS_LECTURER\" TEXT," + // 15: isLecturer
                "\"MD_TYPE\" TEXT," + // 16: mdType
                "\"LAST_DEPT_NAME\" TEXT);"); // 17: lastDeptName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; otherwise dropping an absent table makes
        // execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BASE_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Slot numbers are the property ordinals plus one, from userId at 1 to lastDeptName at 18. The
     * bindings are cleared first because null fields are skipped, and a reused statement would
     * otherwise keep the previous entity's values for them.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBaseInfo entity) {
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            // A null userId leaves slot 1 unbound, which the NOT NULL key column rejects on
            // insert.
            stmt.bindString(1, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(3, headUrl);
        }
 
        String empNum = entity.getEmpNum();
        if (empNum != null) {
            stmt.bindString(4, empNum);
        }
 
        String dept = entity.getDept();
        if (dept != null) {
            stmt.bindString(5, dept);
        }
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(6, unitName);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }
 
        String posts = entity.getPosts();
        if (posts != null) {
            stmt.bindString(8, posts);
        }
 
        String userSign = entity.getUserSign();
        if (userSign != null) {
            stmt.bindString(9, userSign);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(10, gender);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(11, birthday);
        }
 
        String hobby = entity.getHobby();
        if (hobby != null) {
            stmt.bindString(12, hobby);
        }
 
        String addr = entity.getAddr();
        if (addr != null) {
            stmt.bindString(13, addr);
        }
 
        String addrId = entity.getAddrId();
        if (addrId != null) {
            stmt.bindString(14, addrId);
        }
 
        String isVip = entity.getIsVip();
        if (isVip != null) {
            stmt.bindString(15, isVip);
        }
 
        String isLecturer = entity.getIsLecturer();
        if (isLecturer != null) {
            stmt.bindString(16, isLecturer);
        }
 
        String mdType = entity.getMdType();
        if (mdType != null) {
            stmt.bindString(17, mdType);
        }
 
        String lastDeptName = entity.getLastDeptName();
        if (lastDeptName != null) {
            // Slot 18 is the last one; it must stay equal to the position of LAST_DEPT_NAME in
            // createTable.
            stmt.bindString(18, lastDeptName);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw SQLiteStatement, with the same eighteen
     * slots in the same order; edit both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBaseInfo entity) {
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            // As in the other overload, the key always goes to slot 1.
            stmt.bindString(1, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(3, headUrl);
        }
 
        String empNum = entity.getEmpNum();
        if (empNum != null) {
            stmt.bindString(4, empNum);
        }
 
        String dept = entity.getDept();
        if (dept != null) {
            stmt.bindString(5, dept);
        }
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(6, unitName);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }
 
        String posts = entity.getPosts();
        if (posts != null) {
            stmt.bindString(8, posts);
        }
 
        String userSign = entity.getUserSign();
        if (userSign != null) {
            stmt.bindString(9, userSign);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(10, gender);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(11, birthday);
        }
 
        String hobby = entity.getHobby();
        if (hobby != null) {
            stmt.bindString(12, hobby);
        }
 
        String addr = entity.getAddr();
        if (addr != null) {
            stmt.bindString(13, addr);
        }
 
        String addrId = entity.getAddrId();
        if (addrId != null) {
            stmt.bindString(14, addrId);
        }
 
        String isVip = entity.getIsVip();
        if (isVip != null) {
            stmt.bindString(15, isVip);
        }
 
        String isLecturer = entity.getIsLecturer();
        if (isLecturer != null) {
            stmt.bindString(16, isLecturer);
        }
 
        String mdType = entity.getMdType();
        if (mdType != null) {
            stmt.bindString(17, mdType);
        }
 
        String lastDeptName = entity.getLastDeptName();
        if (lastDeptName != null) {
            stmt.bindString(18, lastDeptName);
        }
    }

    /**
     * The key is text in this table, so it is read with getString at offset rather than getLong.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Every column is nullable text, so each read checks isNull and keeps NULL as null. offset is
     * the position of userId in the cursor: at offset 0, lastDeptName is column 17; at offset 4,
     * it is column 21.
     */
    @Override
    public UserBaseInfo readEntity(Cursor cursor, int offset) {
        UserBaseInfo entity = new UserBaseInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // headUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // empNum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dept
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // unitName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mobile
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // posts
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userSign
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gender
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // birthday
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // hobby
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // addr
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // addrId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // isVip
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // isLecturer
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // mdType
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // lastDeptName
        );
        return entity;
    }
     
    /**
     * Refills all eighteen fields of an existing instance from the same positions, replacing its
     * userId as well.
     */
    @Override
    public void readEntity(Cursor cursor, UserBaseInfo entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHeadUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmpNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDept(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUnitName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMobile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPosts(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserSign(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGender(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBirthday(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHobby(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAddr(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAddrId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsVip(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsLecturer(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMdType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLastDeptName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /**
     * The rowId SQLite reports is not this table's key. It is ignored, the userId already on the
     * entity is returned, and the entity is left unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(UserBaseInfo entity, long rowId) {
        return entity.getUserId();
    }
    
    /**
     * A null entity gives a null key; otherwise the result is the userId, which may itself be
     * null.
     */
    @Override
    public String getKey(UserBaseInfo entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity. It reports a key whenever userId is set, even before any insert,
     * because the caller assigns the key.
     */
    @Override
    public boolean hasKey(UserBaseInfo entity) {
        return entity.getUserId() != null;
    }

    /**
     * True lets the framework refresh an existing UserBaseInfo in place through the three-argument
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
