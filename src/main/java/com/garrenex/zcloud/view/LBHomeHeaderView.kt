/*
 * Builds a home-page header from an inflated layout: a horizontal menu list fed by LBMenuAdapter,
 * a banner, a location button and an empty-state group. initHeaderData passes the menu types to
 * the adapter, shows or hides the banner, and keeps the zone id and banner list for later clicks.
 * Menu taps come back through MenuCallback into onLBMenuCallback, which starts an activity
 * directly. Location taps and banner clicks are only forwarded to the LBHeaderCallback given to
 * setHeaderListener.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.learnbar.LBMenuAdapter
import com.garrenex.zcloud.bean.Banner
import com.garrenex.zcloud.bean.learnbar.LBHomeHeaderBean
import com.garrenex.zcloud.bean.learnbar.LBTypeInfo
import com.garrenex.zcloud.holder.recommend.BannerImageLoader
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.learnbar.course.LBCourseActivity
import com.garrenex.zcloud.learnbar.honor.HonorWallActivity
import com.garrenex.zcloud.learnbar.search.lecturer.LBLecturerSearchActivity
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import kotlinx.android.synthetic.main.widget_lb_home_header.view.*

/**
 * Function: 首页广场头部
 */
class LBHomeHeaderView(context: Context) : LinearLayout(context, null), LBMenuAdapter.MenuCallback {

    private var mAdapter: LBMenuAdapter? = null
    private var mEmptyDrawable: Drawable? = null
    private var mCallback: LBHeaderCallback? = null
    // Both hold values from the last initHeaderData call and stay null until data arrives, so the
    // lecturer search intent may carry a null zoneId.
    private var mZoneId: String? = null

    private var mBanners: MutableList<Banner>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_lb_home_header, this)
        // This view registers itself as the adapter's menu listener, so item taps in this row land
        // in onLBMenuCallback.
        rv_lb_header.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mAdapter = LBMenuAdapter(context)
        mAdapter?.setLBMenuListener(this)
        rv_lb_header.adapter = mAdapter
        banner_lb.setImageLoader(BannerImageLoader())

        tv_lb_header_location.setOnClickListener {
            mCallback?.openGPS()
        }

        // The position is checked against the current list because initHeaderData can replace or
        // clear mBanners. A valid click only reports the banner through recodeClickTr and does not
        // navigate here.
        banner_lb.setOnBannerListener { position ->
            if (!mBanners.isNullOrEmpty() && position >= 0 && position < mBanners!!.size) {
                val banner = mBanners!![position]
                mCallback?.recodeClickTr(banner)
            }
        }
    }

    // Null data clears the zone id and banners and hides the banner, while the adapter receives
    // the null type list as is.
    fun initHeaderData(data: LBHomeHeaderBean?) {
        mAdapter?.refreshData(data?.typeList)
        mZoneId = data?.zoneId
        mBanners = data?.bannerList
        if (mBanners.isNullOrEmpty()) {
            banner_lb.visibility = View.GONE
        } else {
            banner_lb.visibility = View.VISIBLE
            banner_lb.update(mBanners)
        }
    }

    // Shows the empty-state group when the list is null or empty and hides it otherwise. The empty
    // drawable is loaded once and cached, and it is set again only when the ImageView holds a
    // different drawable object.
    fun checkEmptyStatus(data: MutableList<*>?) {
        if (data.isNullOrEmpty()) {
            if (gp_pb_list?.visibility == View.GONE) {
                gp_pb_list?.visibility = View.VISIBLE
            }
            if (mEmptyDrawable == null) {
                mEmptyDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_empty_bee, null)
            }
            val imageDraw = iv_pb_empty?.drawable
            if (imageDraw != mEmptyDrawable) {
                iv_pb_empty?.setImageDrawable(mEmptyDrawable)
            }
        } else {
            if (gp_pb_list?.visibility == View.VISIBLE) {
                gp_pb_list?.visibility = View.GONE
            }
        }
    }

    fun showLocationBtn(showBtn: Boolean) {
        if (showBtn) {
            tv_lb_header_location.visibility = View.VISIBLE
        } else {
            tv_lb_header_location.visibility = View.GONE
        }
    }

    /**
     * banner跳转处理
     */
    private fun lbBannerCallback(data: Banner?) {
        // A null banner returns before reporting. Any non-null banner is reported through
        // recodeClickTr after routing, even if its type matches no branch.
        data ?: return
        when {
            data.type == "1" -> {
                LBWebActivity.startThisActivity(context, data.lessonPath, data.title, data.lessonId)
            }
            data.type == "2" -> {
                CheckCourseUtil().startCheckCourse(context, data.moveId)
            }
            // For type "3", lessonType "5" opens the web page with the lesson path. Every other
            // lessonType, including "1" and "2", opens lesson detail with moveId.
            data.type == "3" -> {
                if (data.lessonType == "1" || data.lessonType == "2") {
                    LessonDetailActivity.startThisActivity(context, data.moveId)
                } else if (data.lessonType == "5") {
                    LBWebActivity.startThisActivity(context, data.lessonPath, data.title, data.lessonId)
                } else {
                    LessonDetailActivity.startThisActivity(context, data.moveId)
                }
            }
            data.type == "6" -> {
                HonorWallActivity.startThisActivity(context)
            }
        }
        mCallback?.recodeClickTr(data)
    }

    // fromType "1" opens the course list with the second type id and name. Any other value opens
    // lecturer search scoped to the stored zone id.
    override fun onLBMenuCallback(data: LBTypeInfo) {
        var openIntent: Intent? = null
        if (data.fromType == "1") {
            openIntent = Intent(context, LBCourseActivity::class.java)
            openIntent.putExtra("id", data.secondTypeId)
            openIntent.putExtra("title", data.typeName)
        } else {
            openIntent = Intent(context, LBLecturerSearchActivity::class.java)
            openIntent.putExtra("zoneId", mZoneId)
        }
        context.startActivity(openIntent)
    }

    interface LBHeaderCallback {
        fun openGPS()
        fun recodeClickTr(data: Banner)
    }

    // Until this is called, location taps and banner clicks have no effect, since mCallback is
    // only used through safe calls.
    fun setHeaderListener(listener: LBHeaderCallback) {
        mCallback = listener
    }

}
