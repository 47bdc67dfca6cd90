/*
 * Shows a class group chat as a RecyclerView list, splitting messages into text, image and custom
 * task cards, each sent or received, with a matching layout and holder for each. The list is
 * filled by updateMessageSource and addNewMessage. onBindViewHolder reads the first element of
 * each message to fill its holder and wires clicks. Long presses go to the ChatItemCallback, and
 * taps on task cards go to lookDetailByType, which picks a screen from the task type, the role and
 * the deadline. The class user id and the assistant and audit lists must be set before binding,
 * because every bind passes them to setCommonInfo.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.tencent.imsdk.message.CustomElement
import com.tencent.imsdk.message.ImageElement
import com.tencent.imsdk.message.TextElement
import com.garrenex.core.activity.ShowPhotosActivity
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.MessageInfo
import com.garrenex.zcloud.bean.schoolclass.WorkPublishBean
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import com.garrenex.zcloud.lessondetail.work.publish.LessonWorkAnswerPublishActivity
import com.garrenex.zcloud.schoolclass.classexam.SchClassExamActivity
import com.garrenex.zcloud.schoolclass.classexamresult.SchExamResultActivity
import com.garrenex.zcloud.schoolclass.evaluation.showclass.ClassApprDetailActivity
import com.garrenex.zcloud.schoolclass.evaluation.showuser.UserEvaDetailActivity
import com.garrenex.zcloud.schoolclass.evaluation.usereva.UserEvaActivity
import com.garrenex.zcloud.schoolclass.talkanswer.TalkAnswerActivity
import com.garrenex.zcloud.schoolclass.talklist.SchTalkListActivity
import com.garrenex.zcloud.schoolclass.workanswer.SchWorkAnswerListActivity
import com.garrenex.zcloud.util.RoundTransform

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

//班级群聊消息适配
class SchGroupChatAdapter(private val context: Context, private val role:String?,private val classId:String?) :
    RecyclerView.Adapter<SchGroupBaseHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The single backing list for every position. Index 0 is the oldest message shown, because
     * history is inserted at the front and new messages are appended at the end.
     */
    private val mMessageData = mutableListOf<MessageInfo>() //数据源
    /**
     * The six view types pair sender and kind: odd values are received and even values are sent.
     * onCreateViewHolder and getItemViewType must agree on them.
     */
    private val MSG_TYPE_RECEIVE_TXT = 1
    private val MSG_TYPE_SEND_TXT = 2
    private val MSG_TYPE_RECEIVE_IMAGE = 3
    private val MSG_TYPE_SEND_IMAGE = 4
    private val MSG_TYPE_RECEIVE_COUSTOM = 5
    private val MSG_TYPE_SEND_COUSTOM = 6
    /**
     * The widest an image bubble may be: screen width minus 130dp, in pixels. For example, a
     * 1080px screen at density 3 gives 1080 - 390 = 690.
     */
    private val mMaxWidth: Float = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 130f)).toFloat()
    /**
     * The tallest an image may be, using a fixed 230:308 box. With the 690px width above, this is
     * 690 * 308 / 230 = 924.
     */
    private val mMaxHeight = mMaxWidth * 308 / 230
    /**
     * One shared colour span and one shared bold span, applied to every receiver list built in
     * onBindViewHolder.
     */
    private val mBluSpan = ForegroundColorSpan(Color.parseColor("#3D7DFF"))
    private val mBoldStlype = StyleSpan(Typeface.BOLD)
    private val mGson = Gson()
    /**
     * Passed to setCommonInfo on every bind. Set it before the list binds, or call a notify method
     * after changing it.
     */
    private var classUserId: String? = null
    private var mCallback: ChatItemCallback? = null
    private var assistantList: ArrayList<String> = arrayListOf()
    private var auditList : ArrayList<String> = arrayListOf()
    /**
     * Stores the id only; rows already on screen keep their old value until they are bound again.
     */
    fun setClassUserId(userId: String?) {
        classUserId = userId
    }

    /**
     * Both arguments must be non-null, because the !! throws on null. The lists are shared by
     * reference, not copied.
     */
    fun setAssistantList(assistantList: ArrayList<String>?, auditList: ArrayList<String>?) {
        this.assistantList = assistantList!!
        this.auditList = auditList!!
    }

    /**
     * A non-empty batch is appended when the list is empty and inserted at index 0 otherwise, so
     * pages of earlier history go above the loaded messages in their given order. The whole list
     * is refreshed even when the batch is null or empty.
     */
    fun updateMessageSource(messages: List<MessageInfo>?) {
        if (!messages.isNullOrEmpty()) {
            if (mMessageData.isNullOrEmpty()) {
                mMessageData.addAll(messages)
            } else {
                mMessageData.addAll(0, messages)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Appends at the end without notifying the adapter, so the caller must call a notify method
     * for the row to appear. A null message is ignored.
     */
    fun addNewMessage(message: MessageInfo?) {
        message?.let {
            mMessageData.add(it)
        }
    }

    /**
     * Exposes the live list, not a copy, so outside changes alter what the adapter binds and also
     * need a notify call.
     */
    val messageData: MutableList<MessageInfo>
        get() = mMessageData

    /**
     * elemType 1 maps to text and 3 to image. Any other value, including unknown ones, falls back
     * to a custom card. isSelf then picks the sent or received variant.
     */
    override fun getItemViewType(position: Int): Int {
        val messageInfo = mMessageData[position]
        // 1: 文本  3: 图片  其他: 自定义消息
        return when (messageInfo.elemType) {
            1 -> {
                if (messageInfo.isSelf) MSG_TYPE_SEND_TXT else MSG_TYPE_RECEIVE_TXT
            }
            3 -> {
                if (messageInfo.isSelf) MSG_TYPE_SEND_IMAGE else MSG_TYPE_RECEIVE_IMAGE
            }
            else -> {
                if (messageInfo.isSelf) MSG_TYPE_SEND_COUSTOM else MSG_TYPE_RECEIVE_COUSTOM
            }

        }
    }

    override fun getItemCount(): Int {
        return mMessageData.size
    }

    /**
     * Any view type other than the first five, including received custom, inflates the received
     * custom layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchGroupBaseHolder {
        return when (viewType) {
            MSG_TYPE_SEND_TXT -> {
                val view = mInflater.inflate(R.layout.item_sch_chat_send_txt, parent, false)
                TextViewHolder(view)
            }
            MSG_TYPE_RECEIVE_TXT -> {
                val view = mInflater.inflate(R.layout.item_sch_chat_receive_txt, parent, false)
                TextViewHolder(view)
            }
            MSG_TYPE_SEND_IMAGE -> {
                val view = mInflater.inflate(R.layout.item_sch_chat_send_image, parent, false)
                ImageViewHolder(view)
            }
            MSG_TYPE_RECEIVE_IMAGE -> {
                val view = mInflater.inflate(R.layout.item_sch_chat_receive_image, parent, false)
                ImageViewHolder(view)
            }
            MSG_TYPE_SEND_COUSTOM -> {
                val view = mInflater.inflate(R.layout.item_sch_chat_send_custom, parent, false)
                CustomHolder(view)
            }
            else -> {
                val view = mInflater.inflate(R.layout.item_sch_chat_receive_custom, parent, false)
                CustomHolder(view)
            }
        }

    }

    /**
     * Common sender info is bound first for every row. Content is bound only when the holder class
     * and the first element's type agree, so a mismatched row keeps only its common info.
     */
    override fun onBindViewHolder(holder: SchGroupBaseHolder, position: Int) {
        val messageInfo = mMessageData[position]
        holder.setCommonInfo(messageInfo.message,classUserId,assistantList,auditList)
        // A message with a null or empty element list gives a null element, and no content branch
        // runs.
        val element = if (messageInfo.message?.messageBaseElements.isNullOrEmpty()) {
            null
        } else {
            messageInfo.message.messageBaseElements[0]
        }
        if (holder is TextViewHolder && element is TextElement) {
            holder.txtContent.text = element.textContent
            // A second element is shown as a quoted forward below the text. Plain text shows as
            // is; a custom element carries JSON read into WorkPublishBean.
            if (messageInfo.message.messageBaseElements.size > 1) {
                holder.flTxtForward.visibility = View.VISIBLE
                val baseElement = messageInfo.message.messageBaseElements[1]
                if (baseElement is TextElement) {
                    holder.tvTxtForward.text = baseElement.textContent
                    holder.forwardImageView.visibility = View.GONE
                } else if (baseElement is CustomElement) {
                    holder.forwardImageView.visibility = View.VISIBLE
                    try {
                        val data = baseElement.data
                        // The raw bytes are decoded with the platform default charset before
                        // parsing. Any exception, such as bad JSON, is printed and the rest of the
                        // forward is left unbound.
                        val forward = mGson.fromJson(String(data), WorkPublishBean::class.java)
                        // Shows the forwarder's name followed by a colon; an empty string is used
                        // when it is absent.
                        holder.tvTxtForward.text = "${forward?.userName ?: ""}:"
                        ImageLoaderUtil.loadImage(context, forward?.imageUrl, holder.forwardImageView)
                        holder.forwardBg.setOnClickListener {
                            ShowPhotosActivity.startThisActivity(
                                context,
                                listOfNotNull(forward?.imageUrl),
                                0
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    holder.tvTxtForward.text = null
                }
            } else {
                holder.flTxtForward.visibility = View.GONE
            }
            // A long press on the bubble asks the callback to show the action popup anchored on
            // that view.
            holder.popBgView.setOnLongClickListener {
                mCallback?.onShowFunPop(messageInfo, it)
                true
            }
        }
        if (holder is ImageViewHolder && element is ImageElement) {
            // Scales the image into the bubble box. Width is clamped to mMaxWidth and height is
            // scaled by the same integer ratio. For example, 1000x500 with a 690 limit gives 690
            // wide and 500 * 690 / 1000 = 345 high. Height is then capped at mMaxHeight by itself.
            var realWidth = messageInfo.imgWidth
            var realHeight = messageInfo.imgHeight
            val layoutParams = holder.imageView.layoutParams
            if (realWidth != 0) {
                realWidth = if (realWidth > mMaxWidth.toInt()) {
                    mMaxWidth.toInt()
                } else {
                    realWidth
                }
                realHeight = realHeight * realWidth / messageInfo.imgWidth
                if (realHeight > mMaxHeight.toInt()) {
                    realHeight = mMaxHeight.toInt()
                }
            } else {
                realWidth = mMaxWidth.toInt()
                realHeight = mMaxHeight.toInt()
            }
            // Layout params are set on every bind, because recycled holders keep the size from
            // their earlier message.
            layoutParams.width = realWidth
            layoutParams.height = realHeight
            holder.imageView.setLayoutParams(layoutParams)
            ImageLoaderUtil.loadRoundImage(context, messageInfo.dataPath, holder.imageView)
            holder.imageView.setOnClickListener {
                ShowPhotosActivity.startThisActivity(
                    context,
                    mutableListOf(messageInfo.dataPath),
                    0
                )
            }
            holder.imageView.setOnLongClickListener {
                mCallback?.onShowFunPop(messageInfo, it)
                true
            }
        }

        // The card is drawn from messageInfo.customBean, not from the element bytes. Nothing is
        // bound when customBean is null.
        if (holder is CustomHolder && element is CustomElement) {
            var custom = messageInfo.customBean
            custom?.let {
                // Task type "4" shows the course card with a cover; every other type shows
                // titleChar as a plain title. The divider is hidden here and is shown again below
                // only when a receive button is offered.
                if (it.taskType == "4") {
                    holder.rlCourse.visibility = View.VISIBLE
                    holder.titleView.visibility = View.GONE
                    holder.line?.visibility = View.GONE
                    holder.tvCourseTitle.text = it.taskTitle
                    // The description view shows the task title as well.
                    holder.tvCourseDesc.text = it.taskTitle
                    Glide.with(context).load(it.cover).transform(RoundTransform(5))
                        .placeholder(R.drawable.common_place_holder_course)
                        .error(R.drawable.common_place_holder_course)
                        .into(holder.ivCourseCover)
                } else {
                    holder.titleView.text = it.titleChar
                    holder.rlCourse.visibility = View.GONE
                    holder.line?.visibility = View.GONE
                    holder.titleView.visibility = View.VISIBLE
                }
                // Shows how many members received the task, followed by their names in blue bold.
                // For example, receiveCount 3 gives the prefix "3人已接收:". The spans cover only the
                // appended names, from length - users.length to length.
                if (it.receiveCount > 0) {
                    holder.flReceives.visibility = View.VISIBLE
                    if (!it.receiveUsers.isNullOrEmpty()) {
                        val users = it.receiveUsers
                        val haveReceived = "${it.receiveCount}人已接收:"
                        val spannable = SpannableStringBuilder(haveReceived)
                        spannable.append(users)
                        spannable.setSpan(
                            mBluSpan,
                            spannable.length - users.length,
                            spannable.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            mBoldStlype,
                            spannable.length - users.length,
                            spannable.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        holder.tvReceives.text = spannable
                    } else {
                        holder.tvReceives.text = null
                    }
                } else {
                    holder.flReceives.visibility = View.GONE
                }
                // Sent cards and roles "2" and "3" only open the task. Other roles on received
                // cards also get a receive button unless isReceive is already "2".
                if (messageInfo.isSelf) {
                    holder.itemView.setOnClickListener { _ ->
                        lookDetailByType(
                            it.taskTitle,it.taskType, it.objectId,it.taskId, it.taskTitle, it.isComplete,
                            it.courseId, it.isSchool, it.lessonId,
                            it.lessonType, it.endTime
                        )
                    }
                } else {
                    if (role == "2" || role == "3") {
                        holder.receiveView?.visibility = View.GONE
                        holder.itemView.setOnClickListener { _ ->
                            lookDetailByType(
                                it.taskTitle,it.taskType, it.objectId,it.taskId, it.taskTitle, it.isComplete,
                                it.courseId, it.isSchool, it.lessonId,
                                it.lessonType, it.endTime
                            )
                        }
                    } else {
                        holder.receiveView?.visibility = View.VISIBLE
                        // This flag is set from isComplete the same way in both branches.
                        val isComplete = if (it.taskType == "1") {
                            it.isComplete != "2"
                        } else {
                            //2.完成 1 -> 未完成
                            it.isComplete != "2"
                        }
                        if (it.isReceive == "2") {
                            holder.receiveView?.visibility = View.GONE
                            holder.line?.visibility = View.GONE
                        } else {
                            holder.receiveView?.visibility = View.VISIBLE
                            holder.line?.visibility = View.VISIBLE
                            holder.receiveView?.setTextColor(Color.parseColor("#36B975"))
                            holder.receiveView?.text = "确认接收"
                        }

                        holder.itemView.setOnClickListener { _ ->
                            lookDetailByType(
                                it.taskTitle,it.taskType, it.objectId,it.taskId, it.taskTitle, it.isComplete,
                                it.courseId, it.isSchool, it.lessonId,
                                it.lessonType, it.endTime
                            )
                        }
                        // Receiving marks the bean locally first, so the rebind from
                        // notifyItemChanged hides the button. Only then is the callback told, and
                        // the change applies to the bound position.
                        holder.receiveView?.setOnClickListener { _ ->
                            if (it.isReceive != "2") {
                                it.isReceive = "2"
                                notifyItemChanged(position)
                                mCallback?.confirmReceived(it.taskId, it.taskType)
                            }

                        }
                    }

                }

            }

        }
    }

    /**
     * The classId parameter carries the task's objectId and hides the adapter field; this.classId
     * is the adapter's own class id. target is the task id and taskStatus is isComplete. For types
     * 1, 2, 3 and 5, roles other than "2" and "3" open a result or list once the status is "2",
     * open the answer screen while the deadline has not passed, and see a timeout toast after it.
     * Roles "2" and "3" always open the list or result screen.
     */
    private fun lookDetailByType(
        examTitle:String?,type: String?,
        classId: String?,
        target: String?, subTitle:String?, taskStatus: String?,
        courseId: String?, isSchool: String?,
        lessonId: String?, lessonType: String?, endDate: String?
    ) {
        // A type outside "1" to "5", or a null type, does nothing.
        when (type) {
            "1" -> { //话题
                if (role != "2" && role != "3") {
                    if (taskStatus == "2") {
                        SchTalkListActivity.startThisActivity(
                            context,
                            classId,
                            role,
                            this.classId
                        )
                    } else {
                        // getDatePoor never returns null in the code shown, so comparing with true
                        // acts as a plain boolean check.
                        if (getDatePoor(endDate) == true) {
                            TalkAnswerActivity.startThisActivity(context, target,classId, this.classId)
                        } else {
                            ToastUtil.showCustomToast("任务已超时")
                        }
                    }
                } else {
                    SchTalkListActivity.startThisActivity(
                        context,
                        classId,
                        role,
                        this.classId
                    )
                }
            }
            "2" -> { //作业
                if (role != "2" && role != "3") {
                    if (taskStatus == "2") {
                        // The second argument is "1" here and "2" in the role "2"/"3" branch
                        // below; it is the only difference between the two calls.
                        SchWorkAnswerListActivity.startThisActivity(
                            context,
                            classId, "1", this.classId
                        )
                    } else {
                        if (getDatePoor(endDate) == true) {
                            LessonWorkAnswerPublishActivity.startThisActivity(
                                context, classId, this.classId
                            )
                        } else {
                            ToastUtil.showCustomToast("任务已超时")
                        }
                    }
                } else {
                    SchWorkAnswerListActivity.startThisActivity(
                        context,
                        classId, "2", this.classId
                    )
                }
            }

            "3" -> { //考试
                if (role != "2" && role != "3") {
                    if (taskStatus == "2") {
                        // The objectId is passed as the paper id for results and as id for
                        // starting the exam.
                        SchExamResultActivity.startThisActivity(
                            context,
                            taskId = target,
                            paperId = classId,
                            classId = this.classId,
                                examTitle = examTitle
                        )
                    } else {
                        if (getDatePoor(endDate) == true) {
                            SchClassExamActivity.startThisActivity(
                                context,
                                taskId = target,
                                id = classId,
                                classId = this.classId,
                                examTitle = examTitle
                            )
                        } else {
                            ToastUtil.showCustomToast("任务已超时")
                        }
                    }
                } else {
                    SchExamResultActivity.startThisActivity(
                        context,
                        taskId = target,
                        paperId = classId,
                        classId = this.classId,
                        examTitle = examTitle
                    )
                }
            }

            "4" -> { //课程
                // Course cards have no deadline check. isSchool "2" routes by lesson type, and any
                // other value opens the course through CheckCourseUtil. Only roles other than "2"
                // and "3" report the tap through clickCourseFinish.
                if (role != "2" && role != "3") {
                    if (isSchool == "2") {
                        dealWithClick(target, subTitle, courseId, lessonId, lessonType)
                    } else {
                        CheckCourseUtil().startCheckCourse(context, courseId)
                    }
                    mCallback?.clickCourseFinish(target, "4")
                } else {
                    if (isSchool == "2") {
                        dealWithClick(target, subTitle, courseId, lessonId, lessonType)
                    } else {
                        CheckCourseUtil().startCheckCourse(context, courseId)
                    }
                }

            }

            "5" -> { //评价
                if (role != "2" && role != "3") {
                    if (taskStatus == "2") {
                        // Opens the evaluation detail with flag "0" and no user, name or avatar.
                        UserEvaDetailActivity.startThisActivity(
                            context,
                            taskId = target,
                            flag = "0",
                            userId = null,
                            userName = null,
                            headUrl = null
                        )
                    } else {
                        if (getDatePoor(endDate) == true) {
                            UserEvaActivity.startThisActivity(
                                context,
                                taskId = target
                            )
                        } else {
                            ToastUtil.showCustomToast("任务已超时")
                        }
                    }
                } else {
                    ClassApprDetailActivity.startThisActivity(
                        context,
                        taskId = target,
                        role = role
                    )
                }
            }

        }
    }

    /**
     * Holds a single listener. A later call replaces the earlier one, and without any call, long
     * presses and confirmations only change local state.
     */
    fun setChatItemListener(listener: ChatItemCallback) {
        mCallback = listener
    }


    /**
     * The forward views are bound only when the message has a second element. Otherwise the
     * forward frame is hidden.
     */
    inner class TextViewHolder(itemView: View) : SchGroupBaseHolder(itemView) {
        val txtContent: TextView = itemView.findViewById(R.id.etv_chat_txt)
        val popBgView: View = itemView.findViewById(R.id.fl_txt_pt)
        val flTxtForward: View = itemView.findViewById(R.id.fl_txt_forward_pt)
        val tvTxtForward: TextView = itemView.findViewById(R.id.rtv_text_forward)
        val forwardBg: View = itemView.findViewById(R.id.v_chat_forward_bg)
        val forwardImageView: ImageView = itemView.findViewById(R.id.iv_chat_forward)

    }

    inner class ImageViewHolder(itemView: View) : SchGroupBaseHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_chat_img)
    }

    inner class CustomHolder(itemView: View) : SchGroupBaseHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_custom_title)
        val flReceives: FrameLayout = itemView.findViewById(R.id.fl_custom_receives)
        val tvReceives: TextView = itemView.findViewById(R.id.rtv_custom_receives)
        /**
         * receiveView and line are nullable and used only through safe calls, so a layout that
         * lacks them still binds.
         */
        val receiveView: TextView? = itemView.findViewById(R.id.tv_custom_receive)
        val line: View? = itemView.findViewById(R.id.v_line)
        val rlCourse: RelativeLayout = itemView.findViewById(R.id.rl_course)
        val tvCourseTitle: TextView = itemView.findViewById(R.id.tv_course_title)
        val tvCourseDesc: TextView = itemView.findViewById(R.id.tv_course_desc)
        val ivCourseCover: ImageView = itemView.findViewById(R.id.iv_course_cover)
    }

    /**
     * Implemented by the screen that hosts the list, which handles popups, receive confirmations
     * and course taps that the adapter cannot do itself.
     */
    interface ChatItemCallback {
        /**
         * Called on a long press of a text bubble or an image, with the pressed view as the
         * anchor.
         */
        fun onShowFunPop(data: MessageInfo, popView: View)

        /**
         * Called after the card has already been marked received and redrawn locally.
         */
        fun confirmReceived(taskId: String?, taskType: String?)

        /**
         * Called after the course screen was started, with the task id and the fixed type "4".
         */
        fun clickCourseFinish(taskId: String?, taskType: String?)
    }

    /**
     * Each lesson type is tested separately, but the values are distinct, so at most one screen
     * opens. Types 1, 2, 3, 4 and 6 open lesson detail, 5 opens the web page with lessonId given
     * twice, and 7 opens the course. Any other value, including null, opens nothing.
     */
    private fun dealWithClick(
        taskId: String?,
        title: String?,
        courseId: String?,
        lessonId: String?,
        lessonType: String?
    ) {
        //1直播 2回放 3资料 4作业考试（新版） 5学吧 6资源(云盘) 7课程
        if (lessonType == "1") {
            LessonDetailActivity.startThisActivity(context, lessonId)
        }
        if (lessonType == "2") {
            LessonDetailActivity.startThisActivity(context, lessonId)
        }

        if (lessonType == "3" || lessonType == "4" || lessonType == "6") {
            LessonDetailActivity.startThisActivity(context, lessonId)
        }

        if (lessonType == "5") {
            LBWebActivity.startThisActivity(context, lessonId, title, lessonId)
        }
        if (lessonType == "7") {
            CheckCourseUtil().startCheckCourse(context, courseId)
        }
    }

    // 截止时间未到（或未设置）时返回 true
    private fun getDatePoor(endDate: String?): Boolean? {
        // A missing end date counts as still open.
        if (endDate == null) {
            return true
        }
        // Parsed with the default locale and time zone. Text that cannot be parsed also counts as
        // still open.
        val llEnd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val d2 = try {
            llEnd.parse(endDate)
        } catch (e: ParseException) {
            return true
        }
        val nowTime = Calendar.getInstance().time
        // Milliseconds from now until the deadline. An end one minute ahead gives 60000 and
        // returns true; a deadline equal to now gives 0 and returns false.
        val diff = d2.time - nowTime.time
        return if (diff <= 0) false else true
    }
}
