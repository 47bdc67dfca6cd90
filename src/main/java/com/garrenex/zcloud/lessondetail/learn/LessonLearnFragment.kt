/*
 * Shows the shared posts for one course in a lazily loaded MVP fragment. getInstance stores the
 * course id and title, and initView reads them, builds the adapter with a header and footer, and
 * subscribes to two event-bus channels. onFragmentFirstVisible asks the presenter for the count
 * and the list, which come back through initShareCount and initLearnShareData. Deletion runs from
 * the adapter callback through a confirmation dialog to local removal and then the presenter. The
 * observers are tied to this fragment's lifecycle.
 */
package com.garrenex.zcloud.lessondetail.learn

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingLazyFragment
import com.garrenex.core.info.UserContext
import com.garrenex.core.widget.CommonItemDivider
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.databinding.FragmentLessonLearnBinding
import com.garrenex.zcloud.fragment.me.MeFooterView
import com.garrenex.zcloud.view.lesson.LessonLearnHeadView
import com.zy.mentor.dialog.AsMasterApplyDialog

/**
 * desc   : 学习分享
 */
class LessonLearnFragment : MvpBindingLazyFragment<LessonLearnPresenter, FragmentLessonLearnBinding>(),
    LessonLearnContract.View, LSLessonDetailAdapter.LsDetailCallback {
    private var mCourseId: String? = null
    private var mTitle:String?=null
    private var mAdapter: LSLessonDetailAdapter? = null
    private var mHeaderView: LessonLearnHeadView? = null
    companion object {
        fun getInstance(
                courseId: String?,title:String?
        ): Fragment {
            val arguments = Bundle()
            // These keys must match the ones read back in initView.
            arguments.putString("courseId", courseId)
            arguments.putString("title",title)
            val fragment = LessonLearnFragment()
            fragment.arguments = arguments
            return fragment
        }

    }

    override fun createPresenter(): LessonLearnPresenter {
        return LessonLearnPresenter()
    }

    override fun createViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentLessonLearnBinding {
        return FragmentLessonLearnBinding.inflate(inflater, container, false)

    }

    override fun initView() {
        mCourseId = arguments?.getString("courseId")
        mTitle=arguments?.getString("title")
        mBinding.rvLessonLearn.layoutManager = LinearLayoutManager(context)
        // The fragment registers itself so that delete taps in rows reach onDeleteDynamic.
        mAdapter = LSLessonDetailAdapter(requireContext()).apply { setLsDetailListener(this@LessonLearnFragment) }
        mBinding.rvLessonLearn.adapter = mAdapter
        mBinding.rvLessonLearn.addItemDecoration(CommonItemDivider(Color.parseColor("#DEDEDE"), 1, true))
        mHeaderView = LessonLearnHeadView(requireContext(), mCourseId).apply {
            setCourseName(mTitle)
        }
        mAdapter?.addHeaderView(mHeaderView)
        mAdapter?.addFooterView(MeFooterView(requireContext()))
        // The user is read once here, and the publish observer reuses this snapshot when it
        // reloads.
        val user = UserContext.getUser()
        /*订阅监听发布动态成功*/
        LiveEventBus.get().with("learn_share_publish_suc", String::class.java)
            .observe(this, Observer {
                // Only events carrying this fragment's course id react. The header is marked as
                // shared with "1", and the whole list is fetched again.
                if (it == mCourseId) {
                    /*头部订阅*/
                    mHeaderView?.setIsShareStatus("1")
                    /*列表订阅 通知*/
                    presenter?.getDynamicList(mCourseId, user?.userId)
                }
            })
       LiveEventBus.get().with("dynamic_detail_delete",String::class.java).observe(this,androidx.lifecycle.Observer {
           // Removes at most the first item whose societyId equals the event value, then redraws
           // the whole list. When the adapter or its data is null, the event is ignored.
           val iterator = mAdapter?.datas?.iterator()
           if(iterator!=null){
                while(iterator.hasNext()) {
                    if (iterator.next().societyId == it) {
                        iterator.remove()
                        break;
                    }
                }
               mAdapter?.notifyDataSetChanged();
           }
       })

    }

    /**
     * Loading waits until the fragment is first shown, not until its view is created.
     */
    override fun onFragmentFirstVisible() {
        presenter?.getShareCount(mCourseId)
        val user = UserContext.getUser()
        presenter?.getDynamicList(mCourseId, user?.userId)
    }

    override fun initLearnShareData(data: List<Dynamic>?) {
        // Replaces the adapter's list with the presenter's result.
        mAdapter?.refreshData(data)
    }

    override fun initShareCount(shareCount: Int, isPush: String?) {
        mHeaderView?.setShareCount(shareCount)
        mHeaderView?.setIsShareStatus(isPush)
    }

    private var mDeleteDialog: AsMasterApplyDialog? = null

    override fun onDeleteDynamic(data: Dynamic) {
        // The dialog is created once and reused. Its listener is replaced on every call, so
        // confirming acts on the most recent data.
        if (mDeleteDialog == null)
            mDeleteDialog = AsMasterApplyDialog(requireContext())
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                // The item is removed and the list redrawn before the presenter is asked to
                // delete, so the row disappears without waiting for a result.
                mAdapter?.datas?.remove(data)
                mAdapter?.notifyDataSetChanged()
                presenter?.deleteDynamic(data)

            }
        })
        mDeleteDialog?.showDialog()
        mDeleteDialog?.setRightBtnText("立即删除")
        mDeleteDialog?.setMessageNote("是否删除该条531分享内容？")
    }

}
