/*
 * Renders one achievement page: the tree name, an optional index such as 2/3, a congratulation
 * line, and the achievement image. The line holds the formatted planting date and shows the tree
 * name in bold. The achievement is stored in the fragment arguments under the key achieve by
 * getInstance, and read back in onViewCreated once the views exist.
 */
package com.zy.growtree.ui.achieve

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.garrenex.core.base.mvp.BaseMvpFragment
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.widget.RoundTransform
import com.zy.growtree.R
import com.zy.growtree.bean.TreeAchieve
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.tree_fragment_achieve.*
import java.text.SimpleDateFormat

class TreeAchieveFragment : BaseMvpFragment() {
    companion object {
        /**
         * Keeping the achievement in arguments rather than a field lets it survive the fragment
         * being recreated.
         */
        fun getInstance(achieve: TreeAchieve): Fragment = TreeAchieveFragment().apply {
            arguments = Bundle().apply { putParcelable("achieve", achieve) }
        }
    }

    override fun getLayoutId() = R.layout.tree_fragment_achieve

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(this).load(R.mipmap.tree_ic_achieve_name_bg).into(tree_iv_achieve_type_bg)
        initData(arguments?.getParcelable("achieve"))
    }

    private fun initData(achieve: TreeAchieve?) {
        // With no achievement in the arguments, the views keep what the layout defines.
        if (achieve == null) return

        tv_achieve_tree.text = achieve.treeName
        // A count of 1 or less hides the index and clears its text.
        if (achieve.getGetUserCollectListCount() > 1) {
            tv_achieve_serizal.visibility = View.VISIBLE
            tv_achieve_serizal.text = "${achieve.currentPosition}/${achieve.getGetUserCollectListCount()}"
        } else {
            tv_achieve_serizal.visibility = View.GONE
            tv_achieve_serizal.text = null
        }
        //恭喜你!2019年11月1日种植的银杏树已养成!
        var sb = StringBuilder("恭喜你!")
            .append(formateData(achieve.plantTime))
            .append("种植的")
            .append(achieve.treeName ?: "")
            .append("树已养成!").toString()

        var spannableString = SpannableString(sb)
        achieve.treeName?.apply {
            // The spans cover the first occurrence of the tree name in the sentence, making it
            // #181818 and bold.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#181818")), sb.indexOf(this), sb.indexOf(this) + this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), sb.indexOf(this), sb.indexOf(this) + this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv_achieve_desc.text = spannableString


        // The image is center-cropped with 5dp rounded top corners. RESOURCE disk caching stores
        // the transformed result rather than the source.
        Glide.with(this).load(achieve.achievementUrl)
            .transform(RoundTransform(5))
            .apply(
                RequestOptions().transform(
                    CenterCrop()
                    , RoundedCornersTransformation(DisplayUtil.dp2px(context, 5F).toInt(), 0, RoundedCornersTransformation.CornerType.TOP)
                ).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            ).into(iv_achieve_achieve)

    }

    /**
     * Turns a yyyy-MM-dd HH:mm:ss string into a Chinese-style date, so 2019-11-01 08:30:00 becomes
     * 2019年11月01日. Empty or unparsable input yields an empty string, which leaves the sentence
     * without a date.
     */
    private fun formateData(longTime: String): String {
        if (TextUtils.isEmpty(longTime)) return ""
        try {
            var date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(longTime)
            return SimpleDateFormat("yyyy年MM月dd日").format(date)
        } catch (e: Exception) {
        }
        return ""
    }


}
