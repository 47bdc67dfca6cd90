package com.garrenex.zcloud.dialog.learnbar

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.learnbar.LBMeterailAdapter
import com.garrenex.zcloud.databinding.DialogLbLessonMeterailBinding

/**
 * 学习吧 课程资料弹框：pptPath 是逗号分隔的图片地址，每张一行，点图可大图浏览
 */
class LBMetarilDialog(private val pptPath: String?, context: Context) :
    BaseDialog(context, R.style.DialogFullScreen) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogLbLessonMeterailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setWidthAndHeight(true)
        binding.ivLbCmClose.setOnClickListener { dismiss() }
        val adapter = LBMeterailAdapter(context)
        binding.rvLbCm.layoutManager = LinearLayoutManager(context)
        binding.rvLbCm.adapter = adapter
        val images = pptPath?.split(",")?.filter { it.isNotBlank() }
        if (images.isNullOrEmpty()) {
            binding.plLbCm.showEmpty(context.getDrawable(R.mipmap.icon_empty_bee), "暂无资料")
        } else {
            binding.plLbCm.showContent()
            adapter.refreshData(images)
        }
    }
}
