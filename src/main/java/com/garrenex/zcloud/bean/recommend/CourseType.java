/*
 * Describes one course type with an id, a name, two image addresses and an edit flag, plus a
 * boolean selected state, all with accessors and no logic.
 */
package com.garrenex.zcloud.bean.recommend;

/**
 * 课程类型: a course type as a home tab, task or achievement filter; the home tab may show checkedImg
 * and uncheckedImg instead of its name.
 */
public class CourseType {

    private String id;
    private String typeName;
    private String checkedImg;
    /**
     * checkedImg and uncheckedImg are kept side by side, and nothing here picks one from selected,
     * so the view must choose.
     */
    private String uncheckedImg;
    /**
     * "0": a fixed channel that the user cannot move.
     */
    private String isEdit;
    /**
     * Selected in its list (client side).
     */
    public boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCheckedImg() {
        return checkedImg;
    }

    public void setCheckedImg(String checkedImg) {
        this.checkedImg = checkedImg;
    }

    public String getUncheckedImg() {
        return uncheckedImg;
    }

    public void setUncheckedImg(String uncheckedImg) {
        this.uncheckedImg = uncheckedImg;
    }

    /**
     * selected is a public field, so code may set it directly and bypass setSelected; either way
     * it starts false.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * isEdit is a String, so checks against it must compare text, and a null means it was never
     * set.
     */
    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }
}
