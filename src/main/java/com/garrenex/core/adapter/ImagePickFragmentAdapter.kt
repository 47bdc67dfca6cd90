/*
 * Same image-picking grid as the Activity version, but hosted by a Fragment. Data items are image
 * paths or URLs, with "-1" as the add tile; delete removes an item, and tapping an image opens
 * PhotoPagerActivity. Before opening PhotoSelectorActivity, it checks the media-read and camera
 * permissions. If either is missing, it shows an explanation popup for MvpFragment hosts, requests
 * both, and starts the picker only when both are granted. Picker results come back to the Fragment
 * with request code 103.
 */
package com.garrenex.core.adapter

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.garrenex.core.R
import com.garrenex.core.activity.PhotoPagerActivity
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.WHImageView
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity

/**
 * fragment.context!! means the adapter must be built while the fragment is attached, otherwise
 * construction throws.
 */
class ImagePickFragmentAdapter(val fragment: Fragment): CommonRvAdapter<String, ImagePickFragmentAdapter.ViewHolder>(fragment.context!!){

    companion object {
        val mMaxImageCount = 9
    }
    private var mCanEdit = true

    /**
     * Because this is lazy, requireActivity is first called on the first add-tile tap, and the
     * same RxPermissions instance is reused after that.
     */
    private val mRxPermissions by lazy { RxPermissions(fragment.requireActivity()) }

    override fun bindHolder(holder: ViewHolder, position: Int, data: String) {
        if (mCanEdit) {
            if (data.equals("-1")) holder.itemView.findViewById<ImageView>(R.id.iv_work_delete).setVisibility(View.GONE)
            else holder.itemView.findViewById<ImageView>(R.id.iv_work_delete).setVisibility(View.VISIBLE)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_work_delete).setVisibility(View.GONE)
        }

        if (data.equals("-1")) {
            ImageLoaderUtil.loadImage(fragment.context, R.mipmap.men_image_add,
                    holder.itemView.findViewById<WHImageView>(R.id.iv_work_image))
        } else {
            ImageLoaderUtil.loadRoundImage(fragment.context, data,
                    holder.itemView.findViewById<WHImageView>(R.id.iv_work_image))
        }
        // Removes the item at the bound position and re-appends the add tile if it was missing, so
        // deleting from a full grid restores the tile.
        holder.itemView.findViewById<ImageView>(R.id.iv_work_delete).setOnClickListener {
            val list = getDatas().toMutableList()
            list.removeAt(position)
            if (!list.contains("-1")) {
                list.add("-1")
            }
            refreshData(list)
        }
        holder.itemView. setOnClickListener {
            if (data.equals("-1")) {
                if (!mCanEdit) return@setOnClickListener

                // itemCount counts the add tile, hence the +1: 5 images plus the tile gives 9 - 6
                // + 1 = 4 remaining slots.
                val limit = mMaxImageCount - itemCount + 1
                if (limit > 0) {
                    // From API 33, image access uses READ_MEDIA_IMAGES; older releases use
                    // READ_EXTERNAL_STORAGE.
                    val permission =
                        if (Build.VERSION.SDK_INT >= 33) { Manifest.permission.READ_MEDIA_IMAGES }
                        else { Manifest.permission.READ_EXTERNAL_STORAGE }

                    if (mRxPermissions.isGranted(permission)
                        && mRxPermissions.isGranted(Manifest.permission.CAMERA) ) {
                        val intent = Intent(fragment.context, PhotoSelectorActivity::class.java)
                        intent.putExtra("limit", limit)
                        fragment.startActivityForResult(intent, 103)
                    } else {
                        if (fragment is MvpFragment<*>) {
                            fragment.showPermissionPop(
                                "摄像头拍照、储存权限说明",
                                "示例学堂需要申请摄像头或本地存储权限，以便进行图片选择和上传。")
                        }
                        // RxPermissions emits true only if every requested permission is granted,
                        // so denying either one leads to the toast branch. The popup is hidden
                        // first in both outcomes.
                        mRxPermissions.request(permission, Manifest.permission.CAMERA)
                            .subscribe {
                                if (fragment is MvpFragment<*>) {
                                    fragment.hidePermissionPop()
                                }
                                if (it == true) {
                                    val intent = Intent(fragment.context, PhotoSelectorActivity::class.java)
                                    intent.putExtra("limit", limit)
                                    fragment.startActivityForResult(intent, 103)
                                } else {
                                    ToastUtil.showToast("请在设置中打开相机和储存权限！")
                                }
                            }
                    }


                } else {
                    ToastUtil.showToast("图片最多只能添加${mMaxImageCount}张")
                }
            } else {
                // Images only, without the add tile, for the full-screen viewer.
                var list = arrayListOf<String>()
                getDatas().forEach { if (it != "-1") {list.add(it)} }
                PhotoPagerActivity.nav(fragment.requireContext(), list, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = getMInflater().inflate(R.layout.common_item_rv_image_up, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    fun setCanNotEdit(){
        mCanEdit = false
        notifyDataSetChanged()
    }


}
