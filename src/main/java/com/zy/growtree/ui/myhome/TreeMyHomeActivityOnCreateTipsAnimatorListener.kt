/*
 * Reacts to the end of the owner activity's tip animation. It shows one random tip from mTreeTips
 * and asks the owner's mHandler to post message 100 after 1500 ms. The other callbacks do nothing.
 */
package com.zy.growtree.ui.myhome

import android.animation.Animator
import android.view.View
import android.widget.TextView
import com.zy.growtree.R

/**
 *  用于展示tips的动画变化监听类
 */
class TreeMyHomeActivityOnCreateTipsAnimatorListener(val owner: TreeMyHomeActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * Runs after each tip animation; a null or empty tip list leaves the tip view untouched and
     * schedules nothing.
     */
    override fun onAnimationEnd(animation: Animator) {
       // The check also keeps random() from being called on an empty list, which would throw.
       if(!owner.mTreeTips.isNullOrEmpty()){
           // A random tip whose tipsValue is null skips showing and the delayed hide message.
           val tipsValue = owner.mTreeTips?.random()?.tipsValue
           tipsValue?.let {
               owner.findViewById<TextView>(R.id.tv_tree_tips).text = it
               // A null mHandler still shows the tip but posts nothing.
               owner.findViewById<TextView>(R.id.tv_tree_tips).visibility = View.VISIBLE
               // 1.5秒后发送消息隐藏tips
               owner.mHandler?.sendEmptyMessageDelayed(100, 1500)
           }
       }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {

    }
}
