/*
 * MVP contract for lesson work answers. The presenter loads a page of answers from startNum, likes
 * an answer and deletes the user's text, and the view receives the list with its total count, the
 * end of a load-more, and like or delete success.
 */
package com.garrenex.zcloud.lessondetail.work

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.study.LessonWork

interface LessonWorkContract {

    interface Presenter : IPresenter {

        fun getAnswerListData(id: String?, mark: String, startNum: Int)

        fun testGoodUp(item: LessonWork)

        fun deleteUserText(testId: String?)

    }

    interface View : IBaseView {

        fun initAnswerData(id: String?, data: List<LessonWork>?, totalCount: Int)

        fun loadMoreComplete()

        fun goodUpSuccess()

        fun deleteSuccess()
    }

}
