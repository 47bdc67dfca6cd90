/*
 * Handles the home recommend response. On success it always requests the tools menus with the new
 * data, and it runs the one-time setup of bottom tabs and dialogs while isFirstRequest holds. It
 * then seeds freeCourseStartNum, freeCoursePageSize and freeCourseTotalCount, which the
 * next-free-course callback advances. On failure it shows the error view and clears dialog check
 * flags.
 */
package com.garrenex.zcloud.fragment.recommend

import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.recommend.RecommendBean

class RecommendPresenterGetHomeRealRecommendDataCallback(
    private val presenter: RecommendPresenter) : SubscribeCallback<RecommendBean>(){
    override fun onSuccess(response: BaseResponse<RecommendBean>, data: RecommendBean?) {
        // This call comes before the first-request block, so the menu request starts on every
        // success, and null data is passed on as it is.
        presenter.getToolsMenus(data)
        // Bottom tabs and dialogs are set up only on the first successful response. The flag is
        // then cleared, so later refreshes only reload menus and free-course paging.
        if(presenter.isFirstRequest){
            presenter.updateHomeBottomTabs(data?.downMenu)
            presenter.updateHomeBusinessDialog(data?.qsCoursePassVo)
            presenter.updatePromotionOrNewStaffDialog(data?.alterPassInfoNew)
            presenter.updateStudyEverydayDialog(data?.alterDayStudyInfo)
            // With a null view the dynamic dialogs are skipped, yet isFirstRequest is still
            // cleared below, so they are not retried on a later success.
            presenter.view?.createDynamicDialogs(data?.alterInfo)
            presenter.isFirstRequest = false
        }
        // Example: 4 free courses give start 4, page size 4 and total 8. With none, start is 0,
        // size 1 and total 1.
        presenter.freeCourseStartNum = data?.freeCourse?.size?:0
        presenter.freeCoursePageSize = data?.freeCourse?.size?:1
        presenter.freeCourseTotalCount = presenter.freeCourseStartNum+presenter.freeCoursePageSize
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter.view?.showError()
        //清除各类弹窗的检查标记
        ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.BUSINESS)
        // Check flags for dialog types BUSINESS, STUDY_PROMOTION, NEW_STAFF, STUDY_EVERYDAY and
        // SECOND_STUDY_EVERYDAY are removed, because no dialog data arrived.
        ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.STUDY_PROMOTION)
        ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.NEW_STAFF)
        ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.STUDY_EVERYDAY)
        ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.SECOND_STUDY_EVERYDAY)
    }
}
