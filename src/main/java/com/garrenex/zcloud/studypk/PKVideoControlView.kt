/*
 * Inflates the PK video control bar layout and attaches it inside this FrameLayout, exposing the
 * generated binding so callers reach the bar's views directly.
 */
package com.garrenex.zcloud.studypk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garrenex.zcloud.databinding.ViewPkVideoControlBinding

/*
@@ 功能说明：PK题目视频的控制栏（播放、进度、时间、加载、全屏），由VideoControllerWrapper按id取用其中的控件
*/
class PKVideoControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewPkVideoControlBinding =
        ViewPkVideoControlBinding.inflate(LayoutInflater.from(context), this, true)
}
