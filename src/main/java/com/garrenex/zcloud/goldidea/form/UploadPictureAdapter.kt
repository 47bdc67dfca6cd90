/*
 * Backs a RecyclerView of chosen picture paths plus an upload tile. Entries equal to "-1" are
 * drawn as the upload tile, and every other entry is drawn as a picture that can be previewed or
 * removed. The adapter never edits mPictures on its own: removals and uploads are reported through
 * onRemoveHandle and uploadHandle, and the caller pushes the new list back with submitList.
 */
package com.garrenex.zcloud.goldidea.form

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.activity.ShowPhotosActivity
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.databinding.ItemGoldIdeaPictureClickUploadBinding
import com.garrenex.zcloud.databinding.ItemGoldIdeaPictureSelectedBinding
import java.util.ArrayList

/**
 * 上传图片
 */
class UploadPictureAdapter(private val context: Context,
                           private val uploadHandle: (() -> Unit),
                           private val onRemoveHandle: ((position: Int) -> Unit))
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maximum picture count; used only for the text on the upload tile.
     */
    private var mLimit = 0
    private val mPictures: MutableList<String> = mutableListOf()

    fun setLimit(limit: Int) {
        this.mLimit = limit
        notifyDataSetChanged()
    }

    /**
     * A null or empty list is ignored and the current items stay; otherwise the list is replaced
     * wholesale and every row is rebound.
     */
    fun submitList(dataList: List<String>?) {
        if (dataList.isNullOrEmpty()) {
            return
        }
        mPictures.clear()
        mPictures.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //100: 点击上传项
        return if (viewType == 100) {
            ClickUploadHolder.create(parent)
        } else {
            PictureHolder.create(parent)
        }
    }

    override fun getItemCount() = mPictures.size

    /**
     * Type 100 selects ClickUploadHolder in onCreateViewHolder, and 1 selects PictureHolder.
     */
    override fun getItemViewType(position: Int): Int {
        //"-1" 占位表示点击上传项
        return if (mPictures[position] == "-1") 100 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PictureHolder) {
            holder.binding.apply {
                ImageLoaderUtil.loadImage(context, mPictures[position], ivPicture)
                //删除
                ivRemove.setOnClickListener {
                    // Passes the position captured at bind time, counted in the full list
                    // including any "-1" entry.
                    onRemoveHandle.invoke(position)
                }
                //点击图片预览
                ivPicture.setOnClickListener {
                    // Previews a copy of the list with the first "-1" removed, so mPictures itself
                    // is unchanged.
                    ShowPhotosActivity.startThisActivity(context, ArrayList(mPictures).apply {
                        remove("-1")
                    }, position, false, false)
                }
            }
        } else if (holder is ClickUploadHolder) {
            holder.binding.apply {
                //上传图片点击
                ivUpload.setOnClickListener {
                    uploadHandle.invoke()
                }
                // For example, a limit of 9 shows 最多9张.
                tvLimit.text = "最多${mLimit}张"
            }
        }
    }


    class PictureHolder(val binding: ItemGoldIdeaPictureSelectedBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): PictureHolder {
                val binding = ItemGoldIdeaPictureSelectedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PictureHolder(binding)
            }
        }
    }

    class ClickUploadHolder(val binding: ItemGoldIdeaPictureClickUploadBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ClickUploadHolder {
                val binding = ItemGoldIdeaPictureClickUploadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ClickUploadHolder(binding)
            }
        }
    }
}
