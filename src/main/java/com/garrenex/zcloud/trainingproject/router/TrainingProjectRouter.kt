package com.garrenex.zcloud.trainingproject.router

import android.app.Activity
import android.content.Context
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.study.course.CourseDetailActivity
import com.garrenex.zcloud.learnbar.sign.LBSignActivity
import com.garrenex.zcloud.trainingproject.data.TrainingCourseItem
import com.garrenex.zcloud.trainingproject.detail.TrainingCourseListActivity
import com.garrenex.zcloud.trainingproject.detail.TrainingNoticeActivity
import com.garrenex.zcloud.trainingproject.detail.TrainingProjectDetailActivity
import com.garrenex.zcloud.trainingproject.detail.TrainingScheduleActivity
import com.garrenex.zcloud.trainingproject.feedback.TrainingMaterialsActivity
import com.garrenex.zcloud.trainingproject.feedback.TrainingQuestionnaireSheetActivity
import com.garrenex.zcloud.trainingproject.feedback.TrainingResultActivity
import com.garrenex.zcloud.trainingproject.overview.TrainingHomeActivity
import com.garrenex.zcloud.trainingproject.ui.TrainingSheetWindow
import com.yh.base.lib.log.LogUtils

object TrainingProjectRouter {
    /**
     * Only a course whose source type equals this value opens the course detail screen; any other
     * source type shows the unavailable toast.
     */
    private const val SOURCE_TYPE_KNOWLEDGE_BASE = "KNOWLEDGE_BASE"

    fun openHome(context: Context) {
        launchFromContext(context) { TrainingHomeActivity.start(context) }
    }

    fun openProjectDetail(
        context: Context,
        projectId: String?,
        pendingTodoId: String? = null,
        pendingActionCode: String? = null
    ) {
        // A null, empty or whitespace-only id opens the home screen instead, so "  " behaves like
        // null.
        val targetProjectId = projectId.nonBlank()
        if (targetProjectId == null) {
            openHome(context)
            return
        }
        launchFromContext(context) { TrainingProjectDetailActivity.start(context, targetProjectId, pendingTodoId, pendingActionCode) }
    }

    fun openResult(context: Context, projectId: String?) {
        val targetProjectId = projectId.nonBlank()
        if (targetProjectId == null) {
            ToastUtil.showCustomToast("项目数据异常")
            return
        }
        launchFromContext(context) { TrainingResultActivity.start(context, targetProjectId) }
    }

    fun openMaterials(context: Context, projectId: String?) {
        val targetProjectId = projectId.nonBlank()
        if (targetProjectId == null) {
            ToastUtil.showCustomToast("项目数据异常")
            return
        }
        launchFromContext(context) { TrainingMaterialsActivity.start(context, targetProjectId) }
    }

    fun openTodoAction(
        context: Context,
        projectId: String?,
        todoId: String?,
        actionCode: String?,
        params: Map<String, Any?>?,
        enabled: Boolean?
    ) {
        val action = actionCode.nonBlank()
        if (action == null) {
            openProjectDetail(context, projectId)
            return
        }
        // Only an explicit true lets the action run; both null and false show the not-processable
        // toast.
        if (enabled != true) {
            ToastUtil.showCustomToast("当前任务暂不可处理")
            return
        }
        // Checked only in the branches that need it, so course detail and offline attendance still
        // work when the project id is blank.
        val targetProjectId = projectId.nonBlank()
        when (action) {
            "VIEW_TRAINING_SCHEDULE" -> {
                if (targetProjectId == null) {
                    showInvalidProject()
                    return
                }
                launchFromContext(context) { TrainingScheduleActivity.start(context, targetProjectId, todoId.nonBlank()) }
            }
            "OPEN_COURSE_DETAIL" -> {
                // If learningEntry is missing or is not a map, entry is null, both lookups return
                // null and the unavailable toast is shown.
                val entry = params?.get("learningEntry") as? Map<*, *>
                val courseId = stringValue(entry, "courseId")
                if (courseId != null && stringValue(entry, "sourceType") == SOURCE_TYPE_KNOWLEDGE_BASE) {
                    launchFromContext(context) { CourseDetailActivity.startThisActivity(context, courseId) }
                } else ToastUtil.showCustomToast("课程资源暂不可用")
            }
            "OPEN_PROJECT_COURSE_LIST" -> {
                if (targetProjectId == null) {
                    showInvalidProject()
                    return
                }
                launchFromContext(context) { TrainingCourseListActivity.start(context, targetProjectId) }
            }
            "HANDLE_OFFLINE_ATTENDANCE" -> {
                // Offline sign-in takes its own id from params rather than the project id.
                val offlineProjectId = stringValue(params, "offlineProjectId")
                if (offlineProjectId == null) {
                    ToastUtil.showCustomToast("线下签到暂不可用")
                    return
                }
                launchFromContext(context) { LBSignActivity.startProjectActivity(context, offlineProjectId) }
            }
            "CONFIRM_NOTICE" -> {
                if (targetProjectId == null) {
                    showInvalidProject()
                    return
                }
                launchFromContext(context) { TrainingNoticeActivity.start(context, targetProjectId, todoId.nonBlank()) }
            }
            "FILL_SATISFACTION_QUESTIONNAIRE" -> {
                if (targetProjectId == null) {
                    showInvalidProject()
                    return
                }
                launchFromContext(context) { TrainingQuestionnaireSheetActivity.start(context, targetProjectId, todoId.nonBlank()) }
            }
            else -> {
                // Unknown codes are logged with their value and reported to the user as
                // unsupported.
                LogUtils.i("TrainingProjectUnknownAction actionCode=$action")
                ToastUtil.showCustomToast("当前任务暂不支持")
            }
        }
    }

    fun openCourseAction(context: Context, item: TrainingCourseItem) {
        // All three must hold; a null actionEnabled or sourceAvailable counts the same as false.
        if (item.actionCode != "OPEN_COURSE_DETAIL" ||
            item.actionEnabled != true || item.sourceAvailable != true
        ) {
            ToastUtil.showCustomToast("课程资源暂不可用")
            return
        }
        val entry = item.actionParams?.get("learningEntry") as? Map<*, *>
        // Values in learningEntry win, and the item's own fields are used only when the entry
        // value is missing or blank.
        val courseId = stringValue(entry, "courseId") ?: item.courseId.nonBlank()
        val sourceType = stringValue(entry, "sourceType") ?: item.sourceType.nonBlank()
        if (courseId != null && sourceType == SOURCE_TYPE_KNOWLEDGE_BASE) {
            launchFromContext(context) { CourseDetailActivity.startThisActivity(context, courseId) }
        } else ToastUtil.showCustomToast("课程资源暂不可用")
    }

    private fun stringValue(map: Map<*, *>?, key: String): String? {
        // Non-string values go through toString, so a numeric courseId of 42 becomes "42"; blank
        // results count as absent.
        val value = map?.get(key)?.toString()
        return if (value.isNullOrBlank()) null else value
    }

    private fun String?.nonBlank(): String? = if (isNullOrBlank()) null else this
    private fun showInvalidProject() = ToastUtil.showCustomToast("项目数据异常")

    /**
     * The lambda must start the screen itself; this method only decides whether to wrap that
     * start.
     */
    private fun launchFromContext(context: Context, launch: () -> Unit) {
        val activity = context as? Activity
        // A context that is not an Activity, such as an application context, always launches
        // directly.
        if (activity != null && TrainingSheetWindow.isConfiguredSheet(activity)) {
            TrainingSheetWindow.launchWithoutSheetExitAnimation(activity, launch)
        } else {
            launch()
        }
    }
}
