/*
 * Pairs a title with a list of Course objects held in datas.
 */
package com.garrenex.zcloud.bean.recommend;

import com.garrenex.zcloud.bean.Course;
import java.util.List;

/**
 * 知识超市 block of the recommend page: its title and courses.
 */
public class SuperKnowlegeBean {

    private String title;
    /**
     * datas stays null until it is set, and the setter keeps the given reference.
     */
    private List<Course> datas;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Course> getDatas() {
        return datas;
    }

    public void setDatas(List<Course> datas) {
        this.datas = datas;
    }
}
