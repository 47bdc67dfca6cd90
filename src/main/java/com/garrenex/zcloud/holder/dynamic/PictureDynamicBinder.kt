/*
 * Binds a picture post into a multitype list adapter. onCreateViewHolder picks one of two layouts
 * depending on whether target is set, and onBindViewHolder builds a Glide loader from the item
 * view's context and hands the item, loader, target and mIsDynamic to ViewHolder.bind. When target
 * is null, bind fills up to three preview thumbnails from the comma-separated linkAddr and opens
 * ShowPhotosActivity on a tap. Otherwise it only sets up a three-column grid RecyclerView. All tap
 * listeners read and write the imported lastClickTime, so a second tap within 500 ms of a launch
 * is ignored.
 */
package com.garrenex.zcloud.holder.dynamic

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.activity.ShowPhotosActivity
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.PictureDynamic
import com.garrenex.zcloud.util.GlideImageLoader
import com.garrenex.zcloud.view.SpacesItemDecoration
import com.garrenex.zcloud.view.Views

import me.drakeet.multitype.ItemViewBinder

/**
 * 发布动态的圖片
 */
class PictureDynamicBinder(var target : String?, var mIsDynamic: Int = -2) : ItemViewBinder<PictureDynamic, PictureDynamicBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: PictureDynamic) {
        // The loader is tied to whatever context the item view carries; a context matching neither
        // branch leaves the loader null.
        val imageLoader: GlideImageLoader? = when {
            holder.itemView.context is Fragment -> GlideImageLoader(holder.itemView.context as Fragment)
            holder.itemView.context is Activity -> GlideImageLoader(holder.itemView.context as Activity)
            else -> null
        }
        // The !! makes binding throw when no loader was built, so the item view's context must
        // match one of the branches above.
        holder.bind(item, imageLoader!!, target,mIsDynamic)
    }

    /**
     * The holder runs every findViewById in its constructor and assigns the results to non-null
     * types, so both layouts must contain all six ids or building the holder throws.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        if (target != null){//链接
            return ViewHolder(inflater.inflate(R.layout.item_dynamic_details_picture, parent, false))
        }
        return ViewHolder(inflater.inflate(R.layout.item_dynamic_multi_picture, parent, false))
    }

    /**
     * Views are looked up once per holder and reused across binds. Every branch of bind therefore
     * sets the visibility it needs instead of relying on the inflated defaults.
     */
    class ViewHolder(itemView: View) : DynamicViewHolder(itemView) {

        val pictureOneIV: ImageView = itemView.findViewById(R.id.pictureOneIV)
        val pictureTwoIV: ImageView = itemView.findViewById(R.id.pictureTwoIV)
        val threeFL: FrameLayout = itemView.findViewById(R.id.threeFL)
        val pictureThreeIV: ImageView = itemView.findViewById(R.id.pictureThreeIV)
        val pictureCountTV: TextView = itemView.findViewById(R.id.pictureCountTV)

        val recyclerView: RecyclerView = itemView.findViewById(R.id.pictruesRecyclerView)

        /**
         * super.bind runs first so the shared parts of the post are filled before the picture
         * views.
         */
        override fun bind(data: Dynamic, imageLoader: GlideImageLoader, target: String?, isDynamic : Int) {
            super.bind(data, imageLoader,target ,isDynamic )
            // linkAddr must be non-null, and the thumbnail branches below read indices up to
            // min(imageNum, 3) - 1. For example, "a,b,c" gives three entries, enough for imageNum
            // 3 or more; a list shorter than imageNum requires throws.
            val imageList = data.linkAddr!!.split(",")
            if (target == null){
                when {
                    // Three or more images show the first three thumbnails. The third sits inside
                    // threeFL together with the count overlay.
                    data.imageNum >= 3 -> {
                        pictureOneIV.visibility = View.VISIBLE
                        pictureTwoIV.visibility = View.VISIBLE
                        threeFL.visibility = View.VISIBLE
                        imageLoader.loadImage(imageList[0],R.drawable.def_image,R.drawable.def_image,pictureOneIV)
                        imageLoader.loadImage(imageList[1],R.drawable.def_image,R.drawable.def_image,pictureTwoIV)
                        imageLoader.loadImage(imageList[2],R.drawable.def_image,R.drawable.def_image,pictureThreeIV)
                        // For imageNum 5 the count text reads "2" and the half background shows.
                        // For imageNum exactly 3 both stay hidden.
                        pictureCountTV.visibility = if (data.imageNum > 3) View.VISIBLE else View.GONE
                        itemView.findViewById<TextView>(R.id.tv_pics_half_bg).visibility = if (data.imageNum > 3) View.VISIBLE else View.GONE
                        if (data.imageNum > 3) {
                            pictureCountTV.text = (data.imageNum - 3).toString()
                        }
                        // Each listener opens the viewer on the full list at the tapped position.
                        // lastClickTime is updated only after a launch, so rapid taps start a
                        // single viewer.
                        pictureOneIV.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                if (System.currentTimeMillis() - lastClickTime > 500) {
                                    ShowPhotosActivity.startThisActivity(context,imageList.toList(),0)
                                    lastClickTime = System.currentTimeMillis()
                                }
                            }
                        })
                        pictureTwoIV.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                if (System.currentTimeMillis() - lastClickTime > 500) {
                                    ShowPhotosActivity.startThisActivity(context,imageList.toList(),1)
                                    lastClickTime = System.currentTimeMillis()
                                }
                            }
                        })
                        // The listener sits on the frame rather than the image, so a tap on the
                        // count overlay also opens position 2.
                        threeFL.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                if (System.currentTimeMillis() - lastClickTime > 500) {
                                    ShowPhotosActivity.startThisActivity(context,imageList.toList(),2)
                                    lastClickTime = System.currentTimeMillis()
                                }
                            }
                        })

                    }

                    // INVISIBLE rather than GONE keeps threeFL's space in the row while hiding it.
                    // The count text is cleared because a recycled holder may still carry "+n"
                    // text from a three-image post.
                    data.imageNum == 2 -> {
                        threeFL.visibility = View.INVISIBLE
                        pictureOneIV.visibility = View.VISIBLE
                        pictureTwoIV.visibility = View.VISIBLE
                        pictureCountTV.text = null
                        imageLoader.loadImage(imageList[0],R.drawable.def_image,R.drawable.def_image,pictureOneIV)
                        imageLoader.loadImage(imageList[1],R.drawable.def_image,R.drawable.def_image,pictureTwoIV)

                        pictureOneIV.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                if (System.currentTimeMillis() - lastClickTime > 500) {
                                    ShowPhotosActivity.startThisActivity(context,imageList.toList(),0)
                                    lastClickTime = System.currentTimeMillis()
                                }
                            }
                        })
                        pictureTwoIV.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                if (System.currentTimeMillis() - lastClickTime > 500) {
                                    ShowPhotosActivity.startThisActivity(context,imageList.toList(),1)
                                    lastClickTime = System.currentTimeMillis()
                                }
                            }
                        })

                    }

                    else -> {
                        // This branch covers imageNum 1 and anything below it. split always
                        // returns at least one element, so index 0 exists. The second and third
                        // slots stay INVISIBLE.
                        threeFL.visibility = View.INVISIBLE
                        pictureTwoIV.visibility = View.INVISIBLE
                        pictureOneIV.visibility = View.VISIBLE
                        pictureCountTV.text = null
                        imageLoader.loadImage(imageList[0],R.drawable.def_image,R.drawable.def_image,pictureOneIV)
                        pictureOneIV.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                if (System.currentTimeMillis() - lastClickTime > 500) {
                                    ShowPhotosActivity.startThisActivity(context,imageList.toList(),0)
                                    lastClickTime = System.currentTimeMillis()
                                }
                            }
                        })
                    }
                }
            }else{
                // Runs on every bind; the 6 dp spacing decoration is added only once per list, so
                // a recycled holder keeps a single decoration.
                recyclerView.layoutManager = GridLayoutManager(context, 3)
                // The grid is set up here but no adapter is attached in this method.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(
                        SpacesItemDecoration(
                            Views.dp2px(
                                context,
                                6F
                            )
                        )
                    )
                }
            }


        }
    }
}
