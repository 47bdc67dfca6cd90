/*
 * Shows a screen where the user rates with five stars and an optional comment, then submits the
 * rating through the presenter. onCreate wires the stars and the back and commit buttons, then
 * asks the presenter to load the record named by the "id" intent extra. initGradeInfo later fills
 * in the master's name, avatar and dates and keeps the record for submission. Each star tap stores
 * a score, recolours the stars and moves the status label. Commit passes the stored record, score
 * and trimmed comment to the presenter, and gradeSuccess posts an event and closes the screen.
 */
package com.zy.mentor.prentice.grade

import android.os.Bundle
import android.text.InputFilter
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.EmojiFilter
import com.zy.mentor.R
import com.zy.mentor.bean.PrenticeInfo
import kotlinx.android.synthetic.main.men_activity_grade.*
import java.text.SimpleDateFormat

/**
 * 打分评论
 */
class PrenGradeActivity : MvpActvity<PrenGradePresenter>(), PrenGradeContract.View {

    /**
     * Score sent on commit. It stays 0 until a star is tapped, and the presenter rejects 0.
     * Tapping star index i sets it to (i+1)*2, so the only other values are 2, 4, 6, 8 or 10.
     */
    private var mScore: Int = 0
    /**
     * Star views in left-to-right order. The list index is the index used for both the score and
     * the colour choice.
     */
    private val mStartImages = mutableListOf<ImageView>()
    /**
     * Record kept from initGradeInfo. While it is still null, a commit is dropped by the presenter
     * without any message.
     */
    private var mPrenticeInfo: PrenticeInfo? = null
    /**
     * 15dp converted to pixels once in onCreate, before any star tap can read it.
     */
    private var mDp_15: Int = 0

    override fun createPresenter(): PrenGradePresenter? = PrenGradePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_grade)
        val id = intent.getStringExtra("id")
        tv_grade_commit.setOnClickListener {
            // The comment is read and trimmed at click time, so it reflects whatever was typed
            // last.
            presenter?.commitGrade(mPrenticeInfo, mScore, edt_grade_date_comment.text.toString().trim())
        }
        iv_grade_back.setOnClickListener {
            finish()
        }
        mDp_15 = DisplayUtil.dp2px(this, 15f).toInt()
        // Caps the comment at 1000 characters and also applies EmojiFilter to the input.
        edt_grade_date_comment.filters = arrayOf(InputFilter.LengthFilter(1000), EmojiFilter())
        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg1, iv_bg1)
        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg2, iv_bg2)
        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg3, iv_bg3)
        ImageLoaderUtil.loadImage(this, R.mipmap.img_def_head, civ_grade_avatar)
        mStartImages.add(iv_start1)
        mStartImages.add(iv_start2)
        mStartImages.add(iv_start3)
        mStartImages.add(iv_start4)
        mStartImages.add(iv_start5)
        // Every star starts with the default image, and each click handler captures its own index.
        mStartImages.forEachIndexed { index, starView ->
            setStarImage(R.drawable.men_star_def, starView)
            starView.setOnClickListener {
                when(index){
                    0-> {
                        tv_grade_status.text = "极差"
                        ImageLoaderUtil.loadImage(this,R.drawable.men_grade_gray_bg, iv_grade_status_bg)
                    }
                    1 -> {
                        tv_grade_status.text = "待改进"
                        ImageLoaderUtil.loadImage(this,R.drawable.men_grade_gray_bg, iv_grade_status_bg)
                    }
                    2 -> {
                        tv_grade_status.text = "一般般"
                        ImageLoaderUtil.loadImage(this,R.drawable.men_grade_yellow_bg, iv_grade_status_bg)
                    }
                    3 -> {
                        tv_grade_status.text = "比较好"
                        ImageLoaderUtil.loadImage(this,R.drawable.men_grade_yellow_bg, iv_grade_status_bg)
                    }
                    4 -> {
                        tv_grade_status.text = "完美"
                        ImageLoaderUtil.loadImage(this,R.drawable.men_grade_green_bg, iv_grade_status_bg)
                    }
                }
                // For example, tapping the third star (index 2) gives a score of 6.
                mScore = (index+1)*2
                setSelectStarImage(index)
                val layoutParams = fl_grade_status.layoutParams as ConstraintLayout.LayoutParams
                // Places the status label relative to the tapped star: its left edge minus 30dp.
                // At 3x density, mDp_15 is 45, so a star at left 300 gives a margin of 210.
                layoutParams.leftMargin = it.left - mDp_15*2
                fl_grade_status.layoutParams = layoutParams
            }
        }
        // The load is requested after the listeners are set. A null id makes the presenter return
        // without loading anything.
        presenter?.getGradeInfo(id)
    }

    override fun initGradeInfo(data: PrenticeInfo?) {
        data?.also {
            // Server timestamps carry the time, but the screen shows only the date part.
            val source = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val target = SimpleDateFormat("yyyy-MM-dd")
            mPrenticeInfo = data
            ImageLoaderUtil.loadLittleAvatar(this, data.masterHead, civ_grade_avatar)
            // An absent master name shows as an empty name after the prefix.
            tv_grade_ms_name.text = "师傅:${data.masUserName ?: ""}"
            tv_grade_date_start.text = DateUtil.formatDate(data.passTime, source, target)
            tv_grade_date_end.text = DateUtil.formatDate(data.endTime, source, target)
        }
    }

    override fun gradeSuccess() {
        // Posts an empty payload under the "pren_grade_success" key before closing, so subscribers
        // to that key are notified.
        LiveEventBus.get().with("pren_grade_success").post(Any())
        finish()
    }

    private fun setStarImage(startRes: Int, imageView: ImageView){
        ImageLoaderUtil.loadImage(this, startRes, imageView)
    }

    /**
     * Picks the colour from the selected position: 0–1 gray, 2–3 yellow, and 4 turns all stars
     * green. Stars after the selection reset to the default image. For example, position 3 makes
     * the first four stars yellow and the fifth default.
     */
    private fun setSelectStarImage(position: Int){
        mStartImages.forEachIndexed { index, starView ->
            if (position <= 1){
                if (index <= position){
                    setStarImage(R.drawable.men_star_gray, starView)
                }else{
                    setStarImage(R.drawable.men_star_def, starView)
                }
            }else if(position <= 3){
                if(index <= position){
                    setStarImage(R.drawable.men_star_yellow, starView)
                }else{
                    setStarImage(R.drawable.men_star_def, starView)
                }
            }else{
                setStarImage(R.drawable.men_star_green, starView)
            }
        }
    }
}
