/*
 * Fills one inflated item layout with a single gold-idea record: author, avatar, up to three medal
 * icons, department, tags, a form area built from the record's inputVo entries, the date and the
 * counts. setGoldIdeaDetail does all the binding, and its two flags choose the mode: list (both
 * false), detail or "my". The mode decides which entries become tags, which child view class
 * renders each entry, which clicks are wired and which background is used. Collapse state is
 * written back onto the bean (needCollapse, isExpand), so rebinding the same bean brings back its
 * expanded or collapsed look.
 */
package com.garrenex.zcloud.goldidea.detail

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.core.os.isVisibleOrInvisible
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ResourceUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.goldidea.GoldIdeaDetailBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormBean
import com.garrenex.zcloud.bean.goldidea.showHandPick
import com.garrenex.zcloud.databinding.ViewGoldIdeaDetailBinding
import com.yh.base.ext.gone
import com.yh.base.ext.invisible
import com.yh.base.ext.visible
import com.zy.medal.ui.detail.GoldIdeaMedalDetailActivity

/**
 * 金点子列表Item页面
 */
class GoldIdeaDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var mBinding: ViewGoldIdeaDetailBinding

    /**
     * Only the ivMore click in "my" mode calls this, passing the bound bean; while it is null,
     * taps do nothing.
     */
    private var mOnClickMoreAction: ((GoldIdeaDetailBean) -> Unit)? = null

    /**
     * Runs during construction, so mBinding is set before any public method can be called; the
     * inflated layout is attached straight to this FrameLayout.
     */
    init {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        mBinding = ViewGoldIdeaDetailBinding.inflate(inflater, this, true)
    }

    fun setOnClickMoreAction(action: ((GoldIdeaDetailBean) -> Unit)) {
        mOnClickMoreAction = action
    }

    /**
     * Call once per record; every call rebinds texts, visibilities and child views from scratch,
     * and the last call's flags decide the mode.
     */
    fun setGoldIdeaDetail(bean: GoldIdeaDetailBean, isFromDetail: Boolean = false, isFromMy: Boolean = false) {
        // Builds one "#text " chunk per tag, e.g. tags A and B give "#A #B ".
        var flags = ""

        mBinding.tvName.text = bean.userName ?: ""
        if (!bean.headUrl.isNullOrEmpty()) {
            GlideUtil.loadImage(context, bean.headUrl, mBinding.ivAvatar)
        }
        // The avatar opens the author's home page only in detail mode.
        if (isFromDetail) {
            mBinding.ivAvatar.setOnClickListener {
                PersonHomePageActivity.nav(context, bean.userId.toString())
            }
        }

        // Each medal slot is shown only when its URL is non-empty, otherwise set to gone so the
        // remaining icons close up; medal clicks are wired only in detail mode.
        if(!bean.medalBriefUrl1.isNullOrEmpty()){
            GlideUtil.loadImage(context, bean.medalBriefUrl1, mBinding.ivMedalFirst)
            mBinding.ivMedalFirst.visible()
            toMedalDetailIfNeed(mBinding.ivMedalFirst, isFromDetail, bean)
        }else{
            mBinding.ivMedalFirst.gone()
        }
        if(!bean.medalBriefUrl2.isNullOrEmpty()){
            GlideUtil.loadImage(context, bean.medalBriefUrl2, mBinding.ivMedalSecond)
            mBinding.ivMedalSecond.visible()
            toMedalDetailIfNeed(mBinding.ivMedalSecond, isFromDetail, bean)
        }else{
            mBinding.ivMedalSecond.gone()
        }
        if(!bean.medalBriefUrl3.isNullOrEmpty()){
            GlideUtil.loadImage(context, bean.medalBriefUrl3, mBinding.ivMedalThird)
            mBinding.ivMedalThird.visible()
            toMedalDetailIfNeed(mBinding.ivMedalThird, isFromDetail, bean)
        }else{
            mBinding.ivMedalThird.gone()
        }

        mBinding.tvPost.text = bean.dept ?: ""

        mBinding.ivMark.isVisibleOrGone(bean.showHandPick)
        // Content may collapse only in list mode; detail and "my" always show it in full.
        mBinding.flContext.setEnableCollapse(!isFromDetail && !isFromMy)

        var formList = ArrayList<GoldIdeaFormBean>()

        // With a null inputVo, formList stays empty and no tags are built.
        bean.inputVo?.let { customSettingList ->
            if (!isFromDetail) {
                for (item in customSettingList) {
                    // In list and "my" modes, the entry with id "1" becomes one tag from its
                    // inputValue, and every other entry is shown unchanged.
                    if (item.id != "1") {
                        formList.add(item)
                    } else {
                        flags += "#${item.inputValue} "
                    }
                }
            } else {
                // In detail mode, the id "1" entry gives one tag per sub-item name and is left out
                // of the form area.
                for (item in customSettingList) {
                    if (item.id == "1") { //标签类型特殊处理一下
                        item.items?.let {
                            for (tag in it) {
                                flags += "#${tag.itemName} "
                            }
                        }
                        continue
                    }
                    // Types 3, 4 and 5 join their sub-items into inputValue with "、", e.g. an
                    // empty value with items X and Y becomes "X、Y". This writes into the bean's
                    // own entry object.
                    when (item.type) {
                        3 -> {
                            item.items?.let { tags ->
                                for (tag in tags) {
                                    if (tag.itemType == 2) { //2是其他自定义，需要把输入框的ivnputValue带出显示
                                        item.inputValue =
                                            if (item.inputValue.isNullOrEmpty()) tag.itemValue else "${item.inputValue}、${tag.itemValue}"
                                    } else {
                                        item.inputValue =
                                            if (item.inputValue.isNullOrEmpty()) tag.itemName else "${item.inputValue}、${tag.itemName}"
                                    }
                                }
                            }
                            formList.add(item)
                        }

                        4,5 -> {
                            item.items?.let { tags ->
                                for (tag in tags) {
                                    item.inputValue =
                                        if (item.inputValue.isNullOrEmpty()) tag.itemName else "${item.inputValue}、${tag.itemName}"
                                }
                            }
                            formList.add(item)
                        }

                        else -> {
                            formList.add(item)
                        }
                    }
                }
            }
        }

        // Clears the previous record's children so a reused view does not pile up form views.
        mBinding.flContext.removeAllViews()
        formList.forEach { form ->
            if(form.type == 6){
                // Type 6 entries get an image view whose class depends on the mode; outside detail
                // mode, setData always receives false.
                val imageView = if (isFromDetail) {
                    GoldIdeaDetailFormImageView(context).apply { setData(form, isFromDetail) }
                } else {
                    if(isFromMy){
                        GoldIdeaMyListFormImageView(context).apply { setData(form, isFromDetail) }
                    }else{
                        GoldIdeaListFormImageView(context).apply { setData(form, isFromDetail) }
                    }
                }
                mBinding.flContext.addView(imageView)
            }else{
                // Non-image entries use the detail text view in detail mode and the list text view
                // in both other modes.
                val formView = if (isFromDetail) {
                    GoldIdeaDetailFormTextView(context).apply { setData(form) }
                } else {
                    GoldIdeaListFormTextView(context).apply { setData(form) }
                }
                mBinding.flContext.addView(formView)
            }
        }

        // tvFlags is only made visible here; its visibility is not reset when the string is empty,
        // so the collapse logic below decides it in most cases. Its text is always replaced, so a
        // reused view keeps no tags of the item it showed before.
        if (flags.isNotEmpty()) {
            mBinding.tvFlags.visible()
        }
        mBinding.tvFlags.text = flags

        // True unless both flags are set, so detail-only and "my" views also wire the collapse
        // callback and the expand button.
        if (!isFromDetail || !isFromMy) {
            // The layout reports once whether its content overflows. The callback removes itself
            // after the first report. Example: needCollapse true and isExpand false gives a
            // visible expand group, collapsed content and hidden tags.
            mBinding.flContext.setOnNeedCollapseCallback { needCollapse ->
                bean.needCollapse = needCollapse
                mBinding.groupExpand.isVisibleOrInvisible(bean.needCollapse && !bean.isExpand)
                if (bean.needCollapse && !bean.isExpand) {
                    mBinding.flContext.collapse()
                } else {
                    mBinding.flContext.expand(false)
                }
                //有需要折叠 且为折叠状态时，标签不可见，否则可见
                mBinding.tvFlags.isVisibleOrGone(!(bean.needCollapse && !bean.isExpand))

                mBinding.flContext.removeNeedCollapseCallback()
            }
            // Marking the bean expanded keeps the content expanded when the same bean is bound
            // again.
            mBinding.tvExpand.setOnClickListener {
                bean.isExpand = true
                mBinding.flContext.expand()
                //原文展开后，隐藏展开按钮，显示全部标签
                mBinding.groupExpand.invisible()
                mBinding.tvFlags.visible()
            }
            // Applies the bean's stored state right away, before the callback has reported for
            // this layout pass.
            mBinding.groupExpand.isVisibleOrInvisible(bean.needCollapse && !bean.isExpand)
            mBinding.tvFlags.isVisibleOrGone(!bean.needCollapse || bean.isExpand)
        }

        // The more button appears only in "my" mode, and its tap forwards the bean to the
        // registered action.
        if (isFromMy) {
            mBinding.ivMore.visible()
            mBinding.ivMore.setOnClickListener {
                mOnClickMoreAction?.invoke(bean)
            }
        } else {
            mBinding.ivMore.gone()
        }

        mBinding.tvDate.text = bean.submitTime
        // Hot and like counts both go through NumberUtil.formatNumber.
        mBinding.tvHot.text = NumberUtil.formatNumber(bean.tr)
        mBinding.tvLike.text = NumberUtil.formatNumber(bean.praiseCount)

        var resource: Int
        // Detail and "my" modes use the plain white shape; list mode uses the shape with rounded
        // corners.
        if (isFromDetail || isFromMy) {
            resource = R.drawable.shape_white_bg
        } else {
            //否则设置圆角8
            resource = R.drawable.shape_white_radius8
        }
        mBinding.clRoot.background =
            ResourceUtil.getDrawable(context.resources, resource)
    }

    /**
     * Writes the raw count with toString, not the NumberUtil formatting used when binding.
     */
    fun updateAdmireCount(count: Int) {
        mBinding.tvLike.text = count.toString()
    }

    /**
     * Adds a click only in detail mode. The intent carries medal type "5" and the record's offerId
     * as the condition.
     */
    private fun toMedalDetailIfNeed(v: View, isFromDetail: Boolean, data: GoldIdeaDetailBean){
        if (isFromDetail){
            v.setOnClickListener {
                val intent = Intent(context, GoldIdeaMedalDetailActivity::class.java)
                intent.putExtra("medalType", "5")
                intent.putExtra("medalCondition", data.offerId.toString())
                context.startActivity(intent)
            }
        }
    }
}
