/*
 * Builds ViewPager pages for a list of medals, picking one of two layouts by medalType and loading
 * each medal image with Glide. The image is in full color only when isGet is "0"; otherwise it is
 * grayscale. refreshData appends to the backing list that getCount and instantiateItem read.
 * instantiateItem attaches each inflated view to the container and returns that view as the page
 * key, which isViewFromObject compares and destroyItem removes. For type "4", addNameText overlays
 * a text view placed relative to the image's laid-out height.
 */
package com.garrenex.core.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.mm.http.MedalList
import com.garrenex.core.R
import jp.wasabeef.glide.transformations.GrayscaleTransformation

class MedalDetailPagerAdapter:PagerAdapter() {
    /**
     * Backing list for getCount and instantiateItem; it only grows, through refreshData.
     */
    private val mList = arrayListOf<MedalList>()
    /**
     * Appends rather than replaces, so passing the same list twice duplicates every page; null
     * input is ignored and no notify happens.
     */
    fun refreshData(data: List<MedalList>?) {
        data?.let {
            mList.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * The page key is the view itself, as returned by instantiateItem, so equality identifies the
     * page.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return obj == view
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val data: MedalList = mList[position]

        // Type "5" uses the gold layout with its own image view and never gets name text; every
        // other type uses the standard layout.
        return if (data.medalType == "5") {
            val goldIdeaView: View = LayoutInflater.from(context).inflate(R.layout.m_item_vp_detail_gold_idea, container, false)
            val ideaAnim = Glide.with(context)
                    .load(data.medalUrl)
                    .error(R.mipmap.m_place_holder)
                    .placeholder(R.mipmap.m_place_holder)
            // Any isGet other than "0", including null, renders the medal in grayscale.
            if (data.isGet != "0") {
                ideaAnim.transform(GrayscaleTransformation())
                        .into(goldIdeaView.findViewById<ImageView>(R.id.iv_medal_detail_gold_idea))
            } else {
                ideaAnim.into(goldIdeaView.findViewById<ImageView>(R.id.iv_medal_detail_gold_idea))
            }
            // Inflation used attachToRoot false, so the page must be added here; PagerAdapter
            // expects instantiateItem to attach it.
            container.addView(goldIdeaView)
            goldIdeaView
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.m_item_vp_detail, container, false)
            val requestBuilder = Glide.with(context)
                    .load(data.medalUrl)
                    .error(R.mipmap.m_place_holder)
                    .placeholder(R.mipmap.m_place_holder)
            if (data.medalType == "4") {
                // Only type "4" gets the text overlay, added to the frame that holds the image.
                addNameText(data, context, view.findViewById(R.id.fl_medal_view), view.findViewById(R.id.iv_medal_detail))
            }
            if (data.isGet != "0") {
                requestBuilder.transform(GrayscaleTransformation()).into(view.findViewById<ImageView>(R.id.iv_medal_detail))
            } else {
                requestBuilder.into(view.findViewById<ImageView>(R.id.iv_medal_detail))
            }
            container.addView(view)
            view
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private fun addNameText(data: MedalList, context: Context,itemView: ViewGroup, medalView:ImageView) {
        // Runs after layout so the medal image height is known
        medalView.post {
            val nameTextView = TextView(context)
            try {
                // If the asset font cannot be loaded, the error is printed and the default
                // typeface stays.
                nameTextView.typeface = Typeface.createFromAsset(context.assets, "true_type.ttf")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            nameTextView.textSize = 25f

            // Text appears only for medals not obtained; obtained ones still get an empty text
            // view in the frame.
            if ("0" != data.isGet) {
                nameTextView.setTextColor(Color.GRAY)
                nameTextView.text = "未获得"
            } else {
                nameTextView.text = null
            }

            val lp = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)
            lp.gravity = Gravity.CENTER_HORIZONTAL
            // Multiplying before dividing keeps integer math from truncating 140/296 to zero; a
            // 296 px image puts the text 140 px down, a 592 px image 280 px.
            lp.topMargin = medalView.height * 140 / 296
            itemView.addView(nameTextView, lp)
        }
    }
}
