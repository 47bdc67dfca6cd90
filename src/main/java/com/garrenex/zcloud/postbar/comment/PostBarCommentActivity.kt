/*
 * Shows the comment list for a post's answer under a title that counts its comments, and lets the
 * user add a comment through a dialog. onCreate reads the ids and the starting count from the
 * intent and attaches the list fragment. It also subscribes to LiveEventBus events that move the
 * count up or down. Only push launches ask the presenter for the server count. A submitted dialog
 * goes to the presenter, whose success prepends the comment to the fragment and posts an event
 * that this same screen observes to raise its count.
 */
package com.garrenex.zcloud.postbar.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommentDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.core.widget.TitleBarView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.dynamic.detail.comment.DynamicCommentListFragment

/**
 * description:帖子评论列表
 */
class PostBarCommentActivity : MvpActvity<PostBarCommentPresenter>(), PostBarCommentContract.View,
    View.OnClickListener {
    private var mAskId: String? = null
    private var mAnswerId: String? = null
    /**
     * Null until onCreate runs; every update path treats null as 0.
     */
    private var mAnswerCount: Long? = null
    private var mFragment: DynamicCommentListFragment? = null
    private var mIsFromClass: Boolean = false
    /**
     * Created on the first tap and reused on later taps.
     */
    private var mCommentDialog: CommentDialog?=null

    companion object {
        /**
         * Puts all five arguments under the keys that onCreate reads back; isFromPush and
         * isFromClass default to false on both sides.
         */
        fun startThisActivity(
            context: Context,
            askId: String?,
            answerId: String?,
            answerCount: Long,
            isFromPush:Boolean =false,
            isFromClass:Boolean =false
        ) {
            context.startActivity(Intent(context, PostBarCommentActivity::class.java).apply {
                putExtra("askId", askId)
                putExtra("answerId", answerId)
                putExtra("answerCount", answerCount)
                putExtra("isFromPush", isFromPush)
                putExtra("isFromClass", isFromClass)
            })
        }
    }

    override fun createPresenter(): PostBarCommentPresenter? {
        return PostBarCommentPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_postbar_comment)
        mAskId = intent.getStringExtra("askId")
        mAnswerId = intent.getStringExtra("answerId")
        mAnswerCount = intent.getLongExtra("answerCount", 0)
        var isFromPush=intent.getBooleanExtra("isFromPush",false)
        mIsFromClass = intent.getBooleanExtra("isFromClass",false)
        // Looked up by container id so that a restored instance becomes mFragment, and
        // addHeadComment reaches the list that is on screen.
        mFragment = supportFragmentManager.findFragmentById(R.id.fl_pd_comment) as? DynamicCommentListFragment
        if (mFragment == null) {
            mFragment = DynamicCommentListFragment.getInstance(mAnswerId, "2", mAskId, mAnswerId)
            // Added only when the fragment manager has not restored one already.
            supportFragmentManager.beginTransaction().add(R.id.fl_pd_comment, mFragment!!).commit()
        }
        // Shows the count passed in by the caller until a presenter query, if any, replaces it.
        setTitleName()
        findViewById<RoundBgTextView>(R.id.contentTV).setOnClickListener(this)
        //获取评论总数量
        if(isFromPush){
            // Other launches keep the answerCount passed in the intent.
            presenter?.queryPostBarCommentCount(mAnswerId)
        }
        // Observing with this activity as owner ties the subscription to its lifecycle.
        // publishSuccess posts this key, so a comment published here raises a count of 5 to 6.
        LiveEventBus.get().with("postbar_comment_add",String::class.java).observe(this,{
            //帖子评论数量加1
            mAnswerCount = (mAnswerCount ?: 0L)+1
            setTitleName()
        })
        // Same increment as above, fired under the dynamic_comment_add key.
        LiveEventBus.get().with("dynamic_comment_add",String::class.java).observe(this,{
            mAnswerCount = (mAnswerCount ?: 0L)+1
            setTitleName()
        })
        // Each event lowers the count by one, for example from 6 back to 5.
        LiveEventBus.get().with("dynamic_comment_delete",String::class.java).observe(this,{
            //帖子评论数量减1
            mAnswerCount = (mAnswerCount ?: 0L)-1
            setTitleName()
        })
    }

    private fun setTitleName() {
        // A null count renders as 0, and the number passes through NumberUtil.formatNumber before
        // it goes into the title.
        findViewById<TitleBarView>(R.id.tbv_pb_comment).setTitleName("全部${NumberUtil.formatNumber(mAnswerCount ?: 0L)}条评论")
    }

    /**
     * 获取回答评论数量
     */
    override fun initCommentCount(commentCount: Int?) {
        // A null count from the server becomes 0 and overwrites whatever the intent or earlier
        // events had set.
        mAnswerCount = commentCount?.toLong()?:0
        setTitleName()
    }


    override fun onClick(v: View?) {
        if (v?.id == R.id.contentTV) {
            //添加评论
            showCommentDialog()
        }
    }

    override fun publishSuccess(data: DynamicComment?) {
        // Prepends the returned comment to the list; the title count changes through the event
        // posted next, not here.
        mFragment?.addHeadComment(data)
        //发布评论，帖子评论数+1
        LiveEventBus.get().with("postbar_comment_add").post(mAnswerId)
    }

    private fun showCommentDialog() {
        if (mCommentDialog ==null) {
            mCommentDialog = CommentDialog(this)
        }
        // The listener is set again on each tap. It reads the anonymous flag from the dialog when
        // the text is submitted, not when the dialog opens.
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                presenter?.publishComment(mAskId,mAnswerId,text,mCommentDialog?.getAnonymous())
            }

        })
        // Repeated taps while the dialog is open do nothing; class launches never get the
        // anonymous option.
        if (mCommentDialog?.isShowing != true) {
            mCommentDialog?.show()
            if (!mIsFromClass) {
                mCommentDialog?.showAnonymousView()
            }
        }
    }
}
