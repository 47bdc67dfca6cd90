/*
 * Shows the top-level course categories of one study zone in a two-column grid and opens that
 * category's course list when an item is tapped. loadData reads studyZoneId from the intent,
 * closing the screen when it is missing or empty, and asks the presenter for the top types. The
 * presenter answers through initCourseZoneTopType, which resizes the grid and refreshes the
 * adapter. Each tap goes to the main-thread handler as a what-100 message delivered 100 ms later.
 */
package com.garrenex.zcloud.coursezone

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.DisplayUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityCourseZoneBinding

/**资源专区*/
class CourseZoneActivity : MvpBindingActivity<CourseZonePresenter, ActivityCourseZoneBinding>(),
    CourseZoneContract.View {
    private var mStudyZoneId: String? = null

    companion object {
        /**
         * Either extra may be null: a null studyZoneId makes loadData finish the screen, and a
         * null title falls back to the default title in initView.
         */
        fun startThisActivity(context: Context, studyZoneId: String?, title: String?) {
            val intent = Intent(context, CourseZoneActivity::class.java)
            intent.putExtra("studyZoneId", studyZoneId)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    // 延迟打开所点击专区的课程列表
    internal val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Other what codes, and messages whose obj is not a CourseZoneBean, are ignored.
                100 -> if (msg.obj is CourseZoneBean) {
                    (msg.obj as CourseZoneBean).let {
                        CourseZoneListActivity.startThisActivity(
                            this@CourseZoneActivity,
                            it.id,
                            it.title
                        )
                    }
                }
                else -> {
                }
            }
        }
    }

    private val mCourseZoneAdapter: CourseZoneAdapter by lazy {
        CourseZoneAdapter(context = this) {
            // Any still-pending open request is dropped first, so two taps within 100 ms open only
            // the second item.
            mHandler.removeMessages(100)
            val message: Message = Message.obtain()
            message.what = 100
            message.obj = it
            mHandler.sendMessageDelayed(message, 100)
        }
    }

    override fun createPresenter(): CourseZonePresenter = CourseZonePresenter()

    override fun createViewBinding(): ActivityCourseZoneBinding =
        ActivityCourseZoneBinding.inflate(layoutInflater)

    override fun initView() {
        viewScope {
            titleBar.setTitleName(intent.getStringExtra("title") ?: "学习专区")
            rvType.layoutManager = GridLayoutManager(this@CourseZoneActivity, 2)
            rvType.adapter = mCourseZoneAdapter
        }
    }

    override fun loadData() {
        mStudyZoneId = intent.getStringExtra("studyZoneId")
        if (mStudyZoneId.isNullOrEmpty()) {
            finish()
            return
        }
        // The early return above means mStudyZoneId is non-empty here.
        presenter?.getCourseZoneTopType(mStudyZoneId!!)
    }

    /**
     * 根据数量，修改recyclerview的高度
     */
    private fun resizeRecyclerViewByListCount(count: Int) {
        viewScope {
            val layoutParams = rvType.layoutParams
            // Above two items (more than one grid row) the height is set to 0 and the title gets a
            // 40 dp top margin. Otherwise the grid wraps its content with no margin. For example,
            // 3 items give height 0 and 40 dp, while 2 give wrap_content and 0.
            layoutParams.height = if (count > 2) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            rvType.layoutParams = layoutParams
            val marginLayoutParams = tvTitle.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.topMargin = DisplayUtil.dp2px(
                this@CourseZoneActivity,
                if (count > 2) 40f else 0f
            ).toInt()
            tvTitle.layoutParams = marginLayoutParams
        }
    }

    /**资源专区顶层数据*/
    override fun initCourseZoneTopType(dataList: List<CourseZoneBean>?) {
        // A null or empty result leaves the grid and its size unchanged.
        if (dataList.isNullOrEmpty()) return
        resizeRecyclerViewByListCount(dataList.size)
        mCourseZoneAdapter.refreshData(dataList)
    }

    override fun showLoading(msg: String?) {
        mBinding.progressLayout.showLoading()
    }

    override fun hideLoading() {
        mBinding.progressLayout.showContent()
    }

    override fun showErrorPage() {
        // Retry repeats the same top-type request; loadData has already stored a non-empty
        // mStudyZoneId before any request is made.
        showBadNetByProgressLayout(mBinding.progressLayout, R.mipmap.img_bad_net, null) {
            presenter?.getCourseZoneTopType(mStudyZoneId!!)
        }
    }
}
