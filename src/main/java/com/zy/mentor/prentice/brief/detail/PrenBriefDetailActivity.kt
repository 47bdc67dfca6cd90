/*
 * Shows the summary of an existing apprenticeship relation loaded from the server. onCreate reads
 * discipleId and relationId from the intent, shows a default avatar and asks the presenter to
 * fetch the record. The presenter then calls initData, which fills the views and replaces the
 * avatar.
 */
package com.zy.mentor.prentice.brief.detail

import android.os.Bundle
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.mentor.R
import com.zy.mentor.bean.PrenticeBrief
import kotlinx.android.synthetic.main.men_activity_pren_brief_detail.*
import java.text.SimpleDateFormat

class PrenBriefDetailActivity : MvpActvity<PrenBriefDetailPresenter>(), PrenBriefDetailContract.View {

    override fun createPresenter(): PrenBriefDetailPresenter = PrenBriefDetailPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {

        setStatBarDark(false)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.men_activity_pren_brief_detail)

        val discipleId = intent.getStringExtra("discipleId")
        val relationId = intent.getStringExtra("relationId")
        // Placeholder avatar until initData loads the real one; it remains if loading fails or
        // returns null.
        ImageLoaderUtil.loadImage(this, R.mipmap.img_def_head, civ_ms_list)

        // The presenter refuses to send the request if either intent extra is missing.
        presenter?.getPrenticeBrief(discipleId, relationId)

    }

    override fun initData(data: PrenticeBrief?) {
        // Null data leaves every view as the layout and default avatar set it.
        data ?: return
        ImageLoaderUtil.loadLittleAvatar(this, data.disHeadUrl, civ_ms_list)
        tv_name_ms_list.text = data.disUserName
        tv_ms_dept.text = data.disEmpNum
        // The post and department fall back to the fixed text; the name and employee number show
        // empty when null.
        tv_ms_list_content.text = data.disPostsName ?: "暂无信息"
        tv_pren_brief_dept.text = data.disAllDeptName ?: "暂无信息"
        // Both the pass time and the end time are cut from "yyyy-MM-dd HH:mm:ss" down to their
        // date part.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdf2 = SimpleDateFormat("yyyy-MM-dd")
        tv_pren_brief_time_start.text = DateUtil.formatDate(data.passTime, sdf, sdf2)
        tv_pren_brief_time_end.text = DateUtil.formatDate(data.endTime, sdf, sdf2)
    }
}
