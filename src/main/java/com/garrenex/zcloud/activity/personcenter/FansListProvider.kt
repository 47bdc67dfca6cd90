/*
 * Loads a user's follow/fans rows through FansListRequester for userId, binds them with
 * FansBinder, and hooks each row's attention button to a follow or unfollow post. The post runs on
 * the io scheduler; the result comes back on the main thread, where followStatus is changed and
 * display() redraws the list, or a short toast shows the error.
 */
package com.garrenex.zcloud.activity.personcenter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.mm.http.AbstractDataRepo
import com.mm.http.NormalObserver
import com.garrenex.core.http.Constants
import com.garrenex.core.widget.RecyclerLayout
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.bean.personcenter.Fans
import com.garrenex.zcloud.fragment.dynamic.AbsProvider
import com.garrenex.zcloud.fragment.dynamic.ListDataRequester
import com.garrenex.zcloud.fragment.request.personcenter.FansListRequester
import com.garrenex.zcloud.holder.personcenter.FansBinder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 关注或粉丝
 */

class FansListProvider(var context: Context, recyclerLayout: RecyclerLayout, var userId: String)
    : AbsProvider(context, recyclerLayout) {

    override fun getRequester(): ListDataRequester {
        return FansListRequester(userId)
    }

    override fun registerHolders() {
        mAdapter?.register(Fans::class.java, FansBinder())
    }

    override fun onVHBind(holder: RecyclerView.ViewHolder, position: Int) {
        super.onVHBind(holder, position)
        // Only FansBinder.ViewHolder rows get the listener, and it is set again on each bind, so
        // the callback gets the data of the row now shown.
        if (holder is FansBinder.ViewHolder) {
            holder.setAttentionClickLintener(object : FansBinder.onAttentionClickLintener {
                override fun attentionClicked(data: Fans) {
                    attetionOrCancel(data)
                }
            })
        }
    }

    /**
     * Left empty: all listener setup happens at bind time.
     */
    override fun onVHCreate(vh: RecyclerView.ViewHolder) {
    }

    fun attetionOrCancel(dynamicLike: Fans) {
        val params = mutableMapOf<String, String>()
        // userId must be non-null, or !! throws before any request is sent.
        params["followUserId"] = dynamicLike.userId!!
        //0=关注 1=取关
        val type = (if (dynamicLike.followStatus == null || dynamicLike.followStatus != 2) "0" else "1")
        params["followType"] = type
        AbstractDataRepo.post<Void>(url = Constants.URL_PERSON_ATTENTION, params = params)
                .subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NormalObserver<Void>() {
                    // The local status changes only after the server reports success, so a failed
                    // call leaves the row unchanged. For example, after "1" succeeds, status
                    // becomes 0.
                    override fun next(data: Void?) {
                        if (type == "1") {  //取消关注
                            dynamicLike.followStatus = 0
                        } else {  //点击关注
                            dynamicLike.followStatus = 2
                        }
                        display()
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ZToast.showShortToast(context, errorMsg)
                    }
                })
    }
}
