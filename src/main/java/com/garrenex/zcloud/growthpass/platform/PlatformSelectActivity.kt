/*
 * Activity that lists growth platforms and routes the user once one is picked. loadData reads the
 * fromMentor extra and asks the presenter for the platform list, which comes back through
 * showGrowPlatformList into the adapter. Tapping a row requests that platform's sequences. The
 * presenter then answers with hasSequenceData or notSequenceData, which decide where to go next.
 * The page also closes itself whenever a growth_choose_suc event is posted.
 */
package com.garrenex.zcloud.growthpass.platform

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.growthpass.GrPlatformBean
import com.garrenex.zcloud.databinding.ActivityPlatformSelectBinding
import com.garrenex.zcloud.growthguide.home.NGrowthHomeActivity
import com.garrenex.zcloud.growthpass.sequence.LearnSequenceActivity

class PlatformSelectActivity : MvpBindingActivity<PlatformSelectPresenter, ActivityPlatformSelectBinding>(), PlatformSelectContract.View {

    /**
     * 启动本页面
     */
    companion object {
        fun startThisActivity(context: Context) {
            // No fromMentor extra is added here, so a page started this way keeps mFromMentor
            // false.
            Intent(context, PlatformSelectActivity::class.java)
                .let {
                    context.startActivity(it)
                }
        }
    }

    /**
     * Read from the intent in loadData; when true, the page closes after opening the sequence
     * page.
     */
    private var mFromMentor: Boolean = false

    override fun createPresenter(): PlatformSelectPresenter {
        return PlatformSelectPresenter()
    }

    override fun createViewBinding(): ActivityPlatformSelectBinding {
        return ActivityPlatformSelectBinding.inflate(layoutInflater)
    }

    override fun initBeforeSuperOnCreate() {
        setStatBarDark(false)
    }

    override fun initView() {
        mBinding.ivNgrowthBack.setOnClickListener {
            finish()
        }
        mBinding.rvPlatform.layoutManager = LinearLayoutManager(this)
        mBinding.rvPlatform.adapter = mAdapter

        // The observer is bound to this activity's lifecycle, and any post under this key closes
        // the page, including the post made in notSequenceData.
        LiveEventBus.get().with("growth_choose_suc", Any::class.java).observe(this) {
            this.finish()
        }
    }

    private val mAdapter by lazy {
        // The clicked item's typeId is passed as the presenter's orgUnitCode argument.
        PlatformSelectAdapter {
            presenter?.getGrowthSequenceList(it.typeId)
        }
    }

    override fun loadData() {
        mFromMentor = intent.getBooleanExtra("fromMentor", false)
        presenter?.getGrowthPlatformList()
    }

    override fun hasSequenceData(platformTypeId: String) {
        LearnSequenceActivity.startThisActivity(this, platformTypeId, null,null,null, mFromMentor)
        // When mFromMentor is false, this page stays in the back stack beneath the sequence page.
        if (mFromMentor) {
            this.finish()
        }
    }

    override fun notSequenceData(platformTypeId: String) {
        // Only type id "2" continues without sequences: the posted event closes this page through
        // the observer in initView, then the home page is opened with the same id.
        if ("2" == platformTypeId) {
            LiveEventBus.get().with("growth_choose_suc").post(Any())
            NGrowthHomeActivity.startThisActivity(this, "2")
            return
        }

        // Any other platform without sequences shows a toast and stays on this page.
        ToastUtil.showCustomToast("暂无数据信息")
    }

    override fun showGrowPlatformList(platformList: List<GrPlatformBean>) {
        // submitList ignores an empty list, so an empty result leaves the previously shown rows in
        // place.
        mAdapter.submitList(platformList)
    }
}
