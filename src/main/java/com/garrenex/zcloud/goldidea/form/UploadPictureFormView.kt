/*
 * Shows a form field as a three-column grid of picked picture paths plus a trailing "add" cell,
 * and keeps the form bean's localMediaList in step with that grid. setData fills the title, hint,
 * required marker and grid from the bean. Tapping the add cell calls the action given to
 * setUploadAction with the number of free slots. update appends the returned paths and remove
 * drops one picture by its position; both resubmit mLocalPictures, write the paths back to the
 * bean and fire mOnValueChanged.
 */
package com.garrenex.zcloud.goldidea.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormBean
import com.garrenex.zcloud.bean.goldidea.getLimit
import com.garrenex.zcloud.bean.goldidea.getRequired
import com.garrenex.zcloud.databinding.ViewUploadPictureFormBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible

class UploadPictureFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsFormView<ViewUploadPictureFormBinding>(context, attrs, defStyleAttr) {

    companion object {
        // Item that stands for the "add picture" cell in the grid
        const val CLICK_UPLOAD_PLACEHOLDER = "-1"
    }

    private var mUploadHandle: ((limit: Int) -> Unit)? = null

    /**
     * Starts with only the add cell, so an empty grid still offers upload.
     */
    private val mLocalPictures = mutableListOf(CLICK_UPLOAD_PLACEHOLDER)
    private val mAdapter: UploadPictureAdapter by lazy {
        UploadPictureAdapter(context, {
            // Free slots are the limit minus the stored paths: a limit of 9 with 4 stored passes
            // 5, and a missing bean passes 0.
            mUploadHandle?.invoke((mFormData?.getLimit() ?: 0) - (mFormData?.localMediaList?.size ?: 0))
        }) {
            remove(it)
        }
    }

    init {
        mBinding.rvPicture.layoutManager = GridLayoutManager(context, 3)
        mBinding.rvPicture.adapter = mAdapter
    }

    override fun createViewBinding(context: Context): ViewUploadPictureFormBinding {
        return ViewUploadPictureFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setUploadAction(action: (limit: Int) -> Unit) {
        mUploadHandle = action
    }


    override fun setData(formData: GoldIdeaFormBean) {
        super.setData(formData)
        mBinding.apply {
            tvTitle.text =
                if (formData.seq < 0) formData.title else "${formData.seq}.${formData.title}"
            if (formData.tipMsg.isNullOrEmpty()) {
                tvHint.gone()
            } else {
                tvHint.visible()
                tvHint.text = formData.tipMsg
            }
            tvRequired.isVisibleOrGone(formData.getRequired())
        }
        mAdapter.setLimit(formData.getLimit())
        // The list is rebuilt so the placeholder always comes last.
        mLocalPictures.clear()
        formData.localMediaList?.also {
            mLocalPictures.addAll(it)
        }
        mLocalPictures.add(CLICK_UPLOAD_PLACEHOLDER)
        mAdapter.submitList(mLocalPictures)
    }

    fun update(localPictures: List<String>?) {
        if (localPictures.isNullOrEmpty()) {
            return
        }
        mLocalPictures.remove(CLICK_UPLOAD_PLACEHOLDER)
        mLocalPictures.addAll(localPictures)
        // The size is checked after the placeholder is removed, so with a limit of 3 and 3 paths
        // no add cell is shown.
        if (mLocalPictures.size < (mFormData?.getLimit() ?: 0)) {
            mLocalPictures.add(CLICK_UPLOAD_PLACEHOLDER)
        }
        mAdapter.submitList(mLocalPictures)
        val list = mutableListOf<String>()
        // New paths are appended to the bean's earlier ones instead of replacing them.
        list.addAll(mFormData?.localMediaList ?: emptyList())
        list.addAll(localPictures)
        mFormData?.localMediaList = list
        mOnValueChanged?.invoke(mFormData)
    }

    private fun remove(position: Int) {
        // Out-of-range positions are ignored.
        if (position in 0..mLocalPictures.size - 1) {
            mLocalPictures.removeAt(position)
            // Removing a picture frees a slot, so the add cell comes back if the limit had hidden
            // it.
            if (!mLocalPictures.contains(CLICK_UPLOAD_PLACEHOLDER)) {
                mLocalPictures.add(CLICK_UPLOAD_PLACEHOLDER)
            }
            mAdapter.submitList(mLocalPictures)
            val newList = mutableListOf<String>()
            newList.addAll(mLocalPictures)
            newList.remove(CLICK_UPLOAD_PLACEHOLDER)
            mFormData?.localMediaList = newList
            mOnValueChanged?.invoke(mFormData)
        }
    }
}
