/*
 * Screen that shows the message history of one suggestion, chosen by the intent extra "id", and
 * lets the user reply with text or photos. Every presenter call receives mId. The presenter calls
 * back into initData, addNewData, refreshComplete, forbidRefresh and deleteSuccess to update the
 * list, the pull layout and the screen. An emoji board and the soft keyboard share the input area,
 * and opening one hides the other. LiveEventBus links it to other screens: any "suggest_change"
 * event closes it, and a successful delete posts the id on "suggest_delete" before closing.
 */
package com.garrenex.zcloud.activity.suggest.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.green.hand.library.EmojiManager
import com.green.hand.library.widget.EmojiBoard
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.ptr.PtrDefaultHandler
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.SoftInputUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.core.widget.MyRelativeLayout
import com.garrenex.core.widget.TitleBarView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.dialog.SuggestDeleteDialog
import com.zy.feedback.adapter.FeeDetailAdapter
import com.zy.feedback.bean.FeedBackHis
import com.zy.feedback.ui.history.detail.FeeItemDecor
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity

/**
 * 建议详情 界面 view 层
 *
 */
class SuggestDetailActivity : MvpActvity<SuggestDetailPresenter>(), SuggestDetailContract.View, View.OnClickListener,
        FeeDetailAdapter.DealCallback, TextView.OnEditorActionListener, EmojiBoard.OnEmojiItemClickListener {

    /**
     * Receives the loaded history through addHisData and appended replies through addNewData.
     */
    private var mAdapter: FeeDetailAdapter? = null
    /**
     * Fetched on the first touch that needs the keyboard hidden, then reused.
     */
    private var mSoftInput: InputMethodManager? = null
    /**
     * Built on the first tap of the title bar's right icon and reused on later taps.
     */
    private var mDeleteDialog: SuggestDeleteDialog? = null
    /**
     * Null when the intent has no "id" extra. It is still passed on to the presenter.
     */
    var mId: String? = null

    /**
     * A pull reloads the same detail. refreshComplete ends the pull animation afterwards.
     */
    private val handler = object : PtrDefaultHandler() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            presenter?.getDetail(mId)
        }
    }

    override fun createPresenter(): SuggestDetailPresenter {
        return SuggestDetailPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_suggest_detail)
        mId = intent.getStringExtra("id")
        val title = intent.getStringExtra("title")
        // Falls back to "详情" when no title extra is given.
        findViewById<TitleBarView>(R.id.tbv_sug_detail).setTitleName(title?:"详情")
        findViewById<ImageView>(R.id.iv_fee_img_choose).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_fee_emoji).setOnClickListener(this)
        findViewById<MyRelativeLayout>(R.id.rl_fee_his).setFitsSystemWindows(true)
        // Assigning the array replaces any filters the field already had.
        findViewById<EditText>(R.id.edt_fee_send).filters = arrayOf(EmojiFilter())   //设置表情过滤器
        findViewById<EditText>(R.id.edt_fee_send).setOnEditorActionListener(this)
        // A text field with a multi-line IME (262144 is TYPE_TEXT_FLAG_IME_MULTI_LINE). Together
        // with setSingleLine(false) and maxLines = 2, text wraps to at most two visible lines.
        findViewById<EditText>(R.id.edt_fee_send).inputType = EditorInfo.TYPE_CLASS_TEXT or 262144
        findViewById<EditText>(R.id.edt_fee_send).setSingleLine(false)
        findViewById<EditText>(R.id.edt_fee_send).maxLines = 2
        findViewById<PullLayout>(R.id.pl_fee_detail).ptrHandler = handler
        mAdapter = FeeDetailAdapter(this)
        mAdapter?.setDealWithListener(this)
        findViewById<RecyclerView>(R.id.rv_fee_detail).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_fee_detail).adapter = mAdapter
        findViewById<RecyclerView>(R.id.rv_fee_detail).addItemDecoration(FeeItemDecor(this))
        findViewById<EmojiBoard>(R.id.eb_fee_send).setItemClickListener(this)  //表情点击事件
        // Refresh stays enabled until forbidRefresh switches the mode to NONE.
        findViewById<PullLayout>(R.id.pl_fee_detail).mode = PtrFrameLayout.Mode.REFRESH
        // Touching the input closes the emoji board so the board and the keyboard are not shown
        // together. Returning false lets the EditText still handle the touch.
        findViewById<EditText>(R.id.edt_fee_send).setOnTouchListener { _, _ ->
            hideEmojiBoad()
            false
        }
        findViewById<TitleBarView>(R.id.tbv_sug_detail).setRightIv(R.mipmap.icon_fun_black){
            if(mDeleteDialog == null){
                mDeleteDialog = SuggestDeleteDialog(this)
            }
            // The listener is set again on each tap and deletes the suggestion with the current
            // mId.
            mDeleteDialog?.setSuggestListener(object : SuggestDeleteDialog.SuggestDeleteCallback {
                override fun deleteSug() {
                    presenter?.deleteSuggest(mId)
                }
            })
            // The dialog is shown only when it is not already showing, so repeated taps do not
            // stack it.
            if(mDeleteDialog?.isShowing?.not() == true){
                mDeleteDialog?.show()
            }
        }
        presenter?.getDetail(mId)
        // The observer is bound to this activity's lifecycle. Any "suggest_change" event closes
        // the screen, whatever its payload.
        LiveEventBus
                .get()
                .with("suggest_change", Any::class.java)
                .observe(this, Observer<Any?> {
                    finish()
                })
    }

    override fun initData(data: List<FeedBackHis>?) {
        mAdapter?.addHisData(data)
    }

    override fun forbidRefresh() {
        findViewById<PullLayout>(R.id.pl_fee_detail).mode = PtrFrameLayout.Mode.NONE
    }

    override fun addNewData(data: List<FeedBackHis>) {
        mAdapter?.addNewData(data)
        findViewById<EditText>(R.id.edt_fee_send).setText(null)
        // Scrolls to the last item. With a null adapter, (1) - 1 gives position 0.
        findViewById<RecyclerView>(R.id.rv_fee_detail).smoothScrollToPosition((mAdapter?.itemCount ?: 1) - 1)
    }

    override fun onClick(v: View?) {
        if(v?.id == R.id.iv_fee_img_choose){
            // When this returns false, the picker is opened later through the callback given in
            // onRequestPermissionsResult.
            if(PermissionHelper.requestCameraStoragePermissions(this)){
                chooseImage()
            }
        }else if(v?.id == R.id.iv_fee_emoji){
            // Toggles the emoji board and hides the keyboard before showing it.
            if(findViewById<EmojiBoard>(R.id.eb_fee_send).visibility == View.GONE){
                SoftInputUtil.hideInput(this)
                findViewById<EmojiBoard>(R.id.eb_fee_send).visibility = View.VISIBLE
            }else{
                findViewById<EmojiBoard>(R.id.eb_fee_send).visibility = View.GONE
            }
        }
    }

    override fun hasDealedWith() {

    }

    override fun unDealedWith() {
        
    }

    /**
     * 表情点击事件
     */
    override fun onClick(code: String?) {
        // "/DEL" from the board becomes a delete key press on the input. Every other code is
        // inserted as emoji text.
        if(code == "/DEL"){
            findViewById<EditText>(R.id.edt_fee_send).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }else{
            EmojiManager.setEmojiText(findViewById<EditText>(R.id.edt_fee_send), code)// 附加表情字符到编辑框内
        }
    }

    /**
     * 选择照片
     */
    private fun chooseImage() {
        val intent = Intent(this, PhotoSelectorActivity::class.java)
        // The picker allows up to 9 photos. Request code 1002 is matched in onActivityResult.
        intent.putExtra("limit", 9)
        startActivityForResult(intent, 1002)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Action id 4 sends the trimmed text together with mId and consumes the event. Any other
        // action returns false and keeps its default handling.
        if(actionId == 4){
            presenter?.addTxtHis(findViewById<EditText>(R.id.edt_fee_send).text?.toString()?.trim()?.toString(), mId)
            return true
        }
        return false
    }

    /**
     * 选择图片 完成
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1002) {
            // Null data or a missing "photos" extra gives null, so nothing is sent. Only a
            // non-empty list reaches the presenter.
            val photos = data?.getSerializableExtra("photos") as ArrayList<String>?
            if(photos?.isNotEmpty() == true){
                presenter?.addPhotoHis(photos, this, mId)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestCameraStoragePermissionResult(this, requestCode, permissions, grantResults,
                { chooseImage() })
    }

    override fun refreshComplete() {
        findViewById<PullLayout>(R.id.pl_fee_detail).refreshComplete()
    }

    override fun deleteSuccess() {
        // The id is posted first so observers can react, and then the screen closes.
        LiveEventBus.get().with("suggest_delete").post(mId)
        finish()
    }

    /**
     * 事件拦截 隐藏输入法
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN checks whether the keyboard should close. Other actions skip
        // super.dispatchTouchEvent and go to the window first, then to onTouchEvent if the window
        // does not handle them.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                if (mSoftInput == null) {
                    mSoftInput = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                }
                mSoftInput?.hideSoftInputFromWindow(v?.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }


    /**
     * 根据触摸点 判断是否隐藏输入法
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Compares the touch point with the focused EditText's bounds in window coordinates, using
        // strict comparisons, so a touch exactly on an edge counts as outside. Example: a field at
        // (0,1500) sized 1080x120, touched at y=1550, gives false; touched at y=1400, it gives
        // true. Focus on anything that is not an EditText gives false.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)

            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width

            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 隐藏表情
     */
    private fun hideEmojiBoad(){
        if(findViewById<EmojiBoard>(R.id.eb_fee_send).visibility == View.VISIBLE){
            findViewById<EmojiBoard>(R.id.eb_fee_send).visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Reverts the setFitsSystemWindows(true) call made in onCreate before the activity is
        // destroyed.
        findViewById<MyRelativeLayout>(R.id.rl_fee_his)?.setFitsSystemWindows(false)
        super.onDestroy()
    }
}
