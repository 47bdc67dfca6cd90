/*
 * Lists the users who liked one dynamic, paging through the lazy recycler base class. getInstance
 * puts the dynamic id into the arguments, and initMustParam reads it and creates the provider.
 * requestListDatas then queries the provider one page at a time. Each DynamicLike row gets a
 * follow-click callback that goes to the provider, and its success redraws the list.
 */
package com.garrenex.zcloud.fragment.dynamic

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.base.fragment.LazyRecyclerViewFragment
import com.garrenex.zcloud.bean.circle.DynamicLike
import com.garrenex.zcloud.holder.dynamic.DynamicLikeBinder

/**
 * 动态点赞列表
 */
class DynamicLikeListFragment : LazyRecyclerViewFragment(), DynamicLikeListProvider.HandleCallBack{
    var provider:DynamicLikeListProvider? = null
    var dynamicId:String? = null

    override fun initMustParam() {
        setShowNomore(false)
        setEmptyIconResoursId(R.mipmap.icon_empty_like)
        setEmptyString(getString(R.string.empty_like_tips))
        // Read from the arguments set by getInstance; requestListDatas needs it to be non-null.
        dynamicId = arguments?.getString("dynamicId")
        provider = DynamicLikeListProvider(context!!,this,this)
    }

    override fun requestListDatas() {
        // Page indexes start at 1, so with a page size of 20, page 1 starts at offset 0 and page 3
        // at offset 40.
        val position:Int = (getPageIndex() - 1) * getPageSize()
        provider?.getLikeList(dynamicId!!, position, getPageSize())
    }

    override fun regiterBinders() {
        multiTypeAdapter.register(DynamicLike::class.java, DynamicLikeBinder())
    }

    override fun addHolderParams(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is DynamicLikeBinder.ViewHolder){
            holder.setAttentionClickLintener(object :DynamicLikeBinder.onAttentionClickLintener{
                override fun attentionClicked(data: DynamicLike) {
                    provider?.attetionOrCancel(data)
                }

            })
        }
    }

    override fun onAttentionHandleSuccess() {
        // Redraws every row rather than only the clicked one, because the callback carries no
        // position.
        multiTypeAdapter.notifyDataSetChanged()
    }

    companion object {
        fun getInstance(dynamicId:String): DynamicLikeListFragment {
            val fragment = DynamicLikeListFragment()
            val bundle = Bundle()
            bundle.putString("dynamicId",dynamicId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
