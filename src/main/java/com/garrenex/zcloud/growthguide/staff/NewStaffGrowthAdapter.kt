/*
 * Renders a growth-guide list whose first row is a header showing the current user's avatar, name
 * and department, and whose later rows each draw up to ten course levels from one inner list. Data
 * enters through updateStaffData, which replaces the outer list and triggers a full rebind; data
 * row n (n ≥ 1) binds mStaffData[n - 1]. Each row's NormalViewHolder fills slot 0 through
 * initFirstItem and slots 1 to 9 through initNormalItem, hiding slots past the list's size.
 * Background, bee and dash images load lazily and are cached per slot index in three SparseArrays
 * shared by all holders. Unpassed courses get a grayscale bee through Glide, and clicks go to the
 * GrowthCallback set with setGrowthListener.
 */
package com.garrenex.zcloud.growthguide.staff

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growth.NewGrowthCourseInfo
import jp.wasabeef.glide.transformations.GrayscaleTransformation

/**
 * 新员工成长指南adapter
 */
class NewStaffGrowthAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each element is one row's course list; its index is the adapter position minus one, because
     * position 0 is always the header.
     */
    private val mStaffData: MutableList<List<NewGrowthCourseInfo>> = mutableListOf()
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * View-type codes; TYPE_ITEM_FIRST is also compared with the adapter position in
     * onBindViewHolder, so its value 1 must stay equal to the first data row's position.
     */
    private val TYPE_HEADER = 0 //header
    private val TYPE_ITEM_FIRST = 1 //第一关
    private val TYPE_ITEM_NORMAL = 2 //剩下的关
    /**
     * Per-slot drawable caches keyed by slot index, filled on first request by the matching
     * getXByPosition method and kept for the adapter's lifetime. Only non-null drawables are
     * stored, so a failed load is tried again on the next request.
     */
    private val mBeeArray = SparseArray<Drawable?>()
    private val mBgArray = SparseArray<Drawable?>()
    private val mDashArray = SparseArray<Drawable?>()
    /**
     * Both badges are loaded once at construction through getDrawable, so either may be null if
     * the resource fails to resolve.
     */
    private val mGKToRightDrawable = getDrawable(R.drawable.icon_ngrowth_gk_to_right) //向右关卡
    private val mGKToLeftDrawable = getDrawable(R.drawable.icon_ngrowth_gk_to_left) //向左关卡
    /**
     * One transformation instance is reused for every grayscale load.
     */
    private val mGrayTransfor = GrayscaleTransformation()
    private var mCallback: GrowthCallback? = null
    /**
     * Read once when the adapter is built; header holders created later still show this snapshot,
     * and the name and department texts are set to null when there is no user.
     */
    private val mUserInfo: UserBaseInfo? = UserContext.user

    /**
     * Replaces all rows; a null or empty argument leaves only the header. The inner lists are kept
     * by reference rather than copied.
     */
    fun updateStaffData(staffList: List<List<NewGrowthCourseInfo>>?) {
        mStaffData.clear()
        if (!staffList.isNullOrEmpty()) {
            mStaffData.addAll(staffList)
        }
        // Rebinds every visible row, since row count and contents may both have changed.
        notifyDataSetChanged()
    }

    /**
     * Only the first data row gets its own layout; every later row, for example positions 2, 3 and
     * 4, shares the repeating layout.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> TYPE_HEADER
        1 -> TYPE_ITEM_FIRST
        else -> TYPE_ITEM_NORMAL
    }

    /**
     * Views are inflated with attachToRoot false because RecyclerView attaches them itself. Both
     * data view types use NormalViewHolder, so both row layouts must contain every view id it
     * looks up.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val view = mInflater.inflate(R.layout.widget_growth_new_staff, viewGroup, false)
                HeaderViewHolder(view)
            }
            TYPE_ITEM_FIRST -> {
                val view = mInflater.inflate(R.layout.item_rv_ngrowth_staff, viewGroup, false)
                NormalViewHolder(view)
            }
            else -> {
                val view = mInflater.inflate(R.layout.item_rv_ngrowth_staff_repty, viewGroup, false)
                NormalViewHolder(view)
            }
        }
    }

    /**
     * Header rows are skipped because HeaderViewHolder binds itself in its init block. A data row
     * at position p reads mStaffData[p - 1]; with three rows, positions 1 to 3 read indexes 0 to
     * 2.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != TYPE_HEADER) {
            val courseList = mStaffData[position - 1]
            //第一关
            if (holder is NormalViewHolder) {
                // Slot 0 is bound only when the row has at least one course.
                if (courseList.isNotEmpty()) {
                    holder.initFirstItem(courseList[0])
                    // Compares the adapter position with the type code 1, which marks the first
                    // data row; only that row gets the plain first road image.
                    if (position == TYPE_ITEM_FIRST) {
                        holder.road1View.setImageResource(R.drawable.ngrowth_item_road1)
                    } else {
                        holder.road1View.setImageResource(R.drawable.ngrowth_item_road1_other)
                    }
                }
                //剩余的关
                holder.initNormalItem(courseList, 1, holder.lv2, holder.courseTitle2, holder.bg2View, holder.bee2View, holder.dashView2, holder.group2, true)
                // Slots 1 to 9 are rebound on every bind so a recycled holder shows or hides each
                // slot for the new list; a four-course list shows slots 0 to 3 and hides groups 5
                // to 10. The last argument picks the badge direction: slots 7 and 8 face left, the
                // others right.
                holder.initNormalItem(courseList, 2, holder.lv3, holder.courseTitle3, holder.bg3View, holder.bee3View, holder.dashView3, holder.group3, true)
                holder.initNormalItem(courseList, 3, holder.lv4, holder.courseTitle4, holder.bg4View, holder.bee4View, holder.dashView4, holder.group4, true)
                holder.initNormalItem(courseList, 4, holder.lv5, holder.courseTitle5, holder.bg5View, holder.bee5View, holder.dashView5, holder.group5, true)
                holder.initNormalItem(courseList, 5, holder.lv6, holder.courseTitle6, holder.bg6View, holder.bee6View, holder.dashView6, holder.group6, true)
                holder.initNormalItem(courseList, 6, holder.lv7, holder.courseTitle7, holder.bg7View, holder.bee7View, holder.dashView7, holder.group7, true)
                holder.initNormalItem(courseList, 7, holder.lv8, holder.courseTitle8, holder.bg8View, holder.bee8View, holder.dashView8, holder.group8, false)
                holder.initNormalItem(courseList, 8, holder.lv9, holder.courseTitle9, holder.bg9View, holder.bee9View, holder.dashView9, holder.group9, false)
                holder.initNormalItem(courseList, 9, holder.lv10, holder.courseTitle10, holder.bg10View, holder.bee10View, holder.dashView10, holder.group10, true)
            }
        }
    }

    /**
     * One extra item for the header, so an adapter with no data still shows the header.
     */
    override fun getItemCount() = mStaffData.size + 1

    /**
     * Binds the user snapshot and the platform-switch click once in init, since onBindViewHolder
     * never touches header holders.
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.civ_staff_avatar) //员工头像
        val nickName: TextView = itemView.findViewById(R.id.tv_staff_name) //名称
        val dept: TextView = itemView.findViewById(R.id.tv_staff_dept) //部门
        private val changeView: View = itemView.findViewById(R.id.rtv_staff_change) //切换平台

        init {
            //头像
            ImageLoaderUtil.loadLittleAvatar(context, mUserInfo?.getHeadUrl(), avatar)
            //用户名、部门
            nickName.text = mUserInfo?.getUserName()
            dept.text = mUserInfo?.getDept()
            // The callback is read at click time with a safe call, so a tap before
            // setGrowthListener does nothing, and a listener set later still receives taps.
            changeView.setOnClickListener {
                mCallback?.onChangePlatform()
            }
        }
    }

    /**
     * Holds the ten course slots of one row plus its fixed road pieces. Every view is looked up
     * once at construction, and a view missing from the inflated layout throws when its non-null
     * property is assigned.
     */
    inner class NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //第一个item views
        val lv1: TextView = itemView.findViewById(R.id.tv_ngrowth_lv1)
        val courseTitle1: TextView = itemView.findViewById(R.id.tv_ngrowth_course_title1)
        val bg1View: ImageView = itemView.findViewById(R.id.iv_ngrowth_bg1)
        val road1View: ImageView = itemView.findViewById(R.id.iv_ngrowth_road1)
        val bee1View: ImageView = itemView.findViewById(R.id.iv_ngrowth_bee1)

        //第二个item views
        val lv2: TextView = itemView.findViewById(R.id.tv_ngrowth_lv2)
        val courseTitle2: TextView = itemView.findViewById(R.id.tv_ngrowth_course_title2)
        val bg2View: ImageView = itemView.findViewById(R.id.iv_ngrowth_bg2)
        val bee2View: ImageView = itemView.findViewById(R.id.iv_ngrowth_bee2)
        val dashView2: ImageView = itemView.findViewById(R.id.iv_ngrwoth_dash1)
        val group2: Group = itemView.findViewById(R.id.gp_2)

        //第三个
        val lv3: TextView = itemView.findViewById(R.id.tv_ngrowth_lv3)
        val courseTitle3: TextView = itemView.findViewById(R.id.tv_ngrowth_course_title3)
        val bg3View: ImageView = itemView.findViewById(R.id.iv_ngrowth_bg3)
        val bee3View: ImageView = itemView.findViewById(R.id.iv_ngrowth_bee3)
        val dashView3: ImageView = itemView.findViewById(R.id.iv_ngrowth_dash2)
        val roadView2: ImageView = itemView.findViewById(R.id.iv_road2)
        val group3: Group = itemView.findViewById(R.id.gp_3)

        //第四个
        val lv4: TextView = itemView.findViewById(R.id.tv_ngrowth_lv4)
        val courseTitle4: TextView = itemView.findViewById(R.id.tv_ngrowth_course_title4)
        val bg4View: ImageView = itemView.findViewById(R.id.iv_ngrowth_bg4)
        val bee4View: ImageView = itemView.findViewById(R.id.iv_ngrowth_bee4)
        val dashView4: ImageView = itemView.findViewById(R.id.iv_ngrowth_dash3)
        val roadView4: ImageView = itemView.findViewById(R.id.iv_road3)
        val group4: Group = itemView.findViewById(R.id.gp_4)

        //第5个
        val lv5: TextView = itemView.findViewById(R.id.tv_ngrowth_lv5)
        val courseTitle5: TextView = itemView.findViewById(R.id.tv_ngrowth_course_title5)
        val bg5View: ImageView = itemView.findViewById(R.id.iv_ngrwoth_bg5)
        val bee5View: ImageView = itemView.findViewById(R.id.iv_ngrowth_bee5)
        val dashView5: ImageView = itemView.findViewById(R.id.iv_ngrowth_dash4)
        val roadView5: ImageView = itemView.findViewById(R.id.iv_road4)
        val group5: Group = itemView.findViewById(R.id.gp_5)

        //第6个
        val lv6: TextView = itemView.findViewById(R.id.tv_ngrowth_lv6)
        val courseTitle6: TextView = itemView.findViewById(R.id.tv_ngrowth_course_title6)
        val bg6View: ImageView = itemView.findViewById(R.id.iv_ngrwoth_bg6)
        val bee6View: ImageView = itemView.findViewById(R.id.iv_ngrowth_bee6)
        val dashView6: ImageView = itemView.findViewById(R.id.iv_ngrowth_dash5)
        val roadView6: ImageView = itemView.findViewById(R.id.iv_road5)
        val group6: Group = itemView.findViewById(R.id.gp_6)

        //第7个
        val lv7: TextView = itemView.findViewById(R.id.tv_ngrowth_lv7)
        val courseTitle7: TextView = itemView.findViewById(R.id.tv_ngrowth_course_title7)
        val bg7View: ImageView = itemView.findViewById(R.id.iv_ngrwoth_bg7)
        val bee7View: ImageView = itemView.findViewById(R.id.iv_ngrowth_bee7)
        val dashView7: ImageView = itemView.findViewById(R.id.iv_ngrowth_dash7)
        val roadView7: ImageView = itemView.findViewById(R.id.iv_road6)
        val group7: Group = itemView.findViewById(R.id.gp_7)

        //第8个
        val lv8: TextView = itemView.findViewById(R.id.tv_ngrowth_lv8)
        val courseTitle8: TextView = itemView.findViewById(R.id.tv_ngrowth_course_title8)
        val bg8View: ImageView = itemView.findViewById(R.id.iv_ngrwoth_bg8)
        val bee8View: ImageView = itemView.findViewById(R.id.iv_ngrowth_bee8)
        val dashView8: ImageView = itemView.findViewById(R.id.iv_ngrowth_dash9)
        val roadView8: ImageView = itemView.findViewById(R.id.iv_road7)
        val group8: Group = itemView.findViewById(R.id.gp_8)

        //第9个
        val lv9: TextView = itemView.findViewById(R.id.tv_ngrowth_lv9)
        val courseTitle9: TextView = itemView.findViewById(R.id.tv_ngrowth_course_title9)
        val bg9View: ImageView = itemView.findViewById(R.id.iv_ngrwoth_bg9)
        val bee9View: ImageView = itemView.findViewById(R.id.iv_ngrowth_bee9)
        val dashView9: ImageView = itemView.findViewById(R.id.iv_ngrowth_dash8)
        val roadView9: ImageView = itemView.findViewById(R.id.iv_road8)
        val group9: Group = itemView.findViewById(R.id.gp_9)

        //第10个
        val lv10: TextView = itemView.findViewById(R.id.tv_ngrowth_lv10)
        val courseTitle10: TextView = itemView.findViewById(R.id.tv_ngrowth_course_title10)
        val bg10View: ImageView = itemView.findViewById(R.id.iv_ngrwoth_bg10)
        val bee10View: ImageView = itemView.findViewById(R.id.iv_ngrowth_bee10)
        val dashView10: ImageView = itemView.findViewById(R.id.iv_ngrowth_dash10)
        val roadView10: ImageView = itemView.findViewById(R.id.iv_road9)
        val roadView11: ImageView = itemView.findViewById(R.id.iv_road10)
        val group10: Group = itemView.findViewById(R.id.gp_10)

        /**
         * Road pieces between slots do not depend on course data, so they are set once per holder
         * here rather than on each bind.
         */
        init {
            //路段
            roadView2.setImageResource(R.drawable.ngrowth_item_road2)
            roadView4.setImageResource(R.drawable.ngrowth_item_road3)
            roadView5.setImageResource(R.drawable.ngrowth_item_road4)
            roadView6.setImageResource(R.drawable.ngrowth_item_road5)
            roadView7.setImageResource(R.drawable.ngrowth_item_road6)
            roadView8.setImageResource(R.drawable.ngrowth_item_road7)
            roadView9.setImageResource(R.drawable.ngrowth_item_road8)
            roadView10.setImageResource(R.drawable.ngrowth_item_road9)
            roadView11.setImageResource(R.drawable.ngrowth_item_road10)
        }

        /**
         * 第一个改版item
         */
        fun initFirstItem(item: NewGrowthCourseInfo) {
            // Slot 0 always uses the right-facing badge and the first background. The level number
            // comes from the course's own position field plus one, so a course whose position is 0
            // reads as level 1 whatever slot it occupies.
            lv1.background = mGKToRightDrawable
            lv1.text = "第 ${item.position + 1} 关"
            courseTitle1.text = item.lessonTitle
            // Selected state is on only when isPass equals the string "1"; any other value,
            // including null, counts as not passed.
            courseTitle1.isSelected = item.isPass == "1"
            bg1View.setImageDrawable(getBGByPosition(0))
            bg1View.setOnClickListener {
                mCallback?.onNGrowthCallback(item)
            }
            //蜜蜂色
            if (item.isPass == "1") {
                bee1View.setImageDrawable(getBeeByPosition(0))
            } else {
                loadGrayChange(getBeeByPosition(0), bee1View)
            }
        }

        /**
         * 除第一关item改版
         * @param items 关卡list
         * @param position 每个item的position固定值
         * @param levelView 关卡view
         * @param titleView 关卡名称view
         * @param bgView 关卡背景图view
         * @param beeView 蜜蜂图view
         * @param dashView 虚线view
         * @param groupView 每个item的view组
         * @param isToRight 向左或向右关卡(向右true，向左false)
         */
        fun initNormalItem(items: List<NewGrowthCourseInfo>, position: Int, levelView: TextView,
                           titleView: TextView, bgView: ImageView, beeView: ImageView, dashView: ImageView,
                           groupView: Group, isToRight: Boolean) {
            // Hides the slot's group when the list has no course at this index, for example index
            // 5 in a four-course list, and returns before touching the slot's views.
            if (position < 0 || position >= items.size) { //隐藏布局
                if (groupView.visibility == View.VISIBLE) groupView.visibility = View.GONE
                return
            }
            // Re-shows a slot that an earlier bind of this recycled holder hid.
            if (groupView.visibility == View.GONE) groupView.visibility = View.VISIBLE

            //初始化布局
            val courseInfo = items[position]
            levelView.background = if (isToRight) mGKToRightDrawable else mGKToLeftDrawable //左右关卡
            levelView.text = "第 ${courseInfo.position + 1} 关"//第几关
            titleView.text = courseInfo.lessonTitle//标题
            titleView.isSelected = courseInfo.isPass == "1"//白色字体
            bgView.setImageDrawable(getBGByPosition(position)) //背景
            // Dash images are indexed one below the slot, so slot 1 gets dash index 0 (the first
            // dash) and slot 9 gets index 8; slot 0 has no dash.
            dashView.setImageDrawable(getDashByPosition(position - 1)) //分割线
            //蜜蜂色
            if (courseInfo.isPass == "1") {
                beeView.setImageDrawable(getBeeByPosition(position))
            } else {
                loadGrayChange(getBeeByPosition(position), beeView)
            }
            //关卡背景点击
            bgView.setOnClickListener {
                // The listener captures this bind's course and is replaced on each rebind, so a
                // tap reports the course currently shown in the slot.
                mCallback?.onNGrowthCallback(courseInfo)
            }
        }
    }

    /**
     * Passes an already resolved drawable to Glide only so the grayscale transformation can be
     * applied; Glide then sets the image on the target view itself.
     */
    private fun loadGrayChange(drawable: Drawable?, targetView: ImageView) {
        Glide.with(context).load(drawable).transform(mGrayTransfor).into(targetView)
    }

    /**
     * 获取分割线
     */
    private fun getDashByPosition(position: Int): Drawable? {
        // SparseArray returns null for a missing key, so a cache miss falls through to loading.
        // Indexes 0 to 8 map to dash1 to dash9; any other index yields null and nothing is cached.
        var dashDrawable = mDashArray[position]
        if (dashDrawable == null) {
            dashDrawable = when (position) {
                0 -> getDrawable(R.drawable.icon_ngrowth_item_dash1)
                1 -> getDrawable(R.drawable.icon_ngrowth_item_dash2)
                2 -> getDrawable(R.drawable.icon_ngrowth_item_dash3)
                3 -> getDrawable(R.drawable.icon_ngrowth_item_dash4)
                4 -> getDrawable(R.drawable.icon_ngrowth_item_dash5)
                5 -> getDrawable(R.drawable.icon_ngrowth_item_dash6)
                6 -> getDrawable(R.drawable.icon_ngrowth_item_dash7)
                7 -> getDrawable(R.drawable.icon_ngrowth_item_dash8)
                8 -> getDrawable(R.drawable.icon_ngrowth_item_dash9)
                else -> null
            }
            if (dashDrawable != null) {
                mDashArray.put(position, dashDrawable)
            }
        }
        return dashDrawable
    }

    /**
     * 根据position设置背景图
     */
    private fun getBGByPosition(position: Int): Drawable? {
        // Same cached lookup as getDashByPosition, with indexes 0 to 9 mapping to bg1 to bg10 and
        // any other index returning null.
        var bgDrawable = mBgArray[position]
        if (bgDrawable == null) {
            bgDrawable = when (position) {
                0 -> getDrawable(R.drawable.ngrowth_item_bg1)
                1 -> getDrawable(R.drawable.ngrowth_item_bg2)
                2 -> getDrawable(R.drawable.ngrowth_item_bg3)
                3 -> getDrawable(R.drawable.ngrowth_item_bg4)
                4 -> getDrawable(R.drawable.ngrowth_item_bg5)
                5 -> getDrawable(R.drawable.ngrowth_item_bg6)
                6 -> getDrawable(R.drawable.ngrowth_item_bg7)
                7 -> getDrawable(R.drawable.ngrowth_item_bg8)
                8 -> getDrawable(R.drawable.ngrowth_item_bg9)
                9 -> getDrawable(R.drawable.ngrowth_item_bg10)
                else -> null
            }
            if (bgDrawable != null) {
                mBgArray.put(position, bgDrawable)
            }
        }
        return bgDrawable
    }

    /**
     * 根据position设置蜜蜂
     */
    private fun getBeeByPosition(position: Int): Drawable? {
        // Indexes 0 to 9 map to bee1 to bee10; the cached drawable instance is shared by every
        // holder that shows that slot.
        var beeDrawable = mBeeArray[position]
        if (beeDrawable == null) {
            beeDrawable = when (position) {
                0 -> getDrawable(R.drawable.icon_ngrowth_item_bee1)
                1 -> getDrawable(R.drawable.icon_ngrowth_item_bee2)
                2 -> getDrawable(R.drawable.icon_ngrowth_item_bee3)
                3 -> getDrawable(R.drawable.icon_ngrowth_item_bee4)
                4 -> getDrawable(R.drawable.icon_ngrowth_item_bee5)
                5 -> getDrawable(R.drawable.icon_ngrowth_item_bee6)
                6 -> getDrawable(R.drawable.icon_ngrowth_item_bee7)
                7 -> getDrawable(R.drawable.icon_ngrowth_item_bee8)
                8 -> getDrawable(R.drawable.icon_ngrowth_item_bee9)
                9 -> getDrawable(R.drawable.icon_ngrowth_item_bee10)
                else -> null
            }
            if (beeDrawable != null) {
                mBeeArray.put(position, beeDrawable)
            }
        }
        return beeDrawable
    }

    /**
     * 安全获取drawable
     */
    private fun getDrawable(resId: Int): Drawable? {
        // Returns null instead of throwing when the resource cannot be resolved; callers treat
        // null as no image. The null theme means no theme attributes are applied.
        var drawables: Drawable? = null
        try {
            drawables = ResourcesCompat.getDrawable(context.resources, resId, null)
        } catch (ignored: Exception) {
        }
        return drawables
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setGrowthListener(listener: GrowthCallback) {
        mCallback = listener
    }

    /**
     * Implemented by the host to react to the header's platform-switch view and to a tap on any
     * level's background image.
     */
    interface GrowthCallback {
        //头部员工切换平台
        fun onChangePlatform()
        //成长指南某一关点击事件
        fun onNGrowthCallback(item: NewGrowthCourseInfo)
    }
}
