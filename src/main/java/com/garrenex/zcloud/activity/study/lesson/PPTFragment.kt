/*
 * Shows a lesson's slides as a swipeable pager. getInstance stores the LessonInfo in the
 * arguments, onViewCreated splits its pptPath into image URLs, and initpage inflates one item view
 * per URL, loads its image through GlideImageLoader and hands the views to MypageAdapter. Tapping
 * a slide opens PhotoListActivity on the full URL list at that slide's index. A page listener
 * keeps the numberInc text in step with the selected page, and the fragment and its adapter share
 * the same views list.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garrenex.core.base.CoreBaseFragment
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.garrenex.core.activity.PhotoPagerActivity as PhotoListActivity
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.util.GlideImageLoader

class PPTFragment : CoreBaseFragment() {
    override val layoutRes: Int
        get() = R.layout.fragment_ppt
    var views: MutableList<View> = mutableListOf()
    var adapter: MypageAdapter? = null
    companion object {
        fun getInstance(lessonInfo: LessonInfo): PPTFragment {
            val pptFragment = PPTFragment()
            val bundle = Bundle()
            bundle.putSerializable("lessonInfo", lessonInfo)
            pptFragment.arguments = bundle
            return pptFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment was built without getInstance, because a missing
        // argument yields null.
        val lessonInfo : LessonInfo = arguments?.getSerializable("lessonInfo") as LessonInfo
        val image: String = lessonInfo.pptPath
        // Each comma-separated entry becomes one page, so "a,b,c" gives three pages, while an
        // empty pptPath still gives one page with an empty URL.
        val split = image.split(",")
        initpage(split.toList())
    }

    private fun initpage(list: List<String>) {
        val viewpager_my_meet = LayoutInflater.from(context!!)
        // Clearing first keeps a repeated call from appending to pages built earlier.
        views.clear()
        for (i in list.indices) {
            val inflate = viewpager_my_meet.inflate(R.layout.layout_ppt_item, null)
            val urlStr = list[i]
            val ivImage = inflate.findViewById<ImageView>(R.id.iv_image)
            displayImage(urlStr, ivImage)


            inflate.setOnClickListener(object : View.OnClickListener {
                override fun onClick(clickedView: View?) {
                    // ignore clicks within 500 ms of the previous one
                    if (System.currentTimeMillis() - lastClickTime > 500) {
                        PhotoListActivity.nav(context!!,list,i,false)
                        // The timestamp is updated only when navigation happens, so the 500 ms
                        // window counts from the last accepted tap.
                        lastClickTime = System.currentTimeMillis()
                    }
                }

            })
            views.add(inflate)
        }
        // Drops any child pages left from an earlier setup before the new adapter is attached.
        view!!.findViewById<ViewPager>(R.id.pptPager).removeAllViews()
        adapter = MypageAdapter(views)

        view!!.findViewById<ViewPager>(R.id.pptPager).adapter = adapter
        view!!.findViewById<TextView>(R.id.numberInc).visibility = View.GONE
        // The counter starts at the first page; three URLs give "1/3", even though the view has
        // just been hidden.
        view!!.findViewById<TextView>(R.id.numberInc).text = "1/" + list.size
        view!!.findViewById<ViewPager>(R.id.pptPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The position is zero-based, so selecting the third of three pages shows "3/3".
                view!!.findViewById<TextView>(R.id.numberInc).text = (position + 1).toString() + "/" + list.size
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    fun displayImage(url: String,view: ImageView) {
        GlideImageLoader(this).loadImage(url, R.drawable.loadfaild, R.drawable.loadfaild, view)
    }


    /**
     * Each page's key object is its view itself, which is why isViewFromObject compares by
     * identity.
     */
    inner class MypageAdapter(var views: List<View>) : PagerAdapter() {
        private var mChildCount = 0
        override fun getCount(): Int {
            return views.size
        }

        /**
         * Records the page count so that getItemPosition can report that many pages as changed.
         */
        override fun notifyDataSetChanged() {
            mChildCount = count
            super.notifyDataSetChanged()
        }

        /**
         * After notifyDataSetChanged with 3 views, the next 3 calls return POSITION_NONE, which
         * makes the pager discard and re-create those pages. Later calls fall back to the default.
         */
        override fun getItemPosition(obj: Any): Int {
            return if (mChildCount > 0) {
                mChildCount--
                POSITION_NONE
            } else {
                super.getItemPosition(obj)
            }
        }

        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            return arg0 === arg1
        }

        /**
         * The size check skips removal when the position is past the end of the list.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            if (views.size > position) {
                container.removeView(views[position])
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views[position])
            return views[position]
        }
    }
}
