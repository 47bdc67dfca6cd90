/*
 * A debug screen that reads the request records from NetworkManager once in onCreate and shows
 * each record as a two-line row in a plain ListView. Tapping a row opens a scrollable dialog with
 * the full record. The click handler indexes the same records list the rows were built from, so a
 * row's position maps straight to its record.
 */
package com.garrenex.zcloud.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.dalvotix.yhlocaltool.stetho.NetworkManager
import com.dalvotix.yhlocaltool.stetho.NetworkRecord

/**
 * 调试工具：网络日志。列出网络监控记下的请求（最新在前），点击一条查看请求与返回的详情
 */
class NetworkLogActivity : BaseMvpActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, NetworkLogActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "网络日志"
        val records = NetworkManager.get().records
        val listView = ListView(this)
        // Row text is the method, then ERR if the record has an error or the status code
        // otherwise, then the duration in ms, with the URL on a second line, e.g. "GET 200 35ms"
        // above the URL.
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            records.map { "${it.method} ${if (it.error != null) "ERR" else it.code} ${it.duration}ms\n${it.url}" })
        listView.setOnItemClickListener { _, _, position, _ -> showDetail(records[position]) }
        setContentView(listView)
    }

    private fun showDetail(record: NetworkRecord) {
        val text = TextView(this)
        text.setTextIsSelectable(true)
        // setPadding takes pixels, so the padding does not scale with screen density.
        text.setPadding(32, 32, 32, 32)
        // Eight sections are joined by blank lines. Null text fields print as empty instead of
        // "null", while code and duration print as they are.
        text.text = listOf(
            "${record.method} ${record.url}",
            "code: ${record.code}  ${record.duration}ms",
            "request headers:\n${record.requestHeaders ?: ""}",
            "request body:\n${record.requestBody ?: ""}",
            "response headers:\n${record.responseHeaders ?: ""}",
            "response body:\n${record.responseBody ?: ""}",
            "error: ${record.error ?: ""}",
            "curl:\n${record.curl ?: ""}"
        ).joinToString("\n\n")
        val scroll = ScrollView(this)
        scroll.addView(text)
        // The close button has no listener of its own, so tapping it only dismisses the dialog.
        AlertDialog.Builder(this).setView(scroll).setPositiveButton("关闭", null).show()
    }
}
