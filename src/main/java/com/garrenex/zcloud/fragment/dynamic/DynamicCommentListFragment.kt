/*
 * Shows the comments of one dynamic, named by an argument, loading pages through
 * DynamicCommentListProvider, which also deletes and replies and reports back through
 * HandleCallBack. Delete requests are keyed in pendingDels, so each success finds its comment by
 * identity rather than by a position that may have shifted. dynamicId and provider exist only
 * after initMustParam; before that the safe calls on provider do nothing.
 */
package com.garrenex.zcloud.fragment.dynamic

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.DynamicDetailsActivity
import com.garrenex.zcloud.base.fragment.LazyRecyclerViewFragment
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.dialog.CustomDialog
import com.garrenex.zcloud.holder.dynamic.DynamicCommentBinder

/**
 * @desc 动态评论列表页
 *
 */
class DynamicCommentListFragment : LazyRecyclerViewFragment(),
    DynamicCommentListProvider.HandleCallBack {

    companion object {
        /**
         * @param dynamicId 动态ID
         */
        fun getInstance(dynamicId: String): DynamicCommentListFragment {
            val fragment = DynamicCommentListFragment()
            val bundle = Bundle()
            // Read back in initMustParam under the same key; a mismatch leaves dynamicId null.
            bundle.putString("dynamicId", dynamicId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 提供者
     */
    var provider: DynamicCommentListProvider? = null
    /**
     * 动态ID
     */
    var dynamicId: String? = null
    /**
     * 待删除的评论
     */
    private val pendingDels = mutableMapOf<Int, DynamicComment>()
    /**
     * Incremented per delete click, so two deletes of the same comment still get distinct keys.
     */
    private var delSeq = 0

    override fun initMustParam() {
        // Hides the no-more footer and sets the icon and text shown when the list is empty.
        setShowNomore(false)
        setEmptyIconResoursId(R.mipmap.icon_no_comment)
        setEmptyString(getString(R.string.empty_comment_tips))
        dynamicId = arguments?.getString("dynamicId")
        //提供者
        provider = DynamicCommentListProvider(context!!, this, this)
        provider?.setLoadListDataLinsener(this)
    }

    override fun requestListDatas() {
        // pageIndex counts from 1: page 3 with pageSize 10 asks for offset 20.
        val startNum = (pageIndex - 1) * pageSize
        provider?.getCommentList(dynamicId!!, startNum, pageSize)
    }

    override fun regiterBinders() {
        multiTypeAdapter.register(DynamicComment::class.java, DynamicCommentBinder())
    }

    override fun addHolderParams(holder: RecyclerView.ViewHolder, position: Int) {
        super.addHolderParams(holder, position)
        if (holder is DynamicCommentBinder.ViewHolder) {
            //item子控件监听
            holder.setOnItemViewClickListener(object :
                DynamicCommentBinder.OnItemViewClickListener {
                // Only the key goes to the provider; onDelCommentSuccess expects it back to look
                // up which comment to remove.
                override fun itemDelClicked(dynamicComment: DynamicComment) {
                    //删除动态评论
                    val key = delSeq++
                    pendingDels[key] = dynamicComment
                    provider?.delComment(dynamicComment.commentId!!, key)
                }

                override fun itemClicked(dynamicComment: DynamicComment) {
                    reply(dynamicComment)
                }
            })
        }
    }

    /**
     * Row taps and the item's own click both open the reply dialog; non-comment rows do nothing.
     */
    override fun onItemClicked(position: Int) {
        val data = dataSource[position]
        if (data is DynamicComment) {
            reply(data)
        }
    }

    fun reply(dynamicComment: DynamicComment) {
        val dialog = CustomDialog(activity!!, "回复：" + dynamicComment.userName).apply {
            setInputListener_2(object : CustomDialog.InputListener {
                // Replies on the dynamic, addressed to the comment author's userId, with the typed
                // text.
                override fun over(text: String) {
                    //回复动态评论
                    provider?.replyComment(dynamicId!!, text, dynamicComment.userId)
                }
            })
            show()
        }
    }

    override fun onAddCommentSuccess(dynamicComment: DynamicComment) {
        // Inserting at 0 puts new comments first but shifts positions, which is why deletes look
        // comments up by object.
        dataSource.add(0, dynamicComment)
        dataSourceChanged()
    }

    override fun onDelCommentSuccess(index: Int) {
        //评论更新
        val comment = pendingDels.remove(index) ?: return
        // A detached fragment still drops the pending entry but leaves the list untouched.
        if (!isAdded) return
        // indexOf matches by equals; -1 means the comment is already gone.
        val pos = dataSource.indexOf(comment)
        if (pos < 0) return
        dataSource.removeAt(pos)
        dataSourceChanged()
        //  通知详情更新
        if (activity != null && activity is DynamicDetailsActivity) {
            (activity as DynamicDetailsActivity).onDelComment()
        }
    }
}
