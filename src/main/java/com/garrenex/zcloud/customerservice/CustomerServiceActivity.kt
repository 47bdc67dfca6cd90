/*
 * Shows a chat screen with customer service, driven by a presenter that answers through the
 * contract's View methods. Releasing Enter on non-empty text sends it as a question, and the
 * presenter pushes messages back one at a time through insertTalkMessage. Pulling to refresh asks
 * for a page of history, which arrives through showHistory or showEmptyHistory. A global layout
 * listener watches for the soft keyboard and scrolls the talk list when it appears.
 */
package com.garrenex.zcloud.customerservice

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.KeyEvent
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.info.AppSetting
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.bean.customerservice.CustomerServiceTalkBean
import com.garrenex.zcloud.databinding.ActivityCustomerServiceBinding
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.KeyboardUtil
import com.yh.base.ext.postDelay
import kotlin.math.abs

class CustomerServiceActivity : MvpBindingActivity<CustomerServicePresenter, ActivityCustomerServiceBinding>(),
    CustomerServiceContract.View, OnRefreshListener {

    companion object {
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, CustomerServiceActivity::class.java))
        }
    }

    private val mTalkAdapter: CustomerServiceTalkAdapter by lazy { CustomerServiceTalkAdapter() }

    override fun createViewBinding(): ActivityCustomerServiceBinding =
        ActivityCustomerServiceBinding.inflate(layoutInflater)

    override fun createPresenter(): CustomerServicePresenter = CustomerServicePresenter()

    override fun initView() {
        // Registered on the decor view so each layout pass of the window, including keyboard show
        // and hide, reaches KeyboardListener.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardListener())
        viewScope {
            smartRefreshLayout.apply {
                setEnableLoadMore(false)
                setEnableRefresh(true)
                setOnRefreshListener(this@CustomerServiceActivity)
            }
            rvTalk.apply {
                layoutManager = LinearLayoutManager(this@CustomerServiceActivity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = mTalkAdapter
                if(mTalkAdapter.itemCount > 0) {
                    scrollToPosition(mTalkAdapter.itemCount - 1)
                }
            }
            etTalk.filters = arrayOf(EmojiFilter())
            // The listener always returns false, so it never consumes the key event; sending
            // happens only on Enter key-up with non-empty text.
            etTalk.setOnKeyListener { view, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    if(etTalk.text.isNullOrEmpty()) return@setOnKeyListener false
                    KeyboardUtil.hideKeyboard(this@CustomerServiceActivity, view)
                    etTalk.clearFocus()
                    // The text must be read here before setText clears it, or an empty question
                    // would be sent.
                    presenter?.sendUserQuestion(etTalk.text.toString())
                    etTalk.setText("")
                }
                false
            }
        }
    }

    override fun loadData() {
        // Start-up work is handed to the presenter with the stored time this screen was last
        // opened.
        presenter?.checkLastOpenTime(AppSetting.inst.lastOpenCustomerServiceTime)
    }

    override fun insertTalkMessage(customerServiceTalkBean: CustomerServiceTalkBean) {
        mTalkAdapter.insertTalk(customerServiceTalkBean)
        scrollToTalkListBottom()
    }

    override fun showHistory(talkList: List<CustomerServiceTalkBean>) {
        mTalkAdapter.submitList(talkList)
        mBinding.smartRefreshLayout.finishRefresh()
    }

    override fun showEmptyHistory() {
        mBinding.smartRefreshLayout.finishRefresh()
        // Once history runs out, pull-to-refresh is switched off so no further pages are
        // requested.
        mBinding.smartRefreshLayout.setEnableRefresh(false)
    }

    private fun scrollToTalkListBottom() {
        if (mTalkAdapter.itemCount > 0) {
            mBinding.rvTalk.postDelay({
                mBinding.rvTalk.smoothScrollToPosition(mTalkAdapter.itemCount - 1)
            }, 500)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.loadHistory()
    }

    /**
     * Detects the soft keyboard by comparing the real screen height with the bottom of the visible
     * window frame.
     */
    inner class KeyboardListener : ViewTreeObserver.OnGlobalLayoutListener {

        private var isShow: Boolean = false

        override fun onGlobalLayout() {
            val r = Rect()
            //获取当前界面可视部分
            window.decorView.getWindowVisibleDisplayFrame(r)
            //获取屏幕的高度
            val screenHeight = DisplayUtil.realScreenHeight(this@CustomerServiceActivity)

            val keyboardHeight = screenHeight - r.bottom
            // For example, a 2000 px screen with the visible frame ending at 1200 gives 800, above
            // 400, so the keyboard counts as shown; isShow stops the scroll from repeating on
            // later layout passes until the gap drops back, and it stays false while the list is
            // empty.
            if (abs(keyboardHeight) > screenHeight / 5 && !isShow) {
                if(mTalkAdapter.itemCount > 0) {
                    isShow = true
                    mBinding.rvTalk.smoothScrollToPosition(mTalkAdapter.itemCount)
                }
            } else {
                isShow = false
            }
        }
    }
}
