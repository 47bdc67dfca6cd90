// Stand-in for the QR code scanner screen: the camera preview and the decoding of its frames (a
// device) are not rebuilt. A decoded text handed to onDecoded goes where the screen that opened the
// scanner expects it ("from" 1: the learn-bar sign-in, on "zxing_lbsign"); from the home scan, a
// PC-login code (android://com.garrenex.zcloud/webQRLogin?qrCode=..&pc=..&browser=..) goes to the
// login authorisation and any other text to the scan result. Then the screen closes.
package com.garrenex.core.zxing.android

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.zcloud.activity.scan.ScanResultActivity
import com.garrenex.zcloud.activity.scan.author.ScanAuthorActivity
import com.garrenex.zcloud.util.NavUtil

class CaptureActivity : AppCompatActivity() {

    /**
     * Every branch ends in finish(), so the scanner closes after a single result.
     */
    fun onDecoded(text: String) {
        // A missing "from" extra reads as 0 and takes the home-scan branches.
        if (intent.getIntExtra("from", 0) == 1) {
            // Nothing is started here; the sign-in screen receives the text only through this
            // event bus channel.
            LiveEventBus.get().with("zxing_lbsign").post(text)
        } else if (text.startsWith(NavUtil.FAKE_URI_PREFIX + "webQRLogin?")) {
            val uri = Uri.parse(text)
            // A query parameter absent from the code is passed on as a null extra.
            startActivity(Intent(this, ScanAuthorActivity::class.java)
                .putExtra("code_content", uri.getQueryParameter("qrCode"))
                .putExtra("pc", uri.getQueryParameter("pc"))
                .putExtra("browser", uri.getQueryParameter("browser")))
        } else {
            // The decoded text goes on unchanged as code_content.
            startActivity(Intent(this, ScanResultActivity::class.java).putExtra("code_content", text))
        }
        finish()
    }
}
