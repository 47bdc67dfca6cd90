/*
 * Shows one image full screen, taken from the "url" extra, and closes when the image is tapped.
 */
package com.garrenex.zcloud.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import kotlinx.android.synthetic.main.activity_photo_big.*

class BigPhotoActivity : BaseMvpActivity() {
    companion object {
        /**
         * imgUrl may be null. onCreate then reads a null extra and loads nothing.
         */
        fun startThisActivity(context: Context, imgUrl: String?) {
            val intent: Intent = Intent(context, BigPhotoActivity::class.java)
            intent.putExtra("url", imgUrl)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_big)
        window.addFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        pv_show_big.setOnClickListener {
            finish()
        }
        val url = intent.getStringExtra("url")
        // A null or empty URL is skipped, which leaves the view blank, but a tap still closes the
        // screen.
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderUtil.loadImage(this, url, pv_show_big)
        }
    }
}
