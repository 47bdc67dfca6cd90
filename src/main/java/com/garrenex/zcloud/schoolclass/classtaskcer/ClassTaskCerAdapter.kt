/*
 * Binds each certificate entry to a rank row showing rank, avatar, name and a completion message.
 * The list storage, header handling, and the refreshData and loadMoreData calls used by the
 * activity come from CommonHeaderRvAdapter. The signed-in user is read once, when the adapter is
 * built, and is compared against each row's userId. The completion text and colour depend only on
 * isGet.
 */
package com.garrenex.zcloud.schoolclass.classtaskcer

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassGetCerInfo

class ClassTaskCerAdapter constructor(context:Context):CommonHeaderRvAdapter<ClassGetCerInfo,ClassTaskCerAdapter.ViewHolder>(context){

    private val context=context

    var mOrderType=1

    /**
     * This is a snapshot taken at construction; a later change of user is not seen by rows bound
     * afterwards.
     */
    private val mUserInfo:UserBaseInfo?=UserContext.getUser()

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_class_cer_rank,parent,false))
    }

    override fun bindHolder(
        holder: ViewHolder,
        position: Int,
        data: ClassGetCerInfo
    ) {
            // A null rank sets empty text, so a recycled row does not keep the previous row's
            // rank.
            if (data.rankNo==null){
                holder.rankView.text = ""
            }else{
                holder.rankView.text = data.rankNo
            }

            ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.avatar)

            if (data.userId==mUserInfo?.userId){
                holder.tvTagMy.visibility = View.INVISIBLE
                holder.userName.text = ("${data.userName}")
            }else{
                holder.tvTagMy.visibility = View.INVISIBLE
                holder.userName.text = data.userName
            }
            // The seek bar is hidden on every row.
            holder.sbProgress.visibility=View.GONE
            // Only the exact string "1" counts as completed; null or any other value shows the
            // not-completed message. Each branch sets both the text and the colour, so a recycled
            // view never keeps the other state's colour.
            if (data.isGet=="1"){
                holder.progressView.text = "恭喜，已经成功结业！"
                holder.progressView.setTextColor(Color.parseColor("#E60026"))


            }else{
                holder.progressView.text = "很遗憾，未能完成学习！"
                holder.progressView.setTextColor(Color.parseColor("#757575"))
            }

    }


    /**
     * Looks up the row's views once when the holder is created, so binding does no findViewById
     * calls.
     */
    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val rankView:TextView=itemView.findViewById(R.id.tv_rank)
        val tvTagMy:TextView=itemView.findViewById(R.id.tv_my_tag)
        val avatar:ImageView=itemView.findViewById(R.id.civ_rank_avatar)
        val userName:TextView=itemView.findViewById(R.id.tv_rank_name)
        val sbProgress:SeekBar=itemView.findViewById(R.id.sb_progress)
        val progressView:TextView=itemView.findViewById(R.id.tv_finish_count)
    }
}
