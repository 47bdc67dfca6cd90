/*
 * Hosts a web page in BWActivity, taking its URL and title from the launching intent's extras. nav
 * is the entry point that fills those extras, and onCreate and onDestroy add and remove the
 * instance from the StackActivitys registry.
 */
package com.garrenex.zcloud.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.StatusBarUtil
import com.garrenex.web.BWActivity

class WebActivity: BWActivity() {


    companion object {
        fun nav(context: Context, url: String?, title: String? = null) {
            val starter = Intent(context, WebActivity::class.java)
            starter.putExtra("url", url)
            starter.putExtra("title", title)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.initImmersionBar(this)
        StackActivitys.getInstance().addActivity(this)
    }

    override fun getUrl(): String? {
        val url = intent.getStringExtra("url")
        // A null or empty url extra loads about:blank instead.
        return if (TextUtils.isEmpty(url)) "about:blank" else url
    }

    /**
     * Null when nav was called without a title.
     */
    override fun getUrlTitle() = intent.getStringExtra("title")

    override fun onDestroy() {
        super.onDestroy()
        StackActivitys.getInstance().removeActivity(this)
    }

}
