/*
 * Holds one menu entry as plain String and Long fields: name, links, type and value codes, group
 * and ordering fields, and per-platform flags with their URLs. It also defines two sets of String
 * constants for type and value codes. Objects are filled through the 17-argument constructor or
 * through the no-argument constructor plus setters. No setter checks its input, so any string is
 * accepted, including one that matches none of the constants.
 */
package com.garrenex.zcloud.bean.menu;

/**
 * 首页图标
 */

public class MenuBean {
    //菜单类型
    //1.课程
    public final static String MENU_TYPE__COURSE="1";
    //2.url
    public final static String MENU_TYPE__URL="2";
    //3.自定义
    public final static String MENU_TYPE__CUSTOM="3";
    //4.app
    public final static String MENU_TYPE__APP="4";
    //5.课程列表
    public final static String MENU_TYPE__COURSE_LIST="5";
    //菜单值
    //1933
    public final static String MENU_VALUE_1933="1933" ;
    //超值特供
    public final static String MENU_VALUE_GROW_UP="CZTG" ;
    //能力评估
    public final static String MENU_VALUE_NLPG="NLPG";
    //消费商城
    public final static String MENU_VALUE_SHOPPING="XFSC";
    //XB
    public final static String MENU_VALUE_XB="XB";
    //超市采购
    public final static String MENU_VALUE_SUPER_MARKET="ZSCS";
    //学院
    public final static String MENU_VALUE_COLLEGE="SXY";
    //师徒汇
    public final static String MENU_VALUE_MENTOR="STZ";
    //政策中心
    public final static String MENU_VALUE_POLICY_CENTER="ZCZX";
    // 小小新杖
    public final static String MENU_VALUE_SUGGEST="XSXZ";
    //更多
    public final static String MENU_VALUE_MORE="GD";
    /**
     * primkey and useTime are boxed Longs and may be null, so unboxing either into a long throws
     * NullPointerException.
     */
    private Long primkey;
    private String id;
    private String menuName;
    private String menuUrl;
    /**
     * menuSeq and indexSeq are Strings, so any ordering by them is textual unless they are parsed
     * first: "10" sorts before "9".
     */
    private String menuSeq;
    /**
     * This class never compares menuType or menuValue with the MENU_TYPE__ and MENU_VALUE_
     * constants. Because all of them are Strings, such a comparison needs equals rather than ==.
     */
    private String menuType;
    //模块值
    private String menuValue;
    /**
     * isIndex is held as text rather than a boolean, so whatever flag it carries must be compared
     * as a String.
     */
    private String isIndex;
    private Long useTime;
    private String groupId;
    private String groupName;
    private String indexSeq;
    //h5的地址
    private String h5Url;
    //安卓标识
    private String android;
    //安卓的地址
    private String androidUrl;
    private String ios;
    //iOS的地址
    private String iosUrl;

    /**
     * Each argument is assigned to the field of the same name, in declaration order. Swapping two
     * adjacent String arguments at a call site still compiles but stores the values in the wrong
     * fields.
     */
    public MenuBean(Long primkey, String id, String menuName, String menuUrl, String menuSeq, String menuType, String menuValue, String isIndex, Long useTime, String groupId, String groupName, String indexSeq, String h5Url, String android, String androidUrl, String ios, String iosUrl) {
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
     * Leaves every field null, since all of them are reference types.
     */
    public MenuBean() {
    }

    public Long getPrimkey() {
        return primkey;
    }

    public void setPrimkey(Long primkey) {
        this.primkey = primkey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public String getMenuSeq() {
        return menuSeq;
    }

    public void setMenuSeq(String menuSeq) {
        this.menuSeq = menuSeq;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public String getMenuValue() {
        return menuValue;
    }

    public void setMenuValue(String menuValue) {
        this.menuValue = menuValue;
    }

    public String getIsIndex() {
        return isIndex;
    }

    public void setIsIndex(String isIndex) {
        this.isIndex = isIndex;
    }

    /**
     * May return null when useTime was never set.
     */
    public Long getUseTime() {
        return useTime;
    }

    public void setUseTime(Long useTime) {
        this.useTime = useTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getIndexSeq() {
        return indexSeq;
    }

    public void setIndexSeq(String indexSeq) {
        this.indexSeq = indexSeq;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    /**
     * The flag and URL of each platform pair, android with androidUrl and ios with iosUrl, are set
     * independently, and nothing keeps them consistent.
     */
    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public String getIos() {
        return ios;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

    public String getIosUrl() {
        return iosUrl;
    }

    public void setIosUrl(String iosUrl) {
        this.iosUrl = iosUrl;
    }

}
