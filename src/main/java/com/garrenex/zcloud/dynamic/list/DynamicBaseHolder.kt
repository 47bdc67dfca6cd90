/*
 * Holds the views of one dynamic list item and binds a Dynamic's shared fields to them. The
 * constructor finds each child view and attaches a nested comment list backed by its own
 * DynamicListCommentAdapter. initCommonData then fills the name, avatar, flag badge and comments,
 * and wires the avatar and comment clicks. Subclasses can extend it, and because holders are
 * reused, several branches clear listeners, visibility and images that an earlier item may have
 * left.
 */
package com.garrenex.zcloud.dynamic.list

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.ExpandableTextView
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.dynamic.detail.DynamicDetailsActivity

/**
 * 动态item持有者
 */
open class DynamicBaseHolder(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView) {

    /**
     * 用户头像
     */
    val userAvatar: ImageView = itemView.findViewById(R.id.civ_dynamic_avatar)

    /**
     * 用户昵称 +标记
     */
    val userName: NameWithFlagView = itemView.findViewById(R.id.nwfv_dynamic)

    /**
     * 发布时间
     */
    val publishTime: TextView = itemView.findViewById(R.id.tv_dynamic_time)

    /**
     * 删除
     */
    val deleteView: TextView = itemView.findViewById(R.id.tv_dynamic_delete)

    /**
     * 动态内容
     */
    val contentView: ExpandableTextView = itemView.findViewById(R.id.mlv_dynamic)

    /**
     * 投诉
     */
    val complainView: ImageView = itemView.findViewById(R.id.iv_dynamic_complain)

    /**
     * 分享按钮
     */
    val shareView: TextView = itemView.findViewById(R.id.tv_dynamic_share_num)

    /**
     * 评论按钮
     */
    val commentView: TextView = itemView.findViewById(R.id.tv_dynamic_comment_num)

    /**
     * 点赞按钮
     */
    val goodImgView: ImageView = itemView.findViewById(R.id.iv_gd_small)

    /**
     * 点赞按钮
     */
    val goodTextView: TextView = itemView.findViewById(R.id.likeCountTV)

    /**
     * 点赞按钮背景 点击事件
     */
    val goodBgView: TextView = itemView.findViewById(R.id.v_dynamic_good)

    /**
     * 无限赞 区域
     */
    val infinityView: TextView = itemView.findViewById(R.id.tv_dynamic_infinity_good)

    /**
     * 置顶 加精标志
     */
    val flagImgView: ImageView = itemView.findViewById(R.id.iv_dynamic_type)

    /**
     * 爱心
     */
    val goodCenterView: ImageView = itemView.findViewById(R.id.iv_good_center)

    /**
     * 点赞 父布局
     */
    val goodParentView: FrameLayout = itemView.findViewById(R.id.fl_dynamic_good_headers)

    /**
     * Nested list of the item's comments, shown only when the dynamic has at least one comment.
     */
    val commentListView: RecyclerView = itemView.findViewById(R.id.rv_dy_list_comment)

    /**
     * Created eagerly, one per holder, so the init block can attach it to commentListView.
     */
    var mCommentAdapter: DynamicListCommentAdapter? = DynamicListCommentAdapter(context)

    init {
        commentListView.layoutManager = LinearLayoutManager(context)
        commentListView.adapter = mCommentAdapter
        commentListView.isFocusableInTouchMode = false
    }

    /**
     * 设置公共数据
     *
     * @param tag     0 动态列表（全部）；1个人中心（动态）
     */
    fun initCommonData(dynamic: Dynamic?, tag: Int, mAiteTextColor: Int) {
        // A null dynamic returns at once and leaves every view as the previous bind left it.
        dynamic ?: return
        // 设置用户基本数据
        userName.setNameValue(dynamic.userName)
        ImageLoaderUtil.loadLittleAvatar(context, dynamic.headUrl, userAvatar)
        // 特殊视图初始化
        if (tag == 0) complainView.setImageResource(R.drawable.icon_complain)

        // Only the exact string "1" marks an anonymous post; null or any other value is treated as
        // a named author.
        val isAnonymous = dynamic.isAnonymous == "1"
        if (isAnonymous) {
            // Anonymous posts get a fixed flag pair and the caller's colour, and their avatar
            // opens nothing.
            userName.setNameFlag("1", "1")
            userName.setTextColor(mAiteTextColor)
            userAvatar.setOnClickListener(null)
        } else {
            // 设置用户标记数据
            userName.setNameFlag(dynamic.isVip, dynamic.isLecturer)
            userName.setTextColor(Color.BLACK)
            // Tag 1 is the personal center, where the avatar is not clickable; every other tag
            // opens the author's home page.
            if (tag != 1) {
                // 头像点击
                userAvatar.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Debounce through the shared lastClickTime, which is updated only when a
                        // click is accepted: taps at 1000 ms and 1300 ms open the page once, and a
                        // tap at 1600 ms opens it again.
                        if (System.currentTimeMillis() - lastClickTime > 500) {
                            PersonHomePageActivity.startThisActivity(context, dynamic.userId, true, dynamic.canDel == 1)
                            lastClickTime = System.currentTimeMillis()
                        }
                        // Tracking runs on every tap, whether or not the debounce let it through.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }

                })
            } else {
                userAvatar.setOnClickListener(null)
            }
        }
        // 评论数据
        val comments = dynamic.commentList
        // With no comments the list is hidden and the callback cleared, so the reused adapter
        // cannot send taps to an earlier dynamic.
        if (comments == null || comments.isEmpty()) {
            if (commentListView.visibility == View.VISIBLE) {
                commentListView.visibility = View.GONE
            }
            mCommentAdapter?.setCommentListener(null)
        } else {
            if (commentListView.visibility == View.GONE) {
                commentListView.visibility = View.VISIBLE
            }
            mCommentAdapter?.refreshData(dynamic.commentList)
            // The callback captures this dynamic, so a tap on comment text opens this dynamic's
            // detail page.
            mCommentAdapter?.setCommentListener(object : DynamicListCommentAdapter.CommentCallback {
                override fun toDynamicDetail() {
                    DynamicDetailsActivity.nav(context, dynamic)

                }
            })
        }
        // 设置标签类型，置顶 > 加精 > 不显示
        when {
            // A stick value of 0 shows the top badge and wins over handpick; otherwise a handpick
            // value of 0 shows the featured badge, and anything else, null included, clears the
            // image so a reused view drops an old badge.
            dynamic.isStick != null && dynamic.isStick == 0 -> ImageLoaderUtil.loadImage(context, R.drawable.icon_dynamic_top_golde, flagImgView)
            dynamic.isHandpick != null && dynamic.isHandpick == 0 -> ImageLoaderUtil.loadImage(context, R.mipmap.icon_goodest, flagImgView)
            else -> flagImgView.setImageDrawable(null)
        }
    }
}
