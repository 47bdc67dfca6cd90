/*
 * Takes one camera photo before or during an exam, saves it as a JPEG in private storage, and then
 * either opens the exam screen or returns the path to the caller. The "photoFrom" extra picks the
 * mode: in mode 0 the confirm button is tapped twice (once to show the hint, once to shoot), and
 * in mode 1 an exam-time countdown runs while a five-second countdown takes the photo
 * automatically. The preview starts in onResume through the shared Camera1PreviewManager, and the
 * picture callback passes the bytes to saveImage. The Rx timers and the save job share one
 * CompositeDisposable, which onDestroy clears after stopping the preview.
 */
package com.garrenex.zcloud.activity.study.exam

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.hardware.Camera
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.util.FileUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.examinate.ExamActivity
import com.garrenex.zcloud.util.MediaTimeUtil
import com.garrenex.zcloud.util.camera.AutoTexturePreviewView
import com.garrenex.zcloud.util.camera.Camera1PreviewManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit

/**姿态抓拍相片
 *
 * **/
class ExamPhotoActivity : BaseMvpActivity() {
    /**
     * Preview size passed to startPreview on every resume.
     */
    private val mWidth = 640
    private val mHeight = 480
    /**
     * Created on first use by saveImage, startCutDownTime or btnCuntDown, whichever runs first,
     * and cleared in onDestroy.
     */
    private var mDispose: CompositeDisposable? = null
    private val mCameraManager: Camera1PreviewManager =
        Camera1PreviewManager()
    /**
     * Set only after the JPEG is written, and onBackPressed checks whether it is empty to decide
     * if back is allowed in auto mode.
     */
    private var mImagePath: String? = null
    private var mTakePhotoFrom: Int? = null
    /**
     * 0 means the hint is not shown yet, 1 means the hint is shown and the button reads capture,
     * and 2 means a picture was requested, so later taps do nothing.
     */
    private var mStartPreView = 0 // 记录拍照提示状态

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exam_photo)

        // 拍照来源：0.拍照后进入考试页面 1.自动拍照并返回图片结果
        mTakePhotoFrom = intent.getIntExtra("photoFrom", 0)

        // 考试时长(秒)，用于倒计时显示
        val examTime = intent.getSerializableExtra("examTime") as Long?

        if (mTakePhotoFrom != 1) {
            // Any mode other than 1, including the default 0, hides the second note.
            findViewById<TextView>(R.id.tv_exam_note1).visibility = View.INVISIBLE
        } else {
            // Auto mode hides the close button, and onBackPressed blocks back, so the screen
            // cannot be left before the photo is saved.
            findViewById<ImageView>(R.id.iv_exam_close).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_exam_note).text = "5秒后自动拍照\n拍摄结果将直接影响考核成绩"
            findViewById<TextView>(R.id.tv_exam_note).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            // Does nothing if the caller sent no "examTime".
            startCutDownTime(examTime)
            btnCuntDown() // 倒计时结束后自动拍照
        }
        // 2.关闭页面
        findViewById<ImageView>(R.id.iv_exam_close).setOnClickListener {
            finish()
        }
        // 3.确定，执行拍照
        findViewById<TextView>(R.id.tv_exam_confirm).setOnClickListener {
            // Taps are ignored in mode 1, where only btnCuntDown takes the photo.
            if (mTakePhotoFrom == 0) {
                if (mStartPreView == 0) {
                    mStartPreView = 1
                    findViewById<TextView>(R.id.tv_exam_note1).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_exam_note).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_exam_confirm).text = "拍照"
                } else if (mStartPreView == 1) {
                    mStartPreView = 2
                    // The state moves to 2 before capture, so a repeated tap cannot request a
                    // second picture.
                    takePic()
                }
            }
        }
        // 4.默认显示的人像
        ImageLoaderUtil.loadImage(
            this,
            R.drawable.icon_exam_photo_avatar,
            findViewById<ImageView>(R.id.iv_exam_head)
        )
    }

    /**
     * 启动拍照
     */
    private fun takePic() {
        mCameraManager.takePic(object : Camera.PictureCallback {
            override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
                // The camera manager is told it may capture again before the bytes are handed to
                // saveImage.
                mCameraManager.setSafeToTakePicture(true)
                saveImage(data)
            }
        })
    }

    /**
     * 将拍照生成的data 生成JPEG 并存入本地
     */
    private fun saveImage(data: ByteArray?) {
        // A null buffer returns before the loading dialog is shown, so no dialog is left open and
        // the activity stays on screen.
        if (data == null) {
            return
        }
        if (mDispose == null) {
            mDispose = CompositeDisposable()
        }
        // Both the success branch and the error branch below hide this dialog.
        showLoadingDialog()
        mDispose?.add(
            Flowable.just(data)
                .observeOn(Schedulers.io())
                .map {
                    // Runs on the IO scheduler, and the file is named with the current time in
                    // milliseconds plus ".jpeg".
                    val filePath = FileUtil.getPrivateImagePath(this)
                    val fileName = System.currentTimeMillis().toString() + ".jpeg"
                    FileUtil.saveFile(it, filePath, fileName)
                    // The full path becomes the value t that the main thread receives.
                    filePath + File.separator + fileName
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { t ->
                        hideLoadingDialog()
                        // Storing the path is what unblocks the back key in auto mode.
                        mImagePath = t
                        var intent: Intent = Intent()
                        // Mode 0 posts the path on the "paper_image_path" bus and copies the exam
                        // extras from the incoming intent into a new one for ExamActivity, adding
                        // the photo under "photoImage1".
                        if (mTakePhotoFrom != null && mTakePhotoFrom == 0) {
                            LiveEventBus.get().with("paper_image_path").post(t)
                            intent.putExtra("paperId",getIntent().getStringExtra("paperId"))
                            intent.putExtra("taskId",getIntent().getStringExtra("taskId"))
                            intent.putExtra("count",getIntent().getStringExtra("count"))
                            intent.putExtra("photoImage1",t)
                            intent.putExtra("isPicture",getIntent().getStringExtra("isPicture"))
                            intent.putExtra("isSign",getIntent().getStringExtra("isSign"))
                            intent.putExtra("title",getIntent().getStringExtra("title"))
                            intent.putExtra("examType",getIntent().getStringExtra("examType"))
                            intent.putExtra("growsId",getIntent().getStringExtra("growsId"))
                            intent.putExtra("grow",getIntent().getStringExtra("grow"))
                            intent.putExtra("barrierType",getIntent().getStringExtra("barrierType"))
                            intent.putExtra("isAnswer",getIntent().getStringExtra("isAnswer"))
                            intent.putExtra("startTime",getIntent().getStringExtra("startTime"))
                            intent.putExtra("examFrom",getIntent().getStringExtra("examFrom"))
                            // Int and boolean extras are copied with 0 or false when the incoming
                            // intent lacks them.
                            intent.putExtra("autoSubmitOnScreenSwitch",getIntent().getIntExtra("autoSubmitOnScreenSwitch",0))
                            intent.putExtra("autoSubmitOnScreenCapture",getIntent().getIntExtra("autoSubmitOnScreenCapture",0))
                            intent.putExtra("examRuleConfirmed",getIntent().getBooleanExtra("examRuleConfirmed",false))
                            intent.putParcelableArrayListExtra("growcourse",getIntent().getParcelableArrayListExtra<Parcelable>(
                                "growcourse"
                            ))

                            // ExamActivity is started and finish() below then removes this screen
                            // from the stack.
                            intent.setClass(this@ExamPhotoActivity,ExamActivity::class.java)
                            startActivity(intent)
                        } else {
                            // Any other mode returns the path to the caller under "image" with
                            // RESULT_OK.
                            intent.putExtra("image", t)
                            setResult(Activity.RESULT_OK, intent)
                        }
                        finish()
                    },
                    {
                        // On failure the activity stays open, mImagePath stays null so back
                        // remains blocked in auto mode, and in mode 0 mStartPreView stays 2 so
                        // further confirm taps do nothing.
                        hideLoadingDialog()
                        it?.printStackTrace()
                    }
                )
        )
    }

    override fun onBackPressed() {
        // 自动拍照模式下，拍照完成前屏蔽返回键
        if (mTakePhotoFrom == 1 && TextUtils.isEmpty(mImagePath)) return
        super.onBackPressed()
    }

    /**
     * 2.考试倒计时，显示剩余考试时间
     */
    private fun startCutDownTime(examTime: Long?) {
        // Without the extra no timer starts and the time view keeps its layout text.
        if (examTime == null) return
        // 开始倒计时
        if (mDispose == null) {
            mDispose = CompositeDisposable()
        }
        // One builder and formatter are reused for every tick.
        val formatBuilder = StringBuilder()
        val formatter = Formatter(formatBuilder, Locale.getDefault())
        // intervalRange emits examTime - 1 values, 0 through examTime - 2, the first at once and
        // then one per second; with examTime 600 the display goes from 600 s down to 2 s, and with
        // examTime 1 nothing is emitted.
        mDispose!!.add(
            Flowable.intervalRange(0, examTime - 1, 0, 1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Tick 0 of a 600-second exam gives (600 - 0) * 1000 = 600000 ms.
                    val timeMs: Long = (examTime - it) * 1000
                    var times = MediaTimeUtil.getStringForTime(formatBuilder, formatter, timeMs)
                    findViewById<TextView>(R.id.tv_photo_exam_time).text = times
                }
                .subscribe(
                    {},
                    { e -> e?.printStackTrace() }
                )
        )
    }

    /**
     * 2.1 拍照按钮显示5秒倒计时，结束后自动拍照
     */
    private fun btnCuntDown() {
        if (mDispose == null) {
            mDispose = CompositeDisposable()
        }
        var total = 0L
        var next = 5L
        // Emits 0 to 4 one second apart starting at once, so the button reads 5, 4, 3, 2, 1, and
        // completion follows the last tick.
        mDispose!!.add(
            Flowable.intervalRange(total, next, 0, 1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if (it != null) {
                        findViewById<TextView>(R.id.tv_exam_confirm).text = (next - it).toString()
                    }
                }
                .doOnComplete {
                    // Runs on the main thread because of the observeOn above, and this path does
                    // not touch mStartPreView.
                    takePic()
                }
                .subscribe(
                    {},
                    { e -> e?.printStackTrace() }
                )
        )
    }

    //3. 生命周期
    override fun onResume() {
        super.onResume()
        // The preview is started on every resume, including the first, into the atpv_exam view.
        startCameraPreview()
    }

    private fun startCameraPreview() {
        mCameraManager.startPreview(findViewById<AutoTexturePreviewView>(R.id.atpv_exam), mWidth, mHeight)
    }

    override fun onDestroy() {
        // Clearing the disposables cancels both countdowns, so a pending automatic takePic does
        // not fire, and drops any save result still in flight.
        mCameraManager.stopPreview()
        mDispose?.clear()
        super.onDestroy()
    }
}
