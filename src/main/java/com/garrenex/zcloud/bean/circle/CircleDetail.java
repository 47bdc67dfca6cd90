/*
 * Holds one circle post together with its comment list, as a plain bean whose getters and setters
 * only store and return the two fields, both null until set.
 */
package com.garrenex.zcloud.bean.circle;

import com.garrenex.core.http.ListResponse;

public class CircleDetail {

    /**
     * 圈子基本信息
     */
    private Dynamic societyContent;
    /**
     * 评论列表
     */
    private ListResponse<DynamicComment> commentList;


    public Dynamic getSocietyContent() {
        return societyContent;
    }

    public void setSocietyContent(Dynamic societyContent) {
        this.societyContent = societyContent;
    }

    public ListResponse<DynamicComment> getCommentList() {
        return commentList;
    }

    public void setCommentList(ListResponse<DynamicComment> commentList) {
        this.commentList = commentList;
    }
}
