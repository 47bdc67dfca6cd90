/*
 * Shows a class's details: a header with class info and a member count, a five-column grid of
 * members whose classRole is "1", and a footer with the members whose classRole is "4". onCreate
 * reads back the four extras that startThisActivity writes, under the same keys, then asks the
 * presenter for the class info and the members from offset 0. Results come back through
 * initClassInfo and initClassMembers. Pulling up at the end of the list requests further members
 * through the handler. The header's note also updates whenever an "sch_class_note" event arrives
 * on LiveEventBus.
 */
package com.garrenex.zcloud.schoolclass.classinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassInfo
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo
import com.garrenex.zcloud.bean.schoolclass.ClassNoteInfo
import kotlinx.android.synthetic.main.activity_sch_class_info.*

class  SchClassInfoActivity: MvpActvity<SchClassInfoPresenter>(), SchClassInfoContract.View {
    private var mClassId:String?=null
    private var mClassUserId:String?=null
    private var mClassNote:String?=null
    private var role:String?=null
    private var mAdapter:SchClassMemberAdapter?=null
    private var mHeaderView:SchClassInfoHeaderView?=null
    private var mFooterView:SchClassInfoFooterView?=null
    // This list is cleared on every non-empty initClassMembers call, so the header count covers
    // only the latest batch.
    private var listMaster:MutableList<ClassMemberInfo> = mutableListOf<ClassMemberInfo>()
    companion object{
        // The extra keys must match those read in onCreate, and any of the values may be null.
        fun startThisActivity(
        context: Context,
        classId: String?,
        role: String?,
        classUserId: String?,
        classNote: String?,
    ) {
            context.startActivity(Intent(context,SchClassInfoActivity::class.java).apply {
                putExtra("classId",classId)
                putExtra("classUserId",classUserId)
                putExtra("classNote",classNote)
                putExtra("role",role)
            }
        )


    }}

    override fun createPresenter(): SchClassInfoPresenter {
        return  SchClassInfoPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sch_class_info)
        /**
         * 班级的id
         * 班级的用户id
         * 班级的通知
         * 角色
         */
        mClassId=intent.getStringExtra("classId")
        mClassUserId=intent.getStringExtra("classUserId")
        mClassNote=intent.getStringExtra("classNote")
        role=intent.getStringExtra("role")
        // The frame is put in LOAD_MORE mode, and paging goes through the handler's
        // onLoadMoreBegin; its onRefreshBegin does nothing.
        pull_class_info.setMode(PtrFrameLayout.Mode.LOAD_MORE)
        pull_class_info.setPtrHandler(handler)
        rv_class_info.layoutManager=GridLayoutManager(this,5)
        mAdapter= SchClassMemberAdapter(this)
        mHeaderView= SchClassInfoHeaderView(this,null)
        mFooterView= SchClassInfoFooterView(this,null)
        mAdapter?.addHeaderView(mHeaderView)
        mAdapter?.addFooterView(mFooterView)
        rv_class_info.adapter=mAdapter
        //请求数据
        getPresenter()?.getClassInfo(mClassId)
        // The first page starts at offset 0, which is why mPage starts at 1 for the next load.
        getPresenter()?.getClassMembers(mClassId,0)
        //监听班级通知消息变化事件
        LiveEventBus.get().with("sch_class_note", ClassNoteInfo::class.java).observe(this) {
            mHeaderView?.setClassNote(it?.content)
        }

    }

    override fun initClassInfo(data: List<ClassInfo>?) {
        mHeaderView?.initClassInfo(data,role,mClassId,mClassNote)
    }

    override fun initClassMembers(data: List<ClassMemberInfo>?) {
        // A null or empty batch returns early, leaving the header count, the footer and the grid
        // as they were.
        if (data.isNullOrEmpty()){
            return
        }
        listMaster.clear()
        val listStudent= mutableListOf<ClassMemberInfo>()
        // Members whose role is neither "1" nor "4" are dropped. For example, roles "1", "4", "1",
        // "2" give a header count of "2", one footer member and two grid members.
        for (item in data){
            if (item.classRole== "1"){
                listMaster.add(item)
            }else if (item.classRole== "4"){
                listStudent.add(item)
            }
        }
        mHeaderView?.setStudyNum("${listMaster.size}")
        mFooterView?.initInfo(listStudent)
        mAdapter?.loadMoreData(listMaster)
    }

    // The presenter calls this to stop the pull indicator after each member request.
    override fun refreshComplete() {
        pull_class_info.refreshComplete()
    }

    // This is the page index for the next load-more. It starts at 1 because the request in
    // onCreate already covered offset 0.
    private var mPage=1
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {

        }

        // With mPage 1 the request starts at 500 and mPage becomes 2; the next pull starts at
        // 1000.
        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            // 以每页500条计算下一页的起始位置
            var page: Int= mPage* 500
            ++ mPage
            // The offset is forced to 0 if the product ever goes negative, for example after Int
            // overflow.
            page = if (page > 0) page else 0
            getPresenter()?.getClassMembers(mClassId,page)

        }
    }
}
