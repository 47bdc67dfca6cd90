/*
 * Shows courses as cards whose cover height follows each cover's aspect ratio, within a fixed
 * maximum height. Sizes, the corner transform and the two view-count icons are prepared once at
 * construction and reused in every bind. bindHolder fills in the cover, title, author, view count
 * and type icon, then wires the tap. A tap first notifies the optional CourseCallback and then
 * opens a screen chosen by lessonType in dealWithClick.
 */
package com.garrenex.zcloud.adapter.learnbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import com.garrenex.zcloud.util.DisplayUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * 学习吧课程适配器
 */
class LBHomeAdapter(val context: Context): CommonHeaderRvAdapter<Course, LBHomeAdapter.ViewHolder>(context) {

    //课程有最大的限定高度
    private val mImageMaxHeight: Int
    /**
     * Gap in pixels between the two columns, converted from 16dp.
     */
    private val mSpaceWidth: Int
    private val mScreenWidth: Int
    //item的宽度
    private val itemWidth: Int
    /**
     * Rounds only the top corners, with a 5dp radius and no margin, so each cover meets its text
     * below on a straight edge.
     */
    private var mTransform: RoundedCornersTransformation
    //课程回调接口
    private var mCallback: CourseCallback? = null
    /**
     * Runs before the second init block further down, because Kotlin runs init blocks and property
     * initializers in the order they are declared.
     */
    init {
        mImageMaxHeight = UIUtil.dip2px(context, 450.0)
        mSpaceWidth = UIUtil.dip2px(context, 16.0)
        mScreenWidth = DisplayUtil.getDisplayWidth(context)
        // Two columns share one gap, so each card gets half of what is left; for example (1080 -
        // 48) / 2 = 516 px at density 3, with integer division dropping any odd pixel.
        itemWidth = (mScreenWidth - mSpaceWidth) / 2
        mTransform = RoundedCornersTransformation(
            UIUtil.dip2px(context, 5.0), 0,
            RoundedCornersTransformation.CornerType.TOP
        )
    }

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.item_rv_lb_home, parent, false))

    /**
     * Item views are recycled, so every visible property is set again here, including ones that
     * only some course types change.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        val layoutParams = holder.itemView.findViewById<ImageView>(R.id.iv_lb_home_cover).layoutParams
        if (data.coverWidth > 0) {
            var height = itemWidth * data.coverHeight / data.coverWidth
            //超过最大高度时使用最大高度
            if (height > mImageMaxHeight) {
                // At density 3 the cap is 1350 px, so a 100x400 cover (516 * 4 = 2064) is cut down
                // to 1350.
                height = mImageMaxHeight * 1.0f
            }
            layoutParams.height = height.toInt()
        } else {
            //服务器返回的宽度为0，是一个异常比例，也要提供默认的比例
            val height = itemWidth
            layoutParams.height = height
        }
        // Assigning the params back makes the view request a new layout with the changed height.
        holder.itemView.findViewById<ImageView>(R.id.iv_lb_home_cover).layoutParams = layoutParams

        // CenterCrop runs before the rounding transform, so the corners are cut from the cropped
        // frame that is shown. The same drawable is used while loading and on failure.
        Glide.with(context)
                .load(data.cover)
                .placeholder(R.drawable.sp_lb_cover_holder)
                .error(R.drawable.sp_lb_cover_holder)
                .apply(RequestOptions().transform(CenterCrop(),mTransform))
                .into(holder.itemView.findViewById<ImageView>(R.id.iv_lb_home_cover))

        //课程描述设置
        holder.itemView.findViewById<TextView>(R.id.tv_lb_home_desc).setText(data.title)

        //头像和名字
        if (data.userName.isNullOrEmpty()){
            // If userName is null or empty, the item uses showHead and showName instead of headUrl
            // and userName.
            ImageLoaderUtil.loadLittleAvatar(context, data.showHead, holder.itemView.findViewById<CircleImageView>(R.id.civ_lb_home_avatar))

            //用户名设置
            holder.itemView.findViewById<TextView>(R.id.tv_lb_home_name).text = data.showName
        }else{
            ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView.findViewById<CircleImageView>(R.id.civ_lb_home_avatar))

            //用户名设置
            holder.itemView.findViewById<TextView>(R.id.tv_lb_home_name).text = data.userName
        }

        //浏览量设置
        if (data.lessonType == "7") {
            // Type "7" counts views from tr; all other types use lessonTr. Counts under 10000 get
            // the plain icon and counts of 10000 or more get the red one.
            holder.itemView.findViewById<TextView>(R.id.tv_lb_home_tr).text = NumberUtil.formatNumber(data.tr)
            if (data.tr < 10000) {
                // setCompoundDrawables draws with the drawable's own bounds, which is why both
                // icons have their bounds set in init.
                holder.itemView.findViewById<TextView>(R.id.tv_lb_home_tr).setCompoundDrawables(mBlackHot, null, null, null)
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_lb_home_tr).setCompoundDrawables(mReadHot, null, null, null)
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_lb_home_tr).text = NumberUtil.formatNumber(data.lessonTr.toLong())
            if (data.lessonTr < 10000) {
                holder.itemView.findViewById<TextView>(R.id.tv_lb_home_tr).setCompoundDrawables(mBlackHot, null, null, null)
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_lb_home_tr).setCompoundDrawables(mReadHot, null, null, null)
            }
        }

        //课程不同类型设置
        val lessonType = data.lessonType
        setLessonTypeLogo(lessonType, holder.itemView.findViewById<ImageView>(R.id.iv_lb_lesson_type))

        //设置条目点击事件
        holder.itemView.setOnClickListener {
            // The callback runs before navigation, so a listener sees the tap before the new
            // screen starts.
            mCallback?.chooseThisCourse()
            dealWithClick(data)
        }
    }

    /**
     * 处理条目点击事件
     */
    private fun dealWithClick(course: Course) {
        // Types "1" to "4" and "6" open the lesson detail by lessonId. Type "5" opens a web page
        // from lessonPath, title and id. Type "7" hands courseId to CheckCourseUtil. Any other
        // value, null included, does nothing.
        val lessonType = course.lessonType
        if (lessonType == "1") {
            LessonDetailActivity.startThisActivity(context, course.lessonId)
        }
        if (lessonType == "2") {
            LessonDetailActivity.startThisActivity(context, course.lessonId)
        }
        if (lessonType == "3" || lessonType == "4" || lessonType == "6") {
            LessonDetailActivity.startThisActivity(context, course.lessonId)
        }
        if (lessonType == "5") {
            LBWebActivity.startThisActivity(context, course.lessonPath, course.title, course.id)
        }
        if (lessonType == "7") {
            CheckCourseUtil().startCheckCourse(context, course.courseId)
        }
    }

    /**
     * 课程不同类型设置
     */
    private fun setLessonTypeLogo(type: String?, view: ImageView) {
        // Type "4" hides the icon. Visibility is set back to VISIBLE for every other type because
        // a recycled view may still be hidden from an earlier type-4 item.
        if (type == "4") {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        // Types "3" and "6" share the PDF icon. Any unmatched type, null included, gets the
        // picture icon.
        when(type) {
            "1" -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_lb_course_video, view)
            "2" -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_lb_course_audeo, view)
            "3" -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_lb_course_pdf, view)
            "5" -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_lb_course_link, view)
            "6" -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_lb_course_pdf, view)
            "7" -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_lb_course_book, view)
            else -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_lb_course_pic, view)
        }
    }

    /**
     * 设置课程回调接口
     */
    fun setCourseListener(listener: CourseCallback) {
        // Replaces any earlier listener. Until one is set, a tap only navigates.
        this.mCallback = listener
    }

    /**
     * Holds nothing. bindHolder looks each child up with findViewById on every bind.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {}

    /**
     * 点击课程回调接口
     */
    interface CourseCallback {
        fun chooseThisCourse()
    }

    var mBlackHot: Drawable? = null
    var mReadHot: Drawable? = null

    init {
        //正常的播放
        mBlackHot = context.resources.getDrawable(R.mipmap.cour_play_hot)
        if (mBlackHot != null) {
            // Bounds are the drawable's minimum size. Without them setCompoundDrawables would draw
            // the icon at zero size.
            mBlackHot!!.setBounds(0, 0, mBlackHot!!.minimumWidth, mBlackHot!!.minimumHeight)
        }

        //热点的播放
        mReadHot = context.resources.getDrawable(R.mipmap.cour_play_hot_red)
        if (mReadHot != null) {
            mReadHot!!.setBounds(0, 0, mReadHot!!.minimumWidth, mReadHot!!.minimumHeight)
        }
    }
}
