/*
 * Shows one status row for a LoadBean, using its numeric type to pick one of four panels: loading,
 * load error, empty, or empty-study. The binder keeps one flag that is shared by every row it
 * binds. After the first bind, later bind calls do nothing, so each view keeps the panel it
 * already shows. Each ViewHolder method makes one panel VISIBLE and sets the other three to
 * INVISIBLE.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.os.onClick
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.LoadBean
import me.drakeet.multitype.ItemViewBinder

class LoadBinder : ItemViewBinder<LoadBean, LoadBinder.ViewHolder>() {

    /**
     * Set after the first successful bind and never reset here, so the whole binder instance binds
     * only once.
     */
    var binded = false

    override fun onBindViewHolder(holder: ViewHolder, item: LoadBean) {
        if (binded) return
        // Example: type 3 shows the error panel, and any type other than 1, 2 or 3 (such as 0)
        // falls through to the loading panel.
        when (item.type) {
            3 -> holder.showLoadError { }
            1 -> holder.showEmptyStudy { }
            2 -> holder.showEmpty()
            else -> holder.showLoading()
        }
        binded = true
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val item = inflater.inflate(R.layout.layout_loading, parent, false)
        return ViewHolder(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var loading: LinearLayout = itemView.findViewById(R.id.loading)
        var loadError:LinearLayout = itemView.findViewById(R.id.loadedError)
        var loadEmpty:LinearLayout = itemView.findViewById(R.id.emptyData)
        var emptyText:TextView = itemView.findViewById(R.id.emptyText)
        var loadEmptyStudy:LinearLayout = itemView.findViewById(R.id.emptyStudy)
        var reload: TextView = itemView.findViewById(R.id.reload)

        fun showLoading() {
            loading.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden panels in the layout's measured space.
            loadError.visibility = View.INVISIBLE
            loadEmpty.visibility = View.INVISIBLE
            loadEmptyStudy.visibility = View.INVISIBLE
        }

        fun showLoadError(reLoad: () -> Unit) {
            loading.visibility = View.INVISIBLE
            loadEmpty.visibility = View.INVISIBLE
            loadEmptyStudy.visibility = View.INVISIBLE
            loadError.visibility = View.VISIBLE
            // A tap switches back to the loading panel first, so the user sees progress during the
            // delay before the callback runs.
            reload.onClick {
                showLoading()
                // The delayed task is posted through the loading view, so reLoad runs on the main
                // thread 2500 ms after the tap.
                loading.postDelayed({
                    reLoad()
                },2500)
            }
        }

        fun showEmpty() {
            loading.visibility = View.INVISIBLE
            loadError.visibility = View.INVISIBLE
            loadEmptyStudy.visibility = View.INVISIBLE
            loadEmpty.visibility = View.VISIBLE
        }

        fun showEmptyStudy(reLoad: () -> Unit) {
            loading.visibility = View.INVISIBLE
            loadEmpty.visibility = View.INVISIBLE
            loadEmptyStudy.visibility = View.VISIBLE
            loadError.visibility = View.INVISIBLE
            // The toStudy button is looked up inside the empty-study panel, and its click handler
            // is attached again on each call.
            loadEmptyStudy.findViewById<TextView>(R.id.toStudy).onClick {
                reLoad()
            }
        }
    }
}
