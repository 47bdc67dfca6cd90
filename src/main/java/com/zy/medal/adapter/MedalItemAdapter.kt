/*
 * Binds each MedalList entry to a cell with an image, a name and, for some entries, a progress
 * ring, and opens a detail screen when the cell is tapped. Entries with isGet "0" or medalType "5"
 * load their image in colour, and all others are shown in greyscale. The adapter also keeps a
 * collapse toggle: showOrHideNotGetMedal in turn trims the data to the first three entries while
 * storing the rest, and then hands the stored rest back. MedalAdapter's title click drives this
 * toggle.
 */
package com.zy.medal.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mm.http.MedalList
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.widget.RoundProgressView
import com.zy.medal.R
import com.zy.medal.ui.detail.GoldIdeaMedalDetailActivity
import com.zy.medal.ui.detail.MedalDetailActivity
import jp.wasabeef.glide.transformations.GrayscaleTransformation

class MedalItemAdapter(val context: Context) :
    CommonRvAdapter<MedalList, MedalItemAdapter.ViewHolder>(context) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.m_item_rv_medal_item, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: MedalList) {

        // One request builder serves both branches below. The same m_place_holder image is used
        // while loading and on error.
        val glide= Glide.with(context).load(data.medalUrl)
            .error(R.mipmap.m_place_holder)
            .placeholder(R.mipmap.m_place_holder)

        if (data.isGet=="0" || data.medalType=="5") {
            glide.into(holder.itemView.findViewById<ImageView>(R.id.iv_m_item))
        } else {
            glide.transform(GrayscaleTransformation())
                .into(holder.itemView.findViewById<ImageView>(R.id.iv_m_item))
        }
        holder.itemView.findViewById<TextView>(R.id.tv_m_level).text = data.medalName

        // The progress ring appears only for medalType "1" together with isGet "0"; every other
        // entry hides it.
        if (data.medalType=="1" && data.isGet=="0") {
            holder.itemView.findViewById<RoundProgressView>(R.id.rpv_m_progress).visibility= View.VISIBLE
            // Null values are replaced with "0" and written back into the data object, so the
            // toLong calls below get a string, and later binds see "0".
            if (data.medalSeq==null) {
                data.medalSeq="0"
            }
            if (data.totalCount==null) {
                data.totalCount="0"
            }
            holder.itemView.findViewById<RoundProgressView>(R.id.rpv_m_progress).setProgress(data.medalSeq!!.toLong(), data.totalCount!!.toLong())
        } else {
            holder.itemView.findViewById<RoundProgressView>(R.id.rpv_m_progress).visibility= View.GONE
        }

        holder.itemView.setOnClickListener {

            // medalType "5" opens GoldIdeaMedalDetailActivity and any other type opens
            // MedalDetailActivity. Both receive the same three extras under the keys "medalKey",
            // "medalType" and "medalCondition".
            if (data.medalType == "5") {
                val intent = Intent(context, GoldIdeaMedalDetailActivity::class.java)
                intent.putExtra("medalKey", data.medalKey)
                intent.putExtra("medalType", data.medalType)
                intent.putExtra("medalCondition", data.medalCondition)
                 context.startActivity(intent)
            } else {
                 val intent = Intent(context, MedalDetailActivity::class.java)
                 intent.putExtra("medalKey", data.medalKey)
                 intent.putExtra("medalType", data.medalType)
                 intent.putExtra("medalCondition", data.medalCondition)
                context.startActivity(intent)
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * true while the full list is shown, so the next call collapses it; it starts true.
     */
    private var mIsShowNotGetMedal = true
    /**
     * Holds the entries that a collapse removed, from index 3 onwards, so that they can be handed
     * back on expand.
     */
    private val mNotGetMedal: MutableList<MedalList> = mutableListOf()
    @SuppressLint("NotifyDataSetChanged")
    fun showOrHideNotGetMedal() {
        if (mIsShowNotGetMedal) { //隐藏
            // Cleared first so that repeated collapses do not pile up old entries.
            mNotGetMedal.clear()
            // With three entries or fewer nothing is trimmed and the store stays empty, yet the
            // flag still flips, so the following expand does nothing. With 5 entries, entries 0 to
            // 2 are shown and entries 3 and 4 are stored until the next call.
            if (datas.size > 3) {
                val showItem: MutableList<MedalList> = mutableListOf()
                for (index in 0..2) {
                    showItem.add(datas[index])
                }
                // The remainder is copied while datas still holds every entry, before
                // refreshData(showItem) runs.
                mNotGetMedal.addAll(datas.subList(3, datas.size))
                refreshData(showItem)
            }
        } else { //显示

            if (mNotGetMedal.isNotEmpty()) {
                // The stored entries go to loadMoreData; an empty store means no call is made.
                loadMoreData(mNotGetMedal)
            }
        }
        // The flag flips on every call, whichever branch ran and whether or not anything changed.
        mIsShowNotGetMedal = !mIsShowNotGetMedal
    }
}
