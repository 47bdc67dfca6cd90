/*
 * Shows one list that merges server push categories with instant-messaging class conversations.
 * onCreate wires up the adapter and asks for push messages. A non-empty result then triggers the
 * conversation fetch, and those rows are appended and each one enriched with class details. Each
 * such update mutates a row in place, and the view redraws just that position.
 */
package com.garrenex.zcloud.push.msglist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.push.MsgListAdapter
import com.garrenex.zcloud.bean.push.MsgList
import kotlinx.android.synthetic.main.activity_message.*

class MsgListActivity : MvpActvity<MsgListPresenter>(), MsgListContract.View {

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun startThisActivity(context: Context) {
            val starter = Intent(context, MsgListActivity::class.java)
            context.startActivity(starter)
        }
    }

    private var mAdapter: MsgListAdapter? = null

    override fun createPresenter(): MsgListPresenter {
        return MsgListPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)

        // The adapter has to exist before getPushMsg runs; otherwise the null-safe adapter calls
        // in initData and the later callbacks would drop the results.
        mAdapter = MsgListAdapter(this)
        rv_msg_list.layoutManager = LinearLayoutManager(this)
        rv_msg_list.adapter = mAdapter

        presenter?.getPushMsg()
        
    }


    override fun initData(data: List<MsgList>?) {
        mAdapter?.refreshData(data)

        // An empty push list shows the empty state and skips getClassList, so conversations load
        // only when push rows exist.
        if (mAdapter?.itemCount == 0){
            showEmptyStatus(pl_msg_list, R.mipmap.icon_empty_bee, "暂无推送消息")
        }else{
            pl_msg_list.showContent()

            presenter?.getClassList()
        }

    }

    override fun addConversionList(data: MutableList<MsgList>?) {
        
        mAdapter?.loadMoreData(data)

        // Iterates over every adapter row, not just the appended ones, so each index matches the
        // adapter position. Rows whose id is null or empty return early in getClassInfo.
        mAdapter?.datas?.forEachIndexed { index, msgList ->
            presenter?.getClassInfo(msgList, index)
        }

    }

    override fun notifyThisItem(position : Int) {
        mAdapter?.notifyItemChanged(position)
    }
}
