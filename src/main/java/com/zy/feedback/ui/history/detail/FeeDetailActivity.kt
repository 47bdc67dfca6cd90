/*
 * Shows the message history of one feedback entry and lets the user reply with text, emoji or
 * photos. The entry id, read flag and status come from the launching intent. The presenter loads
 * the history through getFeeDetail on start and on each pull-to-refresh, then calls back into
 * initData, addNewData, refreshComplete and the other view methods. initData and hasDealedWith
 * append locally built marker items with msgType 10003 and 10004, and two flags keep each marker
 * to at most one per activity instance. Replies go through the presenter's addTxtHis and
 * addPhotoHis, and addNewData posts a refresh event on LiveEventBus.
 */
package com.zy.feedback.ui.history.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.green.hand.library.EmojiManager
import com.green.hand.library.widget.EmojiBoard
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.ptr.PtrDefaultHandler
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.SoftInputUtil
import com.garrenex.core.widget.EmojiFilter
import com.zy.feedback.R
import com.zy.feedback.adapter.FeeDetailAdapter
import com.zy.feedback.bean.FeedBackHis
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity
import kotlinx.android.synthetic.main.fee_activity_detail.*

import java.util.ArrayList
import java.util.Date

class FeeDetailActivity : MvpActvity<FeeDetailPresenter>(), FeeDetailContract.View, FeeDetailAdapter.DealCallback,
    View.OnClickListener,TextView.OnEditorActionListener, EmojiBoard.OnEmojiItemClickListener{

    /**
     * The read flag and the entry id are passed unchanged to every getFeeDetail call, and mStatus
     * decides which marker item initData appends.
     */
    private var mIsRead: String? = null
    private var mInfoId: String? = null
    private var mStatus: String? = null

    private var mHasAddBack = false //是否显示“问题已提交”项

    /**
     * Fetched lazily in dispatchTouchEvent the first time a tap needs to hide the keyboard, then
     * reused.
     */
    private var mSoftInput: InputMethodManager? = null
    /**
     * Set inside createDealedWithItem itself, so building the resolved item once blocks every
     * later one.
     */
    private var mHasDealed = false //是否显示“已解决”选项

    private var mAdapter: FeeDetailAdapter? = null

    override fun createPresenter(): FeeDetailPresenter {
        return FeeDetailPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fee_activity_detail)
        mInfoId = intent.getStringExtra("id")
        mIsRead = intent.getStringExtra("isRead")
        mStatus = intent.getStringExtra("status")

        rl_fee_his.setFitsSystemWindows(true)
        edt_fee_send.filters = arrayOf(EmojiFilter())
        edt_fee_send.setOnEditorActionListener(this)
        edt_fee_send.inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_IME_MULTI_LINE
        edt_fee_send.isSingleLine = false
        // The text wraps over at most two visible lines; sending is handled in onEditorAction.
        edt_fee_send.maxLines = 2

        rv_fee_detail.layoutManager = LinearLayoutManager(this)
        mAdapter = FeeDetailAdapter(this)
        mAdapter!!.setDealWithListener(this)
        rv_fee_detail.adapter = mAdapter
        rv_fee_detail.addItemDecoration(FeeItemDecor(this))

        // Only pull-to-refresh is enabled; forbidRefresh later switches the mode to NONE.
        pl_fee_detail.mode = PtrFrameLayout.Mode.REFRESH
        pl_fee_detail.setPtrHandler(handler)

        iv_fee_img_choose.setOnClickListener(this)
        iv_fee_emoji.setOnClickListener(this)
        eb_fee_send.setItemClickListener(this)
        // Touching the input closes the emoji board. Returning false lets the EditText still
        // handle the touch itself.
        edt_fee_send.setOnTouchListener { _, _ ->
            hideEmojiBoad()
            false
        }
        getPresenter()?.getFeeDetail(mInfoId, mIsRead)
        // A "live_feed_back_add_new" event starts a pull refresh, which reloads through handler.
        // Observation is tied to this activity's lifecycle.
        LiveEventBus.get().with("live_feed_back_add_new", Any::class.java).observe(this, Observer {
            pl_fee_detail?.autoRefresh()
        })
    }

    /**
     * Builds the 10003 item stamped with the current time in the presenter's format; createTime
     * stays null if the presenter is null.
     */
    private fun createFeedData(): FeedBackHis{
        val his = FeedBackHis()
        his.msgType = 10003
        his.createTime = getPresenter()?.getFromate()?.format(Date())
        return his
    }

    /**
     * Appends at most one marker to the loaded page before handing it to the adapter. Status "0"
     * adds the 10003 item once, "1" or "2" add the resolved item unless one was already built, and
     * any other status adds nothing. With a null list nothing is appended, but the flag is still
     * set.
     */
    override fun initData(data: MutableList<FeedBackHis>?) {
        if ("0" == mStatus){
            if (!mHasAddBack) {
                mHasAddBack = true
                data?.add(createFeedData())
            }
        } else if ("1" == mStatus){
            if (!mHasDealed)
                data?.add(createDealedWithItem())
        } else if ("2" == mStatus){
            if (!mHasDealed)
                data?.add(createDealedWithItem())
        }
        mAdapter?.addHisData(data)
    }

    override fun forbidRefresh() {
        pl_fee_detail.mode = PtrFrameLayout.Mode.NONE
    }

    override fun addNewData(data: List<FeedBackHis>?) {
        mAdapter?.addNewData(data)
        edt_fee_send.setText(null)
        // (itemCount ?: 1) - 1 is the last index; it becomes 0 when the adapter is null.
        rv_fee_detail.smoothScrollToPosition((mAdapter?.itemCount ?: 1) - 1)
        // Tells observers of "live_feed_back_refresh" that this history gained items.
        LiveEventBus.get().with("live_feed_back_refresh").post(Any())
    }

    override fun refreshComplete() {
        pl_fee_detail.refreshComplete()
    }

    /**
     * Runs the first time only. It removes the 10003 item, appends the resolved item, scrolls to
     * it and asks the presenter to mark the entry resolved when an id exists. The mHasDealed flag,
     * set in createDealedWithItem, makes later calls return early.
     */
    override fun hasDealedWith() {
        if (mHasDealed)
            return
        removeNotice()
        mAdapter?.addNewData(createDealedWithItem())
        rv_fee_detail.smoothScrollToPosition((mAdapter?.itemCount ?: 1) - 1)
        mInfoId?.let { getPresenter()?.resolved(it) }
    }

    /**
     * Builds the 10004 item, filling in the name and avatar from the presenter's user info and the
     * time in its format.
     */
    private fun createDealedWithItem(): FeedBackHis{
        val his = FeedBackHis().apply {
            createTime = getPresenter()?.getFromate()?.format(Date())
            msgType = 10004
            content = "已解决"
            headUrl = getPresenter()?.getUserInfo()?.headUrl
            userName = getPresenter()?.getUserInfo()?.userName
        }
        if (!mHasDealed)
            mHasDealed = true
        return his
    }

    private fun removeNotice(){
        // This iterates the adapter's list directly and removes only the first 10003 item, then
        // notifies the adapter.
        val mIterator = mAdapter?.data?.iterator()
        mIterator?.apply {
            while (hasNext()){
                if (next().msgType == 10003){
                    remove()
                    mAdapter?.notifyDataSetChanged()
                    return
                }
            }
        }
    }

    /**
     * Unlike hasDealedWith, this adds no item: it drops the 10003 item and makes cl_fee_commit_pt
     * visible if it was gone.
     */
    override fun unDealedWith() {
        removeNotice()
        if (View.GONE == cl_fee_commit_pt.visibility){
            cl_fee_commit_pt.visibility = View.VISIBLE
        }
        rv_fee_detail.smoothScrollToPosition((mAdapter?.itemCount ?: 1) - 1)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_fee_img_choose -> {
                // chooseImage runs here only when the helper reports the permissions as granted.
                // Otherwise onRequestPermissionsResult passes chooseImage as the helper's
                // callback.
                if (PermissionHelper.requestCameraStoragePermissions(this))
                    chooseImage()
            }
            R.id.iv_fee_emoji -> {
                // The keyboard is hidden before the board is shown, so the two do not share the
                // screen.
                if (eb_fee_send.visibility == View.GONE){
                    SoftInputUtil.hideInput(this)
                    eb_fee_send.visibility = View.VISIBLE
                } else {
                    eb_fee_send.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Taps on the emoji board. "/DEL" is sent as a delete key press so it erases like the keyboard
     * would; any other code is inserted through EmojiManager.
     */
    override fun onClick(code: String?) {
        if (code == "/DEL"){
            edt_fee_send.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            EmojiManager.setEmojiText(edt_fee_send, code)
        }
    }

    private fun chooseImage() {
        val intent = Intent(this, PhotoSelectorActivity::class.java)
        // Allows up to 9 photos; the pick comes back to onActivityResult under request code 1002.
        intent.putExtra("limit", 9)
        startActivityForResult(intent, 1002)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // The trimmed text, which may be empty, goes to the presenter together with the entry
            // id.
            getPresenter()?.addTxtHis(edt_fee_send.text?.toString()?.trim(), mInfoId)
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002) {
            val addNew = data?.getSerializableExtra("photos") as ArrayList<String>?
            if (addNew.isNullOrEmpty())
                return
            getPresenter()?.addPhotoHis(addNew, this, mInfoId)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestCameraStoragePermissionResult(this, requestCode, permissions, grantResults, {
            chooseImage()
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On ACTION_DOWN outside the focused EditText, the keyboard is hidden before normal
        // dispatch runs.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.apply {
                if (isShouldHideInput(this, ev)) {
                    if (mSoftInput == null) {
                        mSoftInput = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    }
                    mSoftInput?.hideSoftInputFromWindow(windowToken, 0)
                }
            }
            return super.dispatchTouchEvent(ev)
        } else {
            // Other actions go to the window first and fall back to onTouchEvent only if the
            // window does not consume them.
            if (window.superDispatchTouchEvent(ev))
                return true
            return onTouchEvent(ev)
        }
    }


    /**
     * Compares the touch with the view's bounds in window coordinates, and a point exactly on an
     * edge counts as outside. For example, with left 0 and width 100, x 0 or x 100 returns true.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    private fun hideEmojiBoad(){
        if (eb_fee_send.visibility == View.VISIBLE){
            eb_fee_send.visibility = View.GONE
        }
    }

    /**
     * Every pull-to-refresh reloads the same entry with the original read flag.
     */
    private val handler = object : PtrDefaultHandler(){
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            getPresenter()?.getFeeDetail(mInfoId, mIsRead)
        }
    }


    override fun onDestroy() {
        // Reverts the fitsSystemWindows setting made in onCreate; the ?. skips it if the view is
        // not found.
        rl_fee_his?.setFitsSystemWindows(false)
        super.onDestroy()
    }
}
