/*
 * Shows the friend list in a bottom sheet that only supports pull-up loading of more pages. The
 * host calls initView to reset the paging state and setFriendData to deliver each page, and calls
 * loadMoreComplete to end the loading indicator. Pulling up asks the host for the next page
 * through FriendCallback. Row clicks and the add-friend button are also passed on through that
 * callback. setFriendData only fills the list after onCreate has created the adapter.
 */
package com.zy.growtree.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.DisplayUtil
import com.zy.growtree.R
import com.zy.growtree.adapter.TreeFriendsAdapter
import com.zy.growtree.bean.TreeFriends
import kotlinx.android.synthetic.main.tree_dialog_friends.*

/**
 * 好友列表弹框
 */
class TreeFriendDialog(context: Context) : BottomSheetDialog(context), TreeFriendsAdapter.lookFriendHomeCallback{

	private val mFriendRefreshManager = RefreshManager()
	private var mFriendAdapter: TreeFriendsAdapter? = null

	private var mCallback:FriendCallback? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.tree_dialog_friends)
		val attributes = window?.attributes
		attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
		// A dim amount of zero leaves the screen behind the sheet undimmed.
		attributes?.dimAmount = 0f
		window?.findViewById<View>(R.id.design_bottom_sheet)
			?.setBackgroundResource(R.color.transparent)
		window?.attributes = attributes
		window?.setGravity(Gravity.BOTTOM)
		window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(context, 516f).toInt())
		// The peek height matches the 516dp window height, so the sheet opens fully expanded.
		behavior.peekHeight = DisplayUtil.dp2px(context, 516f).toInt()
		mFriendAdapter = TreeFriendsAdapter(context).apply {
			setLookHomeListener(this@TreeFriendDialog)
		}
		// Only load-more is enabled, which is why onRefreshBegin below is empty.
		srl_tree_friend.mode= PtrFrameLayout.Mode.LOAD_MORE
		srl_tree_friend.setPtrHandler(handler)
		rv_tree_friend.layoutManager = LinearLayoutManager(context)
		rv_tree_friend.adapter = mFriendAdapter

		tv_tree_add_friend.setOnClickListener {
			mCallback?.goSquar()
		}

	}

	fun initView(){
		mFriendRefreshManager.refresh()
	}

	fun setFriendData(data: List<TreeFriends>?) {
		// When the manager is in refresh state, the new page replaces the old rows; otherwise it
		// is appended, so a second page of 10 after a first page of 10 gives 20 rows.
		if (mFriendRefreshManager.isRefresh) mFriendAdapter?.datas?.clear()
		mFriendAdapter?.loadMoreData(data)

		// The empty placeholder is chosen by the adapter's total count after the merge, not by the
		// size of this page.
		if (mFriendAdapter?.itemCount==0){
			pl_tree_friend?.showEmpty(context.resources.getDrawable(R.mipmap.icon_empty_bee),"暂无好友")
		}else{
			pl_tree_friend?.showContent()
		}

	}

	fun loadMoreComplete(){
		srl_tree_friend?.refreshComplete()
	}

	private val handler = object : PtrDefaultHandlerWithLoadMore() {
		override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
			// loadMore runs before startNum is read, so the host receives the offset for the next
			// page.
			mFriendRefreshManager.loadMore()
			mCallback?.loadMoreFriend(mFriendRefreshManager.startNum)
		}

		override fun onRefreshBegin(frame: PtrFrameLayout?) {}
	}

	// Passes a row's visit request from the adapter on to the host.
	override fun lookHome(friendId: String,isMyself: Boolean,isOpenTree: Boolean) {
		mCallback?.lookHome(friendId,isMyself,isOpenTree)
	}

	fun setFriendListener(listener: FriendCallback){
		mCallback = listener
	}

	interface FriendCallback{
		fun loadMoreFriend(startNum: Int)
		fun lookHome(friendId: String,isMyself: Boolean,isOpenTree: Boolean)
		fun goSquar()
	}

}
