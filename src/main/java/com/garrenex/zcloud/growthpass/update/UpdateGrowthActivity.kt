/*
 * Shows a three-column grid of sequences for the platform passed in the "platform" extra and lets
 * the user pick one. On confirm it opens GrowthLineActivity with the chosen id, title and
 * platform. onCreate wires the adapter, subscribes to the "growth_choose_suc" bus event, then asks
 * the presenter for the list. The presenter answers through initSequenceData, which refills mDatas
 * and refreshes the adapter. The choice lives in mSequenceId and mSequenceTitle, which the
 * adapter's chooseSequence callback sets.
 */
package com.garrenex.zcloud.growthpass.update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.growthpass.LearnSeqAdapter
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo
import com.garrenex.zcloud.growthpass.growth.GrowthLineActivity

/**
 * Describe:修改成长路径（废弃不需要）
 */
@Deprecated("没用了吧")
class UpdateGrowthActivity : MvpActvity<UpdateGrowthPresenter>(), UpdateGrowthContract.View, View.OnClickListener,
        LearnSeqAdapter.LearnSequenceChooseCallback {

    /**
     * Holds the last list delivered by initSequenceData, which is handed to mAdapter.
     */
    private var mAdapter: LearnSeqAdapter? = null
    /**
     * Created on the first initSequenceData call and then cleared and refilled in place, so the
     * adapter always receives the same list instance.
     */
    private var mDatas: MutableList<GrowthSequenceInfo>? = null
    private var mPlatform: String? = null
    private var mSequenceId: String? = null
    private var mSequenceTitle: String? = null

    companion object {
        /**
         * The platform must be non-null, because onCreate reads it back under the same "platform"
         * key and dereferences it with !!.
         */
        fun startThisActivity(context: Context, platform: String?) {
            val intent = Intent(context, UpdateGrowthActivity::class.java)
            intent.putExtra("platform", platform)
            context.startActivity(intent)
        }
    }

    override fun createPresenter() = UpdateGrowthPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_growth_update)

        //平台名称
        mPlatform = intent.getStringExtra("platform")

        //确认
        findViewById<TextView>(R.id.tv_sequence_confirm).setOnClickListener(this)

        //初始化学习序列列表
        mAdapter = LearnSeqAdapter(this)
        // The listener is set before the adapter is attached, so any tap on a row reaches
        // chooseSequence.
        mAdapter!!.setChooseTypeListener(this)
        findViewById<RecyclerView>(R.id.rv_learn_seq).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_learn_seq).adapter = mAdapter

        //更新成长路径成功事件
        LiveEventBus.get().with("growth_choose_suc", Any::class.java)
                .observe(this, Observer<Any> {
                    // The observer is bound to this activity's lifecycle, and any post of the
                    // event closes the screen, whatever its payload.
                    finish()
                })

        //学习序列列表
        presenter?.getGrowthSequenceList(mPlatform!!)
    }

    override fun getGrowthSequenceSuccess(data: MutableList<GrowthSequenceInfo>?) {

    }

    override fun initSequenceData(data: List<GrowthSequenceInfo>?) {
        if (mDatas == null) mDatas = ArrayList() else if (mDatas!!.isNotEmpty()) mDatas!!.clear()
        // Null and empty input both show the empty state. mDatas stays empty, and the refresh
        // below still runs, so old rows are cleared.
        if (data == null || data.isEmpty()) {
            val drawable = ResourcesCompat.getDrawable(resources,
                    R.mipmap.icon_empty_bee, null)
            findViewById<ProgressLayout>(R.id.pl_learn_seq)?.showEmpty(drawable, "暂无序列")
        } else {
            findViewById<ProgressLayout>(R.id.pl_learn_seq)?.showContent()
            mDatas?.addAll(data)
        }
        // This runs on both branches, so the grid always matches the latest response.
        mAdapter?.refreshData(mDatas)
        ToastUtil.showCustomToast("" + mDatas?.size)
    }

    override fun onClick(v: View?) {
        when {
            v?.id == R.id.tv_sequence_confirm -> {
                // Confirm is ignored until a sequence has been chosen. The title may still be null
                // when it is passed on.
                if (mSequenceId != null) {
                    //调整点兵界面
                    GrowthLineActivity.startThisActivity(this, mSequenceId, mSequenceTitle,
                            mPlatform)
                }
            }
        }
    }

    /**
     * Each tap overwrites the previous choice, so the last one tapped is used. The position is not
     * kept.
     */
    override fun chooseSequence(sequence: GrowthSequenceInfo, position: Int) {
        //选择的序列
        mSequenceId = sequence.id
        mSequenceTitle = sequence.title
    }
}
