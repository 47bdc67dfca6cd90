// Stand-in for the QR code scanner screen: the camera preview and the decoding of its frames (a
// device) are not rebuilt. A decoded text handed to onDecoded goes where the screen that opened the
// scanner expects it ("from" 1: the learn-bar sign-in, on "zxing_lbsign"), then the screen closes.
package com.garrenex.core.zxing.android

import androidx.appcompat.app.AppCompatActivity
import com.jeremyliao.liveeventbus.LiveEventBus

class CaptureActivity : AppCompatActivity() {

    fun onDecoded(text: String) {
        if (intent.getIntExtra("from", 0) == 1) {
            LiveEventBus.get().with("zxing_lbsign").post(text)
        }
        finish()
    }
}
