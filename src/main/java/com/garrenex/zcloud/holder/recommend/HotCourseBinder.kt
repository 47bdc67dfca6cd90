/*
 * Shows a hot-courses card in a MultiType list. The binder keeps one shared course list, fills it
 * from the first HotCourseBean that has data, and passes it to the holder. The holder reuses or
 * inflates one row view per course inside the ToolsLayout. It also links the title's more action
 * to the hot course list and wires a refresh button that spins an icon and posts a delayed
 * next-page task. getParams and getNextUrl supply startNum, querySize and the URL for that
 * request. Row and refresh clicks share the imported lastClickTime for a 500 ms throttle.
 */
package com.garrenex.zcloud.holder.recommend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.garrenex.core.http.Constants
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.os.toMaxValue
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.StackActivitys
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.CourseListActivity
import com.garrenex.zcloud.activity.study.course.CourseDetailActivity
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.HotCourseBean
import com.garrenex.zcloud.holder.CardTitleVH
import com.garrenex.zcloud.view.GlideRoundTransform
import com.garrenex.zcloud.view.ToolsLayout
import me.drakeet.multitype.ItemViewBinder

/**
 * 热门课程
 */
class HotCourseBinder : ItemViewBinder<HotCourseBean, HotCourseBinder.ViewHolder>() {
    /**
     * Shared by every holder this binder binds; once true, any holder whose hasData is set skips
     * rebinding.
     */
    var loaded: Boolean = false
    /**
     * Filled only once, from the first item whose datas is non-null while the list is empty; later
     * items reuse these rows.
     */
    var listDatas: MutableList<Course> = mutableListOf()

    /**
     * Binds each view holder until it shows rows: later calls for such a holder return at once, so
     * the card keeps the rows it got first even if a new HotCourseBean arrives.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: HotCourseBean) {
        if (loaded && holder.hasData) return
        loaded = true
        holder.mTitle.text = item.cTitle
        if (listDatas.size > 0) {
            holder.bind(listDatas, item.showPrice)
        } else {
            // If datas is null the list stays empty, so bind receives an empty list and hides the
            // container unless rows were shown earlier.
            item.datas?.let {
                listDatas.addAll(it)
                // Offset for the next page: 8 initial courses make getParams send startNum "8"
                // with querySize "8".
                holder.startNum = it.size
            }
            holder.bind(listDatas, item.showPrice)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_card_hot, parent, false)
        return ViewHolder(view)
    }

    open class ViewHolder(itemView: View) : CardTitleVH(itemView) {
        var container: LinearLayout = itemView.findViewById(com.zy.ontt.R.id.container)
        var refresh: LinearLayout = itemView.findViewById(R.id.refresh)
        var refreshImage: ImageView = itemView.findViewById(R.id.refreshImage)
        var refreshText: TextView = itemView.findViewById(R.id.refreshText)
        var toolsLayout: ToolsLayout = itemView.findViewById(R.id.hotLayout)
        var requestting: Boolean = false
        /**
         * Stays -8 until onBindViewHolder sets it from the size of the first course batch.
         */
        open var startNum = -8
        open val qs = 8
        /**
         * Set true once rows are shown and never cleared here, so a later empty bind leaves the
         * old rows visible.
         */
        open var hasData = false
        var showPrice = false

        init {
            titleView.setOnMoreClick {
                showMore()
            }
            refresh.setOnClickListener {
                // lastClickTime is the same imported value that row clicks update, so a refresh
                // within 500 ms of any such click is ignored.
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    onRefresh()
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }

        open fun bind(datas: List<Course>?, showPrice: Boolean) {
            this.showPrice = showPrice
            if (datas != null && datas.isNotEmpty()) {
                hasData = true
                container.visibility = View.VISIBLE
                refreshText.text = "换一批"
                datas.forEachIndexed { index, data ->
                    var holder: ItemViewHolder?
                    if (toolsLayout.childCount > index) {
                        // Each row view carries its ItemViewHolder in its tag, so existing
                        // children are rebound in place rather than inflated again.
                        holder = toolsLayout.getChildAt(index).tag as ItemViewHolder
                    } else {
                        val view =
                            LayoutInflater.from(itemView.context).inflate(
                                R.layout.layout_hot_item2,
                                null,
                                false
                            )
                        holder = ItemViewHolder(view)
                        view.tag = holder
                        toolsLayout.addView(view)
                    }
                    holder?.let {
                        it.bindView(data, showPrice)
                    }
                }
                // Drops surplus rows: with 5 children and 3 courses, removeViews(3, 2) removes the
                // last two.
                if (toolsLayout.childCount > datas.size) {
                    toolsLayout.removeViews(datas.size, toolsLayout.childCount - datas.size)
                }
                toolsLayout.invalidate()
            } else if (!hasData) {
                container.visibility = View.GONE
                refreshText.text = "刷新"
            }
        }

        open fun showMore() {
            CourseListActivity.navToHot(itemView.context, "热门课程")
        }

        fun onRefresh() {
            // requestting blocks overlapping refreshes; onRefresh itself does not clear it, so
            // later refreshes depend on the posted task.
            if (requestting) return
            requestting = true
            val animation = RotateAnimation(
                0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            //设置上匀速线性变化
            animation.setInterpolator(LinearInterpolator())
            animation.duration = 500
            // A repeat count of -1 keeps the icon spinning after the 250 ms start offset until the
            // animation is stopped elsewhere.
            animation.setRepeatCount(-1)
            animation.setFillAfter(false)
            animation.setStartOffset(250)
            refreshImage.startAnimation(animation)
            requestting = true
            // The next-page task receives this holder and runs 490 ms later through the image
            // view's message queue.
            refreshImage.postDelayed(HotCourseBinderViewHolderOnRefreshNextPageLoad(this), 490)
        }

        open fun getParams(): MutableMap<String, String> {
            val params = mutableMapOf<String, String>()
            params["startNum"] = startNum.toString()
            params["querySize"] = qs.toString()
            return params
        }

        open fun getNextUrl(): String {
            return Constants.URL_HOT_COURSE
        }
    }

    class ItemViewHolder(var itemView: View) {
        var image: ImageView
        var title: TextView
        var viewCount: TextView
        var desc: TextView
        var price: TextView

        init {
            image = itemView.findViewById(com.zy.ontt.R.id.image)
            title = itemView.findViewById(com.zy.ontt.R.id.title)
            viewCount = itemView.findViewById(R.id.viewCount)
            desc = itemView.findViewById(R.id.desc)
            price = itemView.findViewById(R.id.price)
        }

        fun bindView(data: Course, showPrice: Boolean) {
            try {
                Glide.with(image.context).load(data.cover)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(
                        RequestOptions.bitmapTransform(
                            GlideRoundTransform(
                                itemView.context,
                                5
                            )
                        )
                    )
                    .placeholder(R.drawable.def_image)
                    .error(R.drawable.def_image)
                    .into(image)
            } catch (e: Exception) {
            }

            title.text = data.title
            desc.text = data.synopsis
            // The play count tr is converted to a string and formatted by toMaxValue.
            viewCount.text = "播放量  ${data.tr.toString().toMaxValue()}"
            price.visibility = if (showPrice) View.VISIBLE else View.GONE
            // The listener is replaced on every bind, so a reused row opens the course it
            // currently shows.
            itemView.setOnClickListener {
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    StackActivitys.getInstance().finishActivity(CourseDetailActivity::class.java)
                    CheckCourseUtil().startCheckCourse(itemView.context, data.id)
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }

    }

}
