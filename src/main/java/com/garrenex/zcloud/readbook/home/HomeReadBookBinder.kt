/*
 * Renders one home-feed section of book courses. It has a title with a more link, an optional
 * horizontal tab strip of subcategories, one large card and, from three courses on, a horizontally
 * scrolling row of small cards. onBindViewHolder wires the callbacks and layout managers, then
 * hands the section's courseList to refreshReadBookList, which splits it between the holder's two
 * card adapters. Tab clicks after the first ask the host through onClickTab. refreshReadBookList
 * is public and falls back to the most recently bound holder, so the fetched results can be shown.
 * mSelectTab and mTempHolder are binder-wide state, shared by every holder this binder binds.
 */
package com.garrenex.zcloud.readbook.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.readbook.ReadBookTypeBean
import com.garrenex.zcloud.bean.readbook.ReadGoodBookBean
import com.garrenex.zcloud.databinding.ItemRvHomeReadGoodBookBinding
import com.garrenex.zcloud.readbook.ReadBookType
import com.garrenex.zcloud.readbook.list.ReadBookListAdapter
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import me.drakeet.multitype.ItemViewBinder

/**
 *  1.好书解读
 */
class HomeReadBookBinder(
    val context: Context,
    private val onClickTab: (firstId: String?, secondId: String?, pageNum: Int?) -> Unit,
    private val onClickMore: (title: String?, secondId: String?, firstId: String?) -> Unit
) :
    ItemViewBinder<ReadGoodBookBean, HomeReadBookBinder.ViewHolder>() {
    //选择的标签
    private var mSelectTab = 0

    //临时保存ViewHolder，刷新列表时未传入ViewHolder则使用它
    private var mTempHolder: ViewHolder? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemRvHomeReadGoodBookBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ReadGoodBookBean) {
        // Remember this holder so a later refreshReadBookList(list, null) call updates the most
        // recently bound section.
        mTempHolder = holder
        // Nothing is bound, not even the title or listeners, when the section has no category
        // bean.
        val indexBean = item.indexCourseTypeDHS ?: return
        holder.binding.apply {
            tvLabel.text = item.title
            tvMore.setOnClickListener {
                // Re-reads the bean when clicked instead of using the indexBean captured at bind
                // time.
                val clickBean = item.indexCourseTypeDHS ?: return@setOnClickListener
                // For a second-level category, upTypeId goes into the secondId slot and typeId
                // into firstId. Otherwise typeId goes into secondId and firstId is null. E.g. type
                // 2, upTypeId "a", typeId "b" gives onClickMore(title, "a", "b").
                if (ReadBookType.isTwoType(clickBean.type)) {
                    onClickMore.invoke(item.title, clickBean.upTypeId, clickBean.typeId)
                } else {
                    onClickMore.invoke(item.title, clickBean.typeId, null)
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            //tab点击事件
            holder.tabAdapter.setOnClickTab { position, bean ->
                if (mSelectTab == position) {
                    return@setOnClickTab
                }
                mSelectTab = position
                // Position 0 is the 全部 tab prepended below, so it reuses the section's own
                // courseList. Other positions go through onClickTab with the parent typeId, the
                // tab's id and dhsPageNum.
                if (position == 0) {
                    //点击全部，直接使用本级别的数据
                    refreshReadBookList(indexBean.courseList, holder)
                } else {
                    //查询接口上的数据
                    onClickTab.invoke(indexBean.typeId, bean.id, indexBean.dhsPageNum)
                }
            }
            val tabList = indexBean.twoTypeLists
            // Tabs are shown only when the category type is not TWO_TYPE and twoTypeLists has at
            // least one entry.
            if (!ReadBookType.isTwoType(indexBean.type) && !tabList.isNullOrEmpty()) {
                //一级栏目，显示加载二级分类
                rvTab.visible()
                rvTab.adapter = holder.tabAdapter
                val tabManager = LinearLayoutManager(rvTab.context)
                tabManager.orientation = LinearLayoutManager.HORIZONTAL
                rvTab.layoutManager = tabManager
                val touchTabList = mutableListOf<ReadBookTypeBean>()
                // Prepending 全部 with id "0" shifts every real subcategory one position to the
                // right. E.g. the first entry of twoTypeLists sits at tab position 1.
                touchTabList.add(ReadBookTypeBean("全部", "0"))
                touchTabList.addAll(tabList)
                holder.tabAdapter.refreshData(touchTabList)
            } else {
                //二级栏目，或者没有二级栏目，则不显示Tab
                rvTab.gone()
            }
            //给主卡片赋值
            rvHomeReadBook.run {
                // The large-card list is laid out vertically, and a fresh LinearLayoutManager is
                // set on every bind.
                val manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.VERTICAL
                layoutManager = manager
                adapter = holder.mainReadBookAdapter
            }
            //给副卡片赋值
            rvHomeReadBookVertical.run {
                // The small-card row scrolls horizontally.
                adapter = holder.verticalReadBookAdapter
                val verticalManager = LinearLayoutManager(context)
                verticalManager.orientation = LinearLayoutManager.HORIZONTAL
                layoutManager = verticalManager
            }

            //刷新UI
            refreshReadBookList(indexBean.courseList, holder)
        }
    }

    /**
     * 二级列表的数据刷新
     */
    fun refreshReadBookList(list: List<Course>?, viewHolder: ViewHolder?) {
        // An explicit holder is used first, then the last bound one; with neither, the call does
        // nothing.
        val holder = viewHolder ?: mTempHolder ?: return
        // A null or empty list returns early, so both adapters keep showing their previous items.
        if (list.isNullOrEmpty()) {
            return
        }
        //Course还是需要根据不同的位置展示不同的样式
        val courseList = mutableListOf<Course>()
        // Copying into a new list keeps removeAt below from changing the caller's list.
        courseList.addAll(list)
        val mainReadList = mutableListOf<Course>()
        val verticalList = mutableListOf<Course>()
        // E.g. 2 courses: both become large cards and the small row is hidden. 5 courses: the
        // first is a large card and the other 4 fill the small row.
        if (courseList.size < 3) {
            //不足三个，只展示大卡片
            mainReadList.addAll(courseList)
            holder.binding.rvHomeReadBookVertical.gone()
        } else {
            //三个及三个以上，第一个展示大卡片，其余展示小卡片
            mainReadList.add(courseList.removeAt(0))
            verticalList.addAll(courseList)
            holder.binding.rvHomeReadBookVertical.visible()
        }
        // Both adapters are refreshed each time, so the small row gets an empty list when there
        // are fewer than three courses.
        holder.mainReadBookAdapter.refreshData(mainReadList)
        holder.verticalReadBookAdapter.refreshData(verticalList)
    }


    /**
     * Inner so the lazy adapters can use the binder's context. Each holder owns its own three
     * adapters, created on first access.
     */
    inner class ViewHolder(val binding: ItemRvHomeReadGoodBookBinding) :
        RecyclerView.ViewHolder(binding.root) {

        //主卡片的adapter
        val mainReadBookAdapter by lazy { ReadBookListAdapter(context) }

        //副卡片的adapter
        val verticalReadBookAdapter by lazy { HomeReadGoodBookAdapter(context) }

        val tabAdapter by lazy { HomeReadBookTabAdapter(context) }
    }


}
