/*
 * Shows image URLs or local file paths as thumbnails, each with a delete button unless the adapter
 * is read-only. bindHolder passes each string and its position to the holder, which loads the
 * image. In editable mode the holder reports delete taps through the callback stored by
 * setOnDeleteClickListener. The adapter never removes items itself; whoever registers the callback
 * decides what a delete does.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.mentor.R

class TaskImageAdapter(val mContext: Context, private val isReadOnly: Boolean):CommonHeaderRvAdapter<String,TaskImageAdapter.ViewHolder>(mContext) {

    /**
     * Null until set; delete taps made before a listener is registered do nothing.
     */
    private var onDeleteClickListener:((Int)->Unit)?=null

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.men_item_rv_task_image,parent,false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: String) {
        holder.bindData(data,position)
    }

    fun setOnDeleteClickListener(listener:(Int)->Unit){
        onDeleteClickListener = listener
    }

    inner class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){

        private val ivImage = itemView.findViewById<ImageView>(R.id.iv_image)
        private val ivDelete = itemView.findViewById<ImageView>(R.id.iv_delete)

        fun bindData(data:String,position:Int){
            if (data.startsWith("http")){
                ImageLoaderUtil.loadImageWithPlaceHolder(mContext, data, ivImage)
            } else {
                ImageLoaderUtil.loadImageWithPlaceHolder(mContext, "file://${data}", ivImage)
            }
            ivImage.setOnClickListener{
                //点击图片暂无操作
            }
            // Visibility is set in both branches, so a recycled holder never keeps the other
            // mode's state.
            if (isReadOnly){
                ivDelete.visibility = View.GONE
            } else {
                ivDelete.visibility = View.VISIBLE
                ivDelete.setOnClickListener{
                    // Reports the position captured at this bind.
                    onDeleteClickListener?.invoke(position)
                }
            }
        }
    }
}
