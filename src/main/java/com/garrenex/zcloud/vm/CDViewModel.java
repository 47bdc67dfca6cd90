/*
 * A plain field rather than LiveData: readers get the value only when they call the getter,
 * nothing tells them when it changes, and it is null until first set.
 */
package com.garrenex.zcloud.vm;

import androidx.lifecycle.ViewModel;

import com.garrenex.zcloud.bean.study.comment.LessonComment;

/**
 * Course detail state shared by the screens of one activity: the comment chosen to open in the
 * comment details.
 */
public class CDViewModel extends ViewModel {

    private LessonComment lessonComment;

    public LessonComment getLessonComment() {
        return lessonComment;
    }

    public void setLessonComment(LessonComment lessonComment) {
        this.lessonComment = lessonComment;
    }
}
