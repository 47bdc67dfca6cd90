/*
 * Shows one course's notes, with a header (title, lecturer, type, cover, lesson count and total
 * length) and a list of lessons in LessonNoteAdapter. startThisActivity puts the course id into
 * the intent; loadData reads it back and asks NoteDetailPresenter for the detail. The presenter
 * returns the detail through initCourseNoteDetail. That method fills the header and feeds the
 * lesson list to the adapter that initView attached.
 */
package com.garrenex.zcloud.note

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.bean.note.CourseNoteBean
import com.garrenex.zcloud.databinding.ActivityNoteDetailBinding
import com.garrenex.zcloud.util.FormatTimeUtil

class NoteDetailActivity : MvpBindingActivity<NoteDetailPresenter, ActivityNoteDetailBinding>(),NoteDetailContract.View{

    private var mCourseId: String? = null

    /**
     * Lazy, so the adapter is built on first use with this activity as its context.
     */
    private val mLessonNoteAdapter by lazy {
        LessonNoteAdapter(this)
    }

    override fun createViewBinding(): ActivityNoteDetailBinding {
        return ActivityNoteDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): NoteDetailPresenter {
        return NoteDetailPresenter()
    }

    override fun initView() {
        //课时列表
        mBinding.rvLessonNote.run {
            layoutManager = LinearLayoutManager(this@NoteDetailActivity)
            adapter = mLessonNoteAdapter
        }
    }

    override fun loadData() {
        // Without the extra, mCourseId stays null, no request is made and the screen stays empty.
        mCourseId = intent.getStringExtra("courseId")
        mCourseId?.run { presenter?.getCourseNoteDetail(this) }
    }

    /**
     * A null bean leaves the screen unchanged.
     */
    override fun initCourseNoteDetail(courseNoteBean: CourseNoteBean?) {
        courseNoteBean?.run {
            mBinding.tvTitle.text = this.courseTitle
            mBinding.tvLecturerName.text = this.lecturerName
            // Without a type name, the type label keeps the text from its layout.
            if (!this.courseTypeName.isNullOrEmpty()){
                mBinding.tvCourseType.text = "| ${this.courseTypeName}"
            }
            this.courseCover?.let {
                GlideUtil.loadImage(this@NoteDetailActivity,it,mBinding.ivCover)
            }
            mLessonNoteAdapter.refreshData(lessonList)
            // For example, lessonNum 12 gives text starting 共12节课, followed by the duration that
            // FormatTimeUtil.getHM builds from courseAllTime.
            mBinding.tvCourseLength.text = "共${this.lessonNum}节课，约${FormatTimeUtil.getHM(this.courseAllTime)}"
        }
    }

    companion object{
        fun startThisActivity(context: Context,courseId:Long){
            val intent = Intent(context, NoteDetailActivity::class.java)
            // The Long id is stored as a String because loadData reads it with getStringExtra,
            // which returns null for a Long extra.
            intent.putExtra("courseId",courseId.toString())
            context.startActivity(intent)
        }
    }
}
