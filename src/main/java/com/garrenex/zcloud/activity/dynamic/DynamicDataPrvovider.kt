/*
 * Supplies a RecyclerLayout-backed list of circle posts (dynamics), either a circle feed or one
 * user's posts, through the AbsProvider base class. The constructor used picks the mode and sets
 * the inputs for the lazily built ListDataRequester. Binders are registered per post class, and
 * each bound DynamicViewHolder routes its delete and like clicks back here. Network results and
 * outside updates change the shared mNetDatas list in place, and each path calls display() to
 * redraw.
 */
package com.garrenex.zcloud.activity.dynamic

import android.content.Context
import android.text.TextUtils

import androidx.recyclerview.widget.RecyclerView

import com.mm.http.AbstractDataRepo
import com.mm.http.NormalObserver
import com.mm.http.SimpleObserver
import com.garrenex.core.http.Constants
import com.garrenex.core.widget.RecyclerLayout
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicLike
import com.garrenex.zcloud.bean.circle.LessonDynamic
import com.garrenex.zcloud.bean.circle.PictureDynamic
import com.garrenex.zcloud.bean.circle.SinglePictureDynamic
import com.garrenex.zcloud.bean.circle.TextDynamic
import com.garrenex.zcloud.dialog.LoadingDialog
import com.garrenex.zcloud.fragment.dynamic.AbsProvider
import com.garrenex.zcloud.fragment.dynamic.ListDataRequester
import com.garrenex.zcloud.fragment.request.dynamic.DynamicListRequester
import com.garrenex.zcloud.fragment.request.dynamic.PersonDynamicListRequester
import com.garrenex.zcloud.holder.dynamic.DynamicViewHolder
import com.garrenex.zcloud.holder.dynamic.LessonDynamicBinder
import com.garrenex.zcloud.holder.dynamic.PictureDynamicBinder
import com.garrenex.zcloud.holder.dynamic.SinglePictureDynamicBinder
import com.garrenex.zcloud.holder.dynamic.TextDynamicBinder
import com.garrenex.zcloud.util.ProjectUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DynamicDataPrvovider(context: Context, recyclerLayout: RecyclerLayout) : AbsProvider(context, recyclerLayout) {

    /**
     * Cached requester; reset to null to force a rebuild from the current fields.
     */
    private var mListRequester: ListDataRequester? = null

    /**
     * Chooses the requester kind; the userId constructor sets it to false.
     */
    var isDynamicListPage = true

    var type: Int? = null

    var societyIds: String? = null

    var userId: String? = null

    /**
     * Feed mode: type must be set here because getRequester dereferences it with !!.
     */
    constructor(context: Context, recyclerLayout: RecyclerLayout, type: Int, societyIds: String?) : this(context, recyclerLayout) {
        this.type = type
        this.societyIds = societyIds
    }

    constructor(context: Context, recyclerLayout: RecyclerLayout, userId: String?) : this(context, recyclerLayout) {
        this.userId = userId
        isDynamicListPage = false
    }

    /**
     * Builds the requester once and reuses it. If isDynamicListPage is true while type is still
     * null, as after the primary constructor alone, the !! throws.
     */
    override fun getRequester(): ListDataRequester {
        if (mListRequester == null) {
            if (isDynamicListPage) {
                mListRequester = DynamicListRequester(type!!, societyIds)
            } else {
                mListRequester = PersonDynamicListRequester(userId)
            }
        }
        return mListRequester!!

    }

    fun getListRequester(): ListDataRequester? {
        return mListRequester
    }

    /**
     * 切换圈子时，重新加载数据
     */
    fun reloadByNewCircleId(circleId: String?) {
        this.societyIds = circleId
        mListRequester = null
        reload()
    }

    override fun registerHolders() {
        mAdapter?.register(TextDynamic::class.java, TextDynamicBinder(null))
        mAdapter?.register(PictureDynamic::class.java, PictureDynamicBinder(null))
        mAdapter?.register(SinglePictureDynamic::class.java, SinglePictureDynamicBinder(null))
        mAdapter?.register(LessonDynamic::class.java, LessonDynamicBinder(null))
    }

    /**
     * A new listener is attached on every bind, so a recycled holder always reports the post it
     * currently shows.
     */
    override fun onVHBind(holder: RecyclerView.ViewHolder, position: Int) {
        super.onVHBind(holder, position)

        if (holder is DynamicViewHolder) {
            holder.setOnClickListener(object : DynamicViewHolder.onBtnClickListener {
                override fun onDelClicked(dynamic: Dynamic) {
                    delDynamic(dynamic)
                }

                override fun onLikeBtnClicked(dynamic: Dynamic) {
                    like(dynamic)
                }

            })

        }
    }

    fun like(dynamic: Dynamic) {
        var url = Constants.URL_DYNAMIC_PRAISE
        var params: MutableMap<String, String> = mutableMapOf()
        params.put("societyId", dynamic.societyId!!)
        // Toggles against the current state: praiseStatus "1" sends type "0", and any other value,
        // including null, sends "1".
        val type = if (dynamic.praiseStatus == "1") "0" else "1"
        params.put("type", type)
        AbstractDataRepo.post<DynamicLike>(url = url, header = null, params = params, jsonMediaType = true, usePublic = true)
                .subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NormalObserver<DynamicLike>() {
                    // The local post is left unchanged when the request fails.
                    override fun error(code: String?, errorMsg: String?) {
                        ZToast.showShortToast(mContext, errorMsg)
                    }

                    override fun next(data: DynamicLike?) {
                        if (data == null) {
                            return
                        }
                        // Example: a post with praiseStatus "1" and praiseNum 5 sends "0", so on
                        // success it becomes 6 with status "0" and the animation flag set.
                        if (type == "1") {
                            dynamic.praiseNum -= 1
                            dynamic.praiseStatus = "1"
                            dynamic.doGoodAnimation = false
                        } else {
                            dynamic.praiseNum += 1
                            dynamic.praiseStatus = "0"
                            dynamic.doGoodAnimation = true
                        }
                        changeLike(dynamic, data)
                    }
                })
    }

    /**
     * The post is removed locally only after the server call succeeds, and the dialog is dismissed
     * on both success and error.
     */
    fun delDynamic(dynamic: Dynamic) {
        var url = Constants.URL_DELETE_DYNAMIC
        var params: MutableMap<String, String> = mutableMapOf()
        params.put("societyId", dynamic.societyId!!)
        val loadingDialog = LoadingDialog.Builder(mContext)
                .setMessage("正在删除...")
                .setCancelOutside(true)
                .create()

        loadingDialog.show()

        AbstractDataRepo.post<Void>(url = url, header = null, params = params, jsonMediaType = true, usePublic = true)
                .subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<Void>() {
                    override fun error(errorMsg: String?) {
                        loadingDialog.dismiss()
                        ZToast.showShortToast(mContext, errorMsg)
                    }

                    override fun next(data: Void?) {
                        loadingDialog.dismiss()
                        // Removal uses equality against the same object passed in from the holder.
                        mNetDatas.remove(dynamic)
                        display()
                    }
                })
    }

    /**
     * Out-of-range positions, including any position on an empty list, are ignored without
     * redrawing.
     */
    fun deletePosition(position: Int) {
        if (position >= 0 && position < mNetDatas.size) {
            mNetDatas.removeAt(position)
            display()
        }
    }

    /**
     * 同步指定动态的点赞、评论、分享数据并刷新
     */
    fun notifyChange(dynamic: Dynamic) {
        for (data in mNetDatas) {
            if (data !is com.garrenex.zcloud.bean.circle.Dynamic) {
                continue
            }
            if (dynamic.societyId == data.societyId) {
                data.praiseNum = dynamic.praiseNum
                data.commentNum = dynamic.commentNum
                data.praiseStatus = dynamic.praiseStatus
                data.shareNum = dynamic.shareNum
                break
            }
        }

        display()
    }

    /**
     * Applies the result of like(): it copies status and count into the matching list entry, then
     * edits its comma-separated liker avatar list using the avatar the server returned.
     */
    fun changeLike(dynamic: Dynamic, dynamicLike: DynamicLike) {
        val headUrl = dynamicLike.headUrl
        for (data in mNetDatas) {
            if (data !is Dynamic) {
                continue
            }
            if (data.societyId == dynamic.societyId) {

                data.praiseStatus = dynamic.praiseStatus
                data.praiseNum = dynamic.praiseNum

                // Without a returned avatar only the counts change.
                if (TextUtils.isEmpty(headUrl)) {
                    display()
                } else {
                    var headUrls = data.headUrls
                    // Status "1" removes the avatar, e.g. "a,b" minus "b" gives "a". List remove
                    // drops only the first matching entry, and an empty headUrls is left as is.
                    if (data.praiseStatus == "1") {
                        if (!TextUtils.isEmpty(headUrls)) {
                            var headList = headUrls?.split(",")?.toMutableList()
                            headList?.remove(headUrl)
                            data.headUrls = ProjectUtil.listToString(headList!!, ",")
                        }
                    } else {
                        // Any other status appends the avatar, or makes it the whole list when
                        // there were none.
                        if (!TextUtils.isEmpty(headUrls)) {
                            var headList = headUrls?.split(",")?.toMutableList()
                            headList?.add(headUrl!!)
                            data.headUrls = ProjectUtil.listToString(headList!!, ",")
                        } else {
                            data.headUrls = headUrl
                        }
                    }

                    display()
                }

                break
            }
        }
    }

}
