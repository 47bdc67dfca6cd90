/*
 * Hosts two tabs in a pager linked to a title indicator: a reading-share list and a 531-share
 * list. Intent extras set by startThisActivity choose the course, the user and the tab that opens
 * first. The same course and user ids go to both fragments. The header buttons act on whichever
 * tab is current: search opens with the tab index, and publish opens a different screen for each
 * tab.
 */
package com.garrenex.zcloud.learnshare.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.fragment.home.HomeFragmentPagerAdapter
import com.garrenex.zcloud.learnshare.publish.LSPublishActivity
import com.garrenex.zcloud.learnshare.rslist.RSListFragment
import com.garrenex.zcloud.learnshare.rspublish.RSPublishActivity
import com.garrenex.zcloud.learnshare.search.SearchPersonActivity
import kotlinx.android.synthetic.main.activity_learn_share_list.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

//语录阅览
class LSListActivity : MvpActvity<LSHomePresenter>(), LSHomeContract.View, View.OnClickListener {


    private var mCourseId : String? = null
    private var mCourseName : String? = null
    private var userId : String? = null
    /**
     * onCreate overwrites this default with the extra, which may be null.
     */
    private var type : String? = "0" //0表示读书   1 531


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn_share_list)

        mCourseId = intent.getStringExtra("courseId")
        mCourseName = intent.getStringExtra("courseName")
        userId = intent.getStringExtra("userId")
        type = intent.getStringExtra("type");

        iv_ls_list_back.setOnClickListener(this)
        iv_ls_publish.setOnClickListener(this)
        // The search button appears only when no user id was passed.
        if (userId.isNullOrEmpty()) {
            iv_search.visibility = View.VISIBLE
            iv_search.setOnClickListener(this)
        } else {
            iv_search.visibility = View.GONE
        }

        // The titles line up with the fragments by index: 0 is RSListFragment and 1 is
        // LSListFragment. onClick depends on the same order.
        val titles = mutableListOf("读书分享", "531分享")
        var fragments = ArrayList<Fragment>()
        fragments.add(RSListFragment.getInstance(mCourseId, userId))
        fragments.add(LSListFragment.getInstance(mCourseId, userId))
        val fragmentAdapter = HomeFragmentPagerAdapter(supportFragmentManager)
        pl_ls_list.adapter = fragmentAdapter
        fragmentAdapter.updateData(fragments)

        val commonNavigator = CommonNavigator(this)
        // With adjustMode off, MagicIndicator gives each title its own width and lets the titles
        // scroll, instead of sharing the screen width evenly.
        commonNavigator.adjustMode = false
        val titleAdapter = LSTitleAdapter()
        titleAdapter.setViewpager(pl_ls_list)
        titleAdapter.addData(titles)
        commonNavigator.adapter = titleAdapter
        mic_ls.navigator = commonNavigator

        // This binding keeps the indicator in step when the user swipes between pages.
        ViewPagerHelper.bind(mic_ls, pl_ls_list)

        // Kotlin's nullable equals returns false for null, so a missing type, or any value other
        // than "0", opens the 531 tab.
        if (type.equals("0")) {
            pl_ls_list.currentItem = 0
        } else {
            pl_ls_list.currentItem = 1
        }


    }

    override fun createPresenter(): LSHomePresenter {
        return LSHomePresenter()
    }


    companion object {
        /**
         * Every argument may be null; the activity treats a null userId as no user, which shows
         * the search button.
         */
        fun startThisActivity(context: Context, courseId: String?, courseName : String?, userId : String?,type : String?) {
            val activity = Intent(context, LSListActivity::class.java)
            activity.putExtra("courseId", courseId)
            activity.putExtra("courseName", courseName)
            activity.putExtra("userId", userId)
            activity.putExtra("type",type)
            context.startActivity(activity)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_ls_list_back -> finish()
            R.id.iv_search -> {
                // Search receives the current tab index as the string "0" or "1".
                var pos = pl_ls_list.currentItem.toString()
                SearchPersonActivity.startThisActivity(this, pos)
            }
            R.id.iv_ls_publish -> {
                // Tab 0 publishes through RSPublishActivity; any other tab opens LSPublishActivity
                // with the course id and name.
                if (pl_ls_list.currentItem == 0) {
                    startActivity(RSPublishActivity::class.java)
                } else {
                    LSPublishActivity.startThisActivity(this, mCourseId, mCourseName, null)
                }
            }
        }
    }

    override fun onDestroy() {
        // This calls onDestory on the publish button before super.onDestroy, while the synthetic
        // view reference can still be reached.
        if (iv_ls_publish != null) {
            iv_ls_publish.onDestory()
        }
        super.onDestroy()
    }

}
