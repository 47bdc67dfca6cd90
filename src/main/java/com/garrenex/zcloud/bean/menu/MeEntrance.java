/*
 * Describes one entrance entry with a display name, an image resource id, a skip value, and an
 * optional id, URL, sequence and tag flag.
 */
package com.garrenex.zcloud.bean.menu;

public class MeEntrance {

    private String id;
    private String moduleName;
    private String moduleUrl;
    private int moduleResId;
    private String skipValue;

    /**
     * seq is kept as a String, so comparing it as text would put "10" before "9"; numeric ordering
     * needs parsing first.
     */
    private String seq;

    private boolean showTag ;

    /**
     * The only constructor fills name, resource id and skip value; id, moduleUrl and seq stay null
     * and showTag stays false until their setters run.
     */
    public MeEntrance(String moduleName, int moduleResId, String skipValue) {
        this.moduleName = moduleName;
        this.moduleResId = moduleResId;
        this.skipValue = skipValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleUrl() {
        return moduleUrl;
    }

    public void setModuleUrl(String moduleUrl) {
        this.moduleUrl = moduleUrl;
    }

    public int getModuleResId() {
        return moduleResId;
    }

    public void setModuleResId(int moduleResId) {
        this.moduleResId = moduleResId;
    }

    public String getSkipValue() {
        return skipValue;
    }

    public void setSkipValue(String skipValue) {
        this.skipValue = skipValue;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public boolean isShowTag() {
        return showTag;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }
}
