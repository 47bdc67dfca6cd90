/*
 * Lets the user arrange course channels and home-page modules and then submits the result. The
 * channel and module lists come either from a JSON string passed in the intent or, when none is
 * passed, from presenter callbacks. The view fills three lists, hands them to ChannelAdapter, and
 * reads them back from the adapter on confirm. Confirm serializes the lists, stores the JSON in
 * UserContext and sends it to the presenter. On success, a timed falling-icon animation blocks the
 * back key, then leaves the screen.
 */
package com.garrenex.zcloud.activity.modeledit

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.bean.CourseData
import com.garrenex.core.bean.HomeData
import com.garrenex.core.bean.TypeMsgBean
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.main.MainActivity
import com.garrenex.zcloud.bean.recommend.CourseType
import com.garrenex.zcloud.bean.recommend.HomeSeq
import com.garrenex.zcloud.view.coursechannel.channel.ChannelAdapter
import com.garrenex.zcloud.view.coursechannel.channel.ScrollGridLayoutManager
import com.garrenex.zcloud.view.coursechannel.helper.ItemDragHelperCallback
import kotlinx.android.synthetic.main.activity_model_edit.*

import java.lang.ref.WeakReference
import java.security.SecureRandom

/**
 * desc :模块编辑
 */
class ModelEditActivity : MvpActvity<ModelEditPresenter>(), ModelEditContract.View, View.OnClickListener {

    //是否啊可以关闭和返回
    private var mCanClose = false
    //typeMsg数据
    private var typeMsg: String? = null
    /**
     * Sent with every type change; it stays "0" throughout this class.
     */
    private var status: String = "0"
    /**
     * Count of course entries whose isEdit is "0", passed to the adapter together with the lists.
     */
    private var courseNotEdit = 0
    /**
     * Count of module entries whose isEdit is "0"; it is reset and recounted on each model-data
     * load.
     */
    private var modelNotEdit = 0
    /**
     * Backing lists shared with the adapter through setData; they are cleared and refilled on each
     * data load, never replaced.
     */
    private val myChannelList: MutableList<CourseData> = mutableListOf()
    private val otherChannelList: MutableList<CourseData> = mutableListOf()
    private val modelEntityList: MutableList<HomeData> = mutableListOf()
    /**
     * Created in onCreate before any data arrives; the null-safe calls elsewhere skip work if it
     * is missing.
     */
    private var mAdapter: ChannelAdapter? = null

    override fun createPresenter(): ModelEditPresenter {
        return ModelEditPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_model_edit)
        // A true value shows the close button and, after a successful submit, posts events instead
        // of opening MainActivity.
        mCanClose = intent.getBooleanExtra("canClose", false)
        typeMsg = intent.getStringExtra("typeMsg")
        if (mCanClose) {
            iv_model_edit_close.visibility = View.VISIBLE
        }
        // The grid has four columns, and the span lookup below decides how many of them each item
        // takes.
        val manager = ScrollGridLayoutManager(this, 4, true)
        rv_model_edit.layoutManager = manager
        val callback = ItemDragHelperCallback()
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(rv_model_edit)
        // The adapter gets the touch helper and the list and container views so it can run drags
        // within the grid.
        mAdapter = ChannelAdapter(this, helper, rl_my_course, rv_model_edit)
        mAdapter!!.setPage("0")
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View types 1 and 3 take one column each, so four fit in a row; every other type
                // spans the full width. A missing adapter also yields full width.
                val viewType: Int = mAdapter?.getItemViewType(position) ?: return 4
                return if (viewType != 1 && viewType != 3) 4 else 1
            }
        }
        rv_model_edit.adapter = mAdapter
        tv_model_edit_confirm.setOnClickListener(this)
        iv_model_edit_close.setOnClickListener(this)
        tv_def_data.setOnClickListener(this)
        rv_model_edit.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as ScrollGridLayoutManager
                // Past the course entries and two further positions, the list is in the module
                // section, so the header switches to the page-settings text.
                if (layoutManager.findFirstVisibleItemPosition() > myChannelList.size + otherChannelList.size + 2) {
                    tv_title.text = "推荐页面设置"
                    edit_tips_text.text = "长按名称可拖拽排序"
                    tv.text = ""
                    tv_edit_course.visibility = View.INVISIBLE
                    tv_edit_model.visibility = View.INVISIBLE
                } else {
                    tv_title.text = "课程频道"
                    edit_tips_text.text = "长按名称可拖拽排序、移除"
                    tv.text = "我的频道"
                    tv_edit_course.visibility = View.INVISIBLE
                    tv_edit_model.visibility = View.INVISIBLE
                }
            }
        })

        // No JSON in the intent means the lists must come from the presenter, which calls back
        // into initCourseData and initModelData.
        if (typeMsg == null) {
            presenter?.getCourseTypeData()
        } else {
            initFromTypeMsg(typeMsg!!)
        }
    }

    /**
     * Rebuilds all three lists from saved JSON; a JSON null result leaves the lists and the
     * adapter untouched.
     */
    private fun initFromTypeMsg(msg: String) {
        val bean = Gson().fromJson(msg, TypeMsgBean::class.java) ?: return
        myChannelList.clear()
        otherChannelList.clear()
        modelEntityList.clear()
        // The fixed first entry always heads myChannelList, before the saved top data.
        myChannelList.add(CourseData("0", "推荐", "0"))
        bean.topdata?.let { myChannelList.addAll(it) }
        bean.middledata?.let { otherChannelList.addAll(it) }
        bean.bottomdata?.let { modelEntityList.addAll(it) }
        // Counts isEdit "0" entries in myChannelList, including the fixed first entry, and
        // subtracts one. For example, three such entries give 2.
        courseNotEdit = myChannelList.count { it.isEdit == "0" } - 1
        modelNotEdit = modelEntityList.count { it.isEdit == "0" }
        mAdapter?.setData(myChannelList, otherChannelList, modelEntityList, modelNotEdit, courseNotEdit)
    }


    companion object {

        /**
         * Passing null typeMsg makes onCreate fetch defaults from the presenter instead of parsing
         * saved JSON.
         */
        fun startThisActivity(context: Context, typeMsg: String?, canClose: Boolean = false) {
            val intent = Intent(context, ModelEditActivity::class.java)
            intent.putExtra("canClose", canClose)
            intent.putExtra("typeMsg", typeMsg)
            context.startActivity(intent)
        }
    }

    override fun initModelData(data: List<HomeSeq>) {
        addNewHomeData(data)
    }

    override fun initCourseData(data: List<CourseType>) {
        addNewCourseData(data)
    }

    /**
     * From here the back key is ignored until the animation handler finishes the activity.
     */
    override fun typeChangeSuccess() {
        mCanUserBackPress = false
        showLoadingAnimate()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_model_edit_close -> finish()
            R.id.tv_model_edit_confirm -> {
                val bean = TypeMsgBean()
                val topdata: MutableList<CourseData>? = mAdapter?.myCourseChannelList
                // An absent or empty list from the adapter aborts the submit with a toast, because
                // the removeAt(0) call below needs at least one entry.
                if (topdata == null || topdata?.size == 0) {
                    ToastUtil.showCustomToast("稍后再试")
                    return
                }
                //移除推荐
                topdata?.removeAt(0)
                // Module order and other channels are read back from the adapter, so they reflect
                // the user's drags.
                bean.bottomdata = mAdapter?.modelChannelList
                bean.middledata = mAdapter?.otherChannelList
                bean.topdata = topdata
                val topString = Gson().toJson(bean)
                // The JSON is kept both here and in UserContext before the presenter call, so it
                // is stored even if the request fails.
                typeMsg = topString
                UserContext.typeMsg = typeMsg!!
                //提交用户选中的课程类型数据
                presenter?.userTypeChange(typeMsg!!, status)
            }
            // Reloads server data, which overwrites the lists through initCourseData and
            // initModelData.
            R.id.tv_def_data -> {
                //使用默认课程和模块数据
                presenter?.getCourseTypeData()
            }
        }
    }

    private var mCanUserBackPress = true

    override fun onBackPressed() {
        if (mCanUserBackPress) {
            super.onBackPressed()
        }
    }

    /**
     * Shows the overlay and starts the handler loop. mAnimations must exist before the first
     * message, or createAnimation cannot track animators for onDestroy to cancel.
     */
    private fun showLoadingAnimate() {
        gp_grap.visibility = View.VISIBLE
        v_gra_bg.setBackgroundColor(Color.WHITE)
        ImageLoaderUtil.loadImage(this, R.drawable.icon_gra_grip_house, iv_grap_house)
        tv_grap_note.text = "专属主页定制中\n请稍等..."
        if (mAnimations == null) {
            mAnimations = mutableListOf()
        }
        mAnimationHandler = AnimateHandler(this)
        mAnimationHandler?.sendEmptyMessage(101)
    }

    private var mAnimationHandler: AnimateHandler? = null

    /**
     * Holds the activity weakly, so a pending message does not keep it alive; if it has been
     * collected, the message does nothing and the loop stops.
     */
    class AnimateHandler(obj: ModelEditActivity) : Handler(Looper.getMainLooper()) {

        private val mRef = WeakReference(obj)
        /**
         * Milliseconds counted so far; it grows by 300 per message.
         */
        private var mTotalCurren = 0L

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 101) {
                val obj = mRef.get()
                obj?.let {
                    obj.createAnimation()
                    // The check comes after each drop, so drops happen at counts 0, 300 and so on
                    // up to 3000, which makes 11 drops. The 11th, at 3000, ends the loop and
                    // leaves the screen.
                    if (mTotalCurren < 3000) { //持续3s
                        sendEmptyMessageDelayed(101, 300)
                        mTotalCurren += 300
                    } else {
                        // Without canClose, the main screen is opened; with it, three bus events
                        // are posted so that other listeners refresh.
                        if (!obj.mCanClose) {
                            MainActivity.startThisActivity(obj, null)
                        } else {
                            LiveEventBus.get().with("edit_home_model").post(Any())
                            LiveEventBus.get().with("unit_change_recom").post(Any())
                            LiveEventBus.get().with("unit_change_success").post(Any())
                        }
                        obj.finish()
                    }
                }
            }
        }
    }

    private val bookImages = intArrayOf(
            R.drawable.icon_gra_grip1,
            R.drawable.icon_gra_grip2,
            R.drawable.icon_gra_grip3,
            R.drawable.icon_gra_grip4)

    /**
     * Pixel offsets added to the drop's x position; they are not converted from dp.
     */
    private val widthSpaces = intArrayOf(64, 180, 250, 360)
    private val mRandom = SecureRandom()
    private var mAnimations: MutableList<ObjectAnimator>? = null

    /**
     * Creates one falling icon. It starts 400 px above the house image's top and moves down 400 px
     * over 1.5 s at constant speed, so it ends level with that top.
     */
    private fun createAnimation() {
        val view = ImageView(this)
        ImageLoaderUtil.loadImage(this, bookImages[mRandom.nextInt(3)], view)
        val size = DisplayUtil.dp2px(this, 32F).toInt()
        val params = FrameLayout.LayoutParams(size, size)
        // The x position is half the screen width, minus 74 dp in pixels, plus a random pixel
        // offset from widthSpaces.
        view.x = DisplayUtil.getScreenWidth(this) / 2 - DisplayUtil.dp2px(this, 74F) + widthSpaces[mRandom.nextInt(3)]
        view.y = iv_grap_house.top.toFloat() - 400
        fl_group_container.addView(view, params)
        val animator = ObjectAnimator.ofFloat(view, "translationY", 0F, 400F)
        animator.duration = 1500
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Each icon removes itself when it lands, so views do not pile up in the container.
            override fun onAnimationEnd(animation: Animator) {
                fl_group_container?.removeView(view)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        animator.start()
        // Tracked so that onDestroy can cancel animators still running.
        mAnimations?.add(animator)
    }

    override fun onDestroy() {
        // Pending messages are dropped first, so no new drop is created while the running
        // animators are cancelled.
        mAnimationHandler?.removeCallbacksAndMessages(null)
        mAnimations?.let {
            for (animator in it) {
                animator.cancel()
            }
        }
        super.onDestroy()
    }

    private class MyHandler(tipsView: ImageView) : Handler() {

        val mWeakReference: WeakReference<ImageView> = WeakReference(tipsView)

        override fun handleMessage(msg: Message) {
            val imageView = mWeakReference.get()
            if (imageView == null) {
                removeCallbacksAndMessages(null)
                return
            }
            if (msg.what == 100) {
                imageView.setImageDrawable(null)
            }
        }
    }

    /**
     * des 初始化课程类型数据
     */
    private fun addNewCourseData(data: List<CourseType>) {
        // An empty list changes nothing, so the previous channels stay in place.
        if (data.isNotEmpty()) {
            val channelLists = mutableListOf<CourseData>()
            val notChannelLists = mutableListOf<CourseData>()
            channelLists.add(CourseData("0", "推荐", "0"))
            courseNotEdit = 0
            for (i in 0 until data.size) {
                val channelBean = CourseData()
                channelBean.id = data[i].id
                channelBean.typeName = data[i].typeName
                // Entries with isEdit "0" go first and are counted; all others, including a null
                // isEdit, are marked "1" and appended after them.
                if (data[i].isEdit != null && data[i].isEdit == "0") {
                    channelBean.isEdit = "0"
                    channelLists.add(channelBean)
                    courseNotEdit += 1
                } else {
                    channelBean.isEdit = "1"
                    notChannelLists.add(channelBean)
                }
            }
            channelLists.addAll(notChannelLists)

            // otherChannelList is left empty here, because every entry was placed in myChannelList
            // above.
            myChannelList.clear()
            otherChannelList.clear()

            myChannelList.addAll(channelLists)
        }
    }

    /**
     * des 初始化模块数据
     */
    private fun addNewHomeData(data: List<HomeSeq>) {

        // Like the course data, non-editable modules come first, and every module is marked open.
        // The adapter is refreshed only here, so course lists reach the screen through this call.
        if (data.isNotEmpty()) {
            val channelLists = mutableListOf<HomeData>()
            val notChannelLists = mutableListOf<HomeData>()
            modelNotEdit = 0
            for (i in 0 until data.size) {
                val channelBean = HomeData()
                channelBean.modelKey = data[i].modelKey
                channelBean.modelName = data[i].modelName
                channelBean.isOpen = "1"
                if (data[i].isEdit != null && data[i].isEdit == "0") {
                    channelBean.isEdit = "0"
                    channelLists.add(channelBean)
                    modelNotEdit += 1
                } else {
                    channelBean.isEdit = "1"
                    notChannelLists.add(channelBean)
                }
            }
            channelLists.addAll(notChannelLists)

            modelEntityList.clear()

            modelEntityList.addAll(channelLists)
            tv_edit_course.text = "编辑"
            tv_edit_course.setTextColor(Color.parseColor("#E60026"))
            tv_edit_course.setBackgroundColor(Color.TRANSPARENT)

            tv_edit_model.text = "编辑"
            tv_edit_model.setTextColor(Color.parseColor("#E60026"))
            tv_edit_model.setBackgroundColor(Color.TRANSPARENT)

            // Passes both counts with the lists, then scrolls to the top so the header text
            // matches the first section.
            mAdapter?.setData(myChannelList, otherChannelList, modelEntityList, modelNotEdit, courseNotEdit)
            rv_model_edit.scrollToPosition(0)
        }
    }
}
