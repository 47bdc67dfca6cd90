/*
 * Shows a long-picture news item as a vertical list: a header with the title and creation time,
 * then one row per image. Callers go through startThisActivity, which puts the extras that
 * onCreate reads back.
 */
package com.garrenex.zcloud.activity.study.recommend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.zcloud.R
import kotlinx.android.synthetic.main.activity_news_long_pic.*

/**
 * 长图新闻
 */
class NewsLongPicActivity : BaseMvpActivity() {
    companion object {
        fun startThisActivity(context: Context, imagePath: String?, title: String?, createTime: String?) {
            val intent = Intent(context, NewsLongPicActivity::class.java)
            intent.putExtra("img", imagePath)
            intent.putExtra("title", title)
            intent.putExtra("createTime", createTime)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_long_pic)
        // These keys must match the ones used in startThisActivity; a missing extra comes back
        // null.
        val imgs = intent.getStringExtra("img")
        val title = intent.getStringExtra("title")
        val createTime = intent.getStringExtra("createTime")
        val headerView = NewsLongPicHeaderView(this)
        headerView.initTitleData(title, createTime)
        val adapter = NewsLongPicAdapter(this)
        adapter.addHeaderView(headerView)
        rv_news_mor_pic.layoutManager = LinearLayoutManager(this)
        rv_news_mor_pic.adapter = adapter
        // The image string is comma-separated, so "a.jpg,b.jpg" yields two rows; a null string
        // passes null on to refreshData.
        adapter.refreshData(imgs?.split(","))
    }
}
