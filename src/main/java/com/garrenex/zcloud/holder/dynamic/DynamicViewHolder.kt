/*
 * Fills one RecyclerView row from a Dynamic record: author header, content text with a five-line
 * collapse toggle, an optional star row, circle name, publish time, counters, up to five liker
 * avatars and a like animation. Because holders are reused, bind sets visibility on both branches
 * and clears the star and avatar containers before adding children. A non-null target hides the
 * counter bar, the liker avatars, the divider and the delete action. Clicks go to
 * DynamicViewHolderBind*Click objects, most of them built with a 500 ms value and this holder.
 */
package com.garrenex.zcloud.holder.dynamic

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.FormatTimeUtil
import com.garrenex.zcloud.util.GlideImageLoader
import com.garrenex.zcloud.view.LabTextView
import com.zy.feedback.widget.GoodAnimation

/**
 *@desc:动态详情ViewHolder
 */
open class DynamicViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Used for string lookups and for creating the star ImageViews in bind.
     */
    val context: Context = itemView.context
    /**
     * These two views are looked up as nullable, and every use goes through ?., so a row layout
     * without them still binds.
     */
    val ivGoodCenter:ImageView?=itemView.findViewById(R.id.iv_good_center)
    val headIV: ImageView = itemView.findViewById(R.id.headIV)
    val userNameTV: NameWithFlagView = itemView.findViewById(R.id.userNameTV)
    val deptTV:LabTextView = itemView.findViewById(R.id.deptTV)
    /**
     * Open, so subclasses can override how these two views are found.
     */
    open val starsLayout:LinearLayout = itemView.findViewById(R.id.starsLayout)
    open val flagTV: TextView = itemView.findViewById(R.id.flagTV)
    val dynamicContentTV: TextView = itemView.findViewById(R.id.dynamicContentTV)
    val watchAllContent: TextView = itemView.findViewById(R.id.watchAllContent)
    val circleLayout:LinearLayout = itemView.findViewById(R.id.circleLayout)
    val circleNameTV: TextView = itemView.findViewById(R.id.circleNameTV)
    val createTimeTV: TextView = itemView.findViewById(R.id.createTimeTV)
    val deleteDynamicTV: TextView = itemView.findViewById(R.id.deleteDynamicTV)
    val scpLyoaut: ConstraintLayout = itemView.findViewById(R.id.scpLyoaut)
    val shareCountTV: TextView = itemView.findViewById(R.id.shareCountTV)
    val commentCountTV: TextView = itemView.findViewById(R.id.commentCountTV)
    val likeCountTV: TextView = itemView.findViewById(R.id.likeCountTV)
    val ivSmallGood:ImageView? = itemView.findViewById(R.id.iv_small_good)
    val likePersonHeadLayout: FrameLayout = itemView.findViewById(R.id.likePersonHeadLayout)
    val bottomLine: View = itemView.findViewById(R.id.bottomLine)
    val llShare = itemView.findViewById<LinearLayout>(R.id.ll_dynamic_share)
    val llComment = itemView.findViewById<LinearLayout>(R.id.ll_dynamic_comment)
    val llGoods = itemView.findViewById<LinearLayout>(R.id.ll_dynamic_good)
    /**
     * Assigned from outside; bind never reads it.
     */
    var onClickListener: onBtnClickListener? = null

    open fun bind(data: Dynamic, imageLoader: GlideImageLoader, target:String?,isDynamic:Int){
        // Only isHandpick == 0 shows the badge; null or any other value clears the image with
        // resource 0.
        if(data.isHandpick!=null && data.isHandpick==0){
            itemView.findViewById<ImageView>(R.id.iv_dynamic)?.setImageResource(R.mipmap.icon_goodest)
        }else{
            itemView.findViewById<ImageView>(R.id.iv_dynamic)?.setImageResource(0)
        }
        // Only hides views; nothing in bind sets scpLyoaut or bottomLine back to VISIBLE.
        if(target!=null){
            scpLyoaut.visibility = View.GONE
            likePersonHeadLayout.visibility = View.GONE
            bottomLine.visibility = View.GONE
        }
        if(data.publishType == 3){//动态点评
            starsLayout.visibility = View.VISIBLE
        }else{
            starsLayout.visibility = View.GONE
        }
        // Stars are rebuilt on every bind. The count is comperScore truncated, then halved: 7.9
        // gives 7, then 3 stars. comperScore must be non-null for every record, whatever its
        // publishType, or the !! throws.
        starsLayout.removeAllViews()
        val indexa = data.comperScore!!.toInt() / 2
        for(i in 0 until indexa){
            val image1 = ImageView(context)
            image1.setImageResource(R.mipmap.icon_star3)
            starsLayout.addView(image1)
        }
        val content=data.publishContent
        dynamicContentTV.visibility = if (content == null || content.isEmpty()) View.GONE else View.VISIBLE
        // Type 2 sets the content into the flag_exercise format string; other types show the
        // converted content as it is.
        if(data.publishType == 2){
            flagTV.visibility = View.VISIBLE
            //判断是否是Emoji表情，如果是，需要转换
            dynamicContentTV.text=context.getString(R.string.flag_exercise, UnicodeUtil.unicodeToString(content))
        }else{
            flagTV.visibility = View.GONE
            //判断是否是Emoji表情，如果是，需要转换
            dynamicContentTV.text=UnicodeUtil.unicodeToString(content)
        }
        imageLoader.loadCircleHead(data.headUrl, headIV)
        userNameTV.setNameValue(data.userName)
        userNameTV.setNameFlag(data.isVip,data.isLecturer)
        val list=data.dept?.split("/")
        deptTV.setLabs(list ?: emptyList())
        // The "all content" link appears only when the text measures more than five lines.
        watchAllContent.visibility = if (dynamicContentTV.lineCount > 5) View.VISIBLE else View.GONE
        watchAllContent.text = if (data.isOpen) context.getString(R.string.text_close) else context.getString(R.string.all_content)
        watchAllContent.setOnClickListener {
            if (System.currentTimeMillis() - lastClickTime > 500) {
                if (data.isOpen) {
                    dynamicContentTV.maxLines = 5
                    watchAllContent.text = context.getString(R.string.all_content)
                } else {
                    dynamicContentTV.maxLines = Int.MAX_VALUE
                    watchAllContent.text = context.getString(R.string.text_close)
                }
                data.isOpen = !data.isOpen
                lastClickTime = System.currentTimeMillis()
            }
        }
        dynamicContentTV.maxLines = if(data.isOpen) Int.MAX_VALUE else 5
        if(data.groupName == null){
            circleLayout.visibility = View.GONE
        }else{
            circleLayout.visibility = View.VISIBLE
        }
        circleNameTV.text = data.groupName
        // The threshold is 24 * 3600 = 86400. A diffTime of 90000 shows a dotted date from
        // publishTime; 3600 goes to formatSecond.
        if (data.diffTime.toInt() > 24 * 3600) {
            createTimeTV.text = DateUtil.formatDotDate(data.publishTime)
        } else {
            createTimeTV.text = FormatTimeUtil.formatSecond(data.diffTime)
        }
        // Delete shows only when canDel is 1 and no target is set.
        deleteDynamicTV.visibility = if (data.canDel == 1 && target==null) View.VISIBLE else View.GONE
        // A count of zero or less falls back to the label text.
        commentCountTV.text = if (data.commentNum > 0) data.commentNum.toString() else context.getString(R.string.comment)
        shareCountTV.text = if (data.shareNum > 0) data.shareNum.toString() else context.getString(R.string.share)
        likeCountTV.text = if (data.praiseNum > 0) data.praiseNum.toString() else context.getString(R.string.like)
        // Avatars show only when headUrls is non-empty and target is null.
        if (data.headUrls.isNullOrEmpty() || target!=null) {
            likePersonHeadLayout.visibility = View.GONE
        } else {
            var headUrlArray = data.headUrls?.split(",")
            likePersonHeadLayout.visibility = View.VISIBLE
            likePersonHeadLayout.removeAllViews()
            // The "more" view goes in first with no margin, so it sits flush right under the
            // avatars.
            val moreHeadView = LayoutInflater.from(itemView.context).inflate(R.layout.layout_more_head, null, false)
            val moreHeadViewParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            moreHeadViewParams.gravity = Gravity.RIGHT
            likePersonHeadLayout.addView(moreHeadView, moreHeadViewParams)
            // A 23 dp step converted to px. The avatar at index i gets rightMargin (i + 1) × step:
            // index 0 sits 23 dp from the right, index 4 sits 115 dp. Entries after the fifth are
            // skipped.
            var margin = DisplayUtil.dip2px(context, 23f)
            // at most five liker heads, each shifted one step further from the right edge
            headUrlArray?.forEachIndexed { index, headUrl ->
                if (index < 5) {
                    val childView = LayoutInflater.from(itemView.context).inflate(R.layout.layout_dynamic_goodup_head, null, false)
                    val goodUpHeadIV = childView.findViewById<ImageView>(R.id.goodUpHeadIV)
                    imageLoader.loadCircleHead(headUrl, goodUpHeadIV)
                    // Every avatar gets the same id.
                    childView.id=R.id.goodupPersonHeadView
                    val childViewParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    childViewParams.gravity = Gravity.RIGHT
                    childViewParams.rightMargin=(index+1)*margin
                    likePersonHeadLayout.addView(childView, childViewParams)
                }
            }
        }
        // The share handler receives only target and isDynamic, not the record.
        llShare.setOnClickListener(DynamicViewHolderBindShareClick(target,isDynamic))
        itemView.setOnClickListener(DynamicViewHolderBindItemClick(500L,this,target,data))
        llComment.setOnClickListener(DynamicViewHolderBindCommentClick(500L,this,target,data))
        val groupId = data.groupId
        // A circle click handler is attached only when groupId is present.
        if(groupId!=null){
            circleLayout.setOnClickListener(DynamicViewHolderBindCircleClick(500L,this,groupId,data))
        }
        headIV.setOnClickListener(DynamicViewHolderBindHeadClick(500L,this,data))
        deleteDynamicTV.setOnClickListener(DynamicViewHolderBindDeleteClick(500L,this,data))
        llGoods.setOnClickListener(DynamicViewHolderBindLikeClick(500L,this,data))
        // When isDoGoodAnimation is set, two GoodAnimation drawables play. After 1000 ms the flag
        // is cleared, the center image is removed and the small icon is set to gd_sm_fram25. A
        // later rebind therefore takes the static branch.
        if (data.isDoGoodAnimation) {
            val mG = GoodAnimation(context, true)
            val mF = GoodAnimation(context, false)
            ivGoodCenter?.setImageDrawable(mG)
            ivSmallGood?.setImageDrawable(mF)
            mG.start()
            mF.start()
            ivGoodCenter?.postDelayed({
                data.isDoGoodAnimation = false
                ivGoodCenter?.setImageDrawable(null)
            }, 1000)
            ivSmallGood?.postDelayed({
                ivSmallGood?.setImageResource(R.mipmap.gd_sm_fram25)
            }, 1000)
        } else {
            ivGoodCenter?.setImageDrawable(null)
            // A praiseStatus of "0" picks gd_sm_fram25; any other value, null included, picks
            // gd_sm_fram1.
            val sourceId: Int = if (data.praiseStatus == "0") R.mipmap.gd_sm_fram25 else R.mipmap.gd_sm_fram1
            ivSmallGood?.setImageResource(sourceId)
        }
    }
    /**
     * Callbacks for the like and delete actions, each receiving the bound Dynamic.
     */
    interface onBtnClickListener{
        fun onLikeBtnClicked(dynamic:Dynamic)
        fun onDelClicked(dynamic:Dynamic)
    }
}
