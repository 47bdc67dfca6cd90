/*
 * Holds one home menu record in 17 fields, which are filled either by the all-arguments
 * constructor or through the setters. It also declares String constants: the code values a
 * menuValue may hold, and the numeric-text codes "1" to "7" for menuType. None of its methods
 * compares a field against these constants or contains any other logic; callers do the matching.
 * Both the sequence fields and the platform fields are held as plain text.
 */
package com.garrenex.core.bean;

/**
 * 首页菜单的JavaBean
 */
public class MenuBean {
    /**
     * These are candidate values for the menuValue field. Nothing in this class checks that a
     * record's menuValue is one of them.
     */
    public static final String MENU_VALUE_COLLEGE = "SXY";//商学院
    public static final String MENU_VALUE_CZTGJH = "CZTGJH";
    public static final String MENU_VALUE_SUGGEST = "XSXZ";
    public static final String MENU_VALUE_1933 = "1933ZXXX";
    public static final String MENU_VALUE_GROW_UP = "CZTG";
    public static final String MENU_VALUE_NLPG = "NLPG";
    public static final String MENU_VALUE_POLICY_CENTER = "ZCZX";// 政策资讯
    public static final String MENU_VALUE_1933RYQ = "1933RYQ";
    public static final String MENU_VALUE_SUPER_MARKET = "ZSCS";
    public static final String MENU_VALUE_MORE = "GD";//更多
    public static final String MENU_VALUE_SHOPPING = "XFSC";//消费商城
    public static final String MENU_VALUE_MENTOR = "STZ";
    public static final String MENU_VALUE_XB = "XB";
    public static final String MENU_VALUE_MRYX = "MRYX";

    /**
     * The menuType codes are strings rather than ints, which matches the String type of the
     * menuType field.
     */
    public static final String MENU_TYPE_COURSE = "1";// 原生课程
    public static final String MENU_TYPE_URL = "2";// H5页面
    public static final String MENU_TYPE_CUSTOM = "3";// 自定义页面
    public static final String MENU_TYPE_APP = "4";// Android端
    public static final String MENU_TYPE_COURSE_LIST = "5";// 全部列表
    public static final String MENU_TYPE_XYZP = "6";
    public static final String MENU_TYPE_XXZQ = "7";

    private Long primkey;//自增长id
    private String id;
    private String menuName;
    private String menuUrl;
    /**
     * Held as text, so ordering by this field needs a numeric parse first. Compared as strings,
     * "10" sorts before "9". The same applies to indexSeq.
     */
    private String menuSeq;
    private String menuType;
    private String menuValue;
    private String isIndex;
    /**
     * A boxed Long, so it can be null when no time was given.
     */
    private Long useTime;
    private String groupId;
    private String groupName;
    private String indexSeq;
    /**
     * Each platform has its own pair of a flag and a URL, held as strings alongside the shared
     * menuUrl and h5Url.
     */
    private String h5Url;
    private String android;
    private String androidUrl;
    private String ios;
    private String iosUrl;

    /**
     * The arguments follow the field declaration order. Most of them are Strings, so swapping two
     * neighbouring String arguments still compiles but fills the wrong fields.
     */
    public MenuBean(Long primkey, String id, String menuName, String menuUrl,
            String menuSeq, String menuType, String menuValue, String isIndex,
            Long useTime, String groupId, String groupName, String indexSeq,
            String h5Url, String android, String androidUrl, String ios,
            String iosUrl) {
        this.primkey = primkey;
        this.id = id;
        this.menuName = menuName;
        this.menuUrl = menuUrl;
        this.menuSeq = menuSeq;
        this.menuType = menuType;
        this.menuValue = menuValue;
        this.isIndex = isIndex;
        this.useTime = useTime;
        this.groupId = groupId;
        this.groupName = groupName;
        this.indexSeq = indexSeq;
        this.h5Url = h5Url;
        this.android = android;
        this.androidUrl = androidUrl;
        this.ios = ios;
        this.iosUrl = iosUrl;
    }

    /**
     * Leaves every field null.
     */
    public MenuBean() {
    }
    public Long getPrimkey() {
        return this.primkey;
    }
    public void setPrimkey(Long primkey) {
        this.primkey = primkey;
    }
    public String getId() {
        return this.id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getMenuName() {
        return this.menuName;
    }
    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
    public String getMenuUrl() {
        return this.menuUrl;
    }
    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }
    public String getMenuSeq() {
        return this.menuSeq;
    }
    public void setMenuSeq(String menuSeq) {
        this.menuSeq = menuSeq;
    }
    public String getMenuType() {
        return this.menuType;
    }
    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }
    public String getMenuValue() {
        return this.menuValue;
    }
    public void setMenuValue(String menuValue) {
        this.menuValue = menuValue;
    }
    public String getIsIndex() {
        return this.isIndex;
    }
    public void setIsIndex(String isIndex) {
        this.isIndex = isIndex;
    }
    public Long getUseTime() {
        return this.useTime;
    }
    /**
     * Accepts null, which leaves the use time unset.
     */
    public void setUseTime(Long useTime) {
        this.useTime = useTime;
    }
    public String getGroupId() {
        return this.groupId;
    }
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
    public String getGroupName() {
        return this.groupName;
    }
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    public String getIndexSeq() {
        return this.indexSeq;
    }
    public void setIndexSeq(String indexSeq) {
        this.indexSeq = indexSeq;
    }
    public String getH5Url() {
        return this.h5Url;
    }
    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
    public String getAndroid() {
        return this.android;
    }
    public void setAndroid(String android) {
        this.android = android;
    }
    public String getAndroidUrl() {
        return this.androidUrl;
    }
    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }
    public String getIos() {
        return this.ios;
    }
    public void setIos(String ios) {
        this.ios = ios;
    }
    public String getIosUrl() {
        return this.iosUrl;
    }
    /**
     * Like every other setter here, this stores the value as given, without trimming or checking
     * it.
     */
    public void setIosUrl(String iosUrl) {
        this.iosUrl = iosUrl;
    }


}
