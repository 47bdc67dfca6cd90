/*
 * Dialog for giving a piece of work a score and a remark, and passing both to GetScoreCallback
 * once the commit button's checks pass. The score comes either from a grid of preset values shown
 * by MasterScoreGetAdapter or from a typed number. Typing a number clears any grid selection, and
 * onScoreClick, the adapter callback registered in onCreate, clears the typed number. The remark
 * is either the typed comment or the text of the left or right preset button, and mCustomComment
 * holds whichever was set last. The result is delivered only if setOnGetScoreListener was called
 * before commit.
 */
package com.garrenex.zcloud.schoolclass.workanswerdetail

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.zy.mentor.adapter.MasterScoreGetAdapter
import com.zy.mentor.bean.MasterScoreBean
import com.zy.mentor.widget.ScoreFilter

class WorkRemarkDialog(context: Context, ) : BaseDialog(context, R.style.callPhoneStyle),
	MasterScoreGetAdapter.ScoreGetCallback {

	private val mGrayColor = Color.parseColor("#FFFFFF")
	private val mGreenColor = Color.parseColor("#30B871")

	private var mScoreAdapter: MasterScoreGetAdapter? = null
	/**
	 * Remark to submit. It starts null, so commit is refused until the comment field is edited or
	 * a preset button is clicked.
	 */
	private var mCustomComment:String? = null
	private var mCallback: GetScoreCallback? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.dialog_sch_work_answer_detail_remark)
		setWidthAndHeight(true)

		findViewById<EditText>(R.id.edt_work_detail_comment).filters =
			arrayOf<InputFilter>(EmojiFilter(), InputFilter.LengthFilter(200))
		findViewById<EditText>(R.id.edt_score).filters =
			arrayOf<InputFilter>(ScoreFilter(),InputFilter.LengthFilter(3))

		// This assignment replaces the filter array set above, so the comment limit in effect is
		// 500 characters.
		findViewById<EditText>(R.id.edt_work_detail_comment).filters = arrayOf(
			EmojiFilter(),
			InputFilter.LengthFilter(500)
		)

		mScoreAdapter = MasterScoreGetAdapter(context).apply {
			setPage("work")
		}
		mScoreAdapter?.setOnScoreGetListener(this)
		findViewById<RecyclerView>(R.id.rv_score_get)
			.layoutManager = GridLayoutManager(context, 4)
		findViewById<RecyclerView>(R.id.rv_score_get).adapter = mScoreAdapter
		// Ten presets from 10 to 100 in a 4-column grid give rows of 4, 4 and 2.
		mScoreAdapter?.refreshData(createDefaultScore())

		//分数输入
		findViewById<EditText>(R.id.edt_score).addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				val socre = s?.toString()?.trim()
				// Typing clears the first selected preset, and at most one because the loop
				// breaks. A blank input then calls afterSelectScore(null).
				for (bean in mScoreAdapter!!.datas) {
					if (bean.isSelect) {
						bean.isSelect = false
						mScoreAdapter?.notifyDataSetChanged()
						break
					}
				}
				if (TextUtils.isEmpty(socre))
					afterSelectScore(null)
			}

			override fun beforeTextChanged(
				s: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) {

			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}
		})
		//评语和评分
		findViewById<EditText>(R.id.edt_work_detail_comment)
			.addTextChangedListener(object : TextWatcher {
				override fun afterTextChanged(s: Editable?) {
					// Any edit to the comment, including the setText("") done by the preset
					// buttons, deselects both preset buttons and replaces mCustomComment with the
					// trimmed text.
					setLeftBtnSelected(false)
					setRightBtnSelected(false)
					val comment = s?.toString()?.trim()
					mCustomComment = comment
					getScore()
				}

				override fun beforeTextChanged(
					s: CharSequence?,
					start: Int,
					count: Int,
					after: Int
				) {

				}

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

				}

			})

		findViewById<RoundBgTextView>(R.id.rtv_left).setOnClickListener {
			// Clearing the field first fires the comment watcher, which deselects both buttons and
			// sets mCustomComment to empty. The lines after it then select this button and
			// overwrite mCustomComment, so this order must be kept.
			findViewById<EditText>(R.id.edt_work_detail_comment).setText("")
			setLeftBtnSelected(true)
			setRightBtnSelected(false)
			mCustomComment = findViewById<RoundBgTextView>(R.id.rtv_left).text.toString()
			getScore()
		}

		findViewById<RoundBgTextView>(R.id.rtv_right).setOnClickListener {
			findViewById<EditText>(R.id.edt_work_detail_comment).setText("")
			setRightBtnSelected(true)
			setLeftBtnSelected(false)
			mCustomComment = findViewById<RoundBgTextView>(R.id.rtv_right).text.toString()
			getScore()
		}

		findViewById<ImageView>(R.id.iv_work_close).setOnClickListener {
			dismiss()
		}

		findViewById<RoundBgTextView>(R.id.rtv_work_detail_commit).setOnClickListener {

			// A selected preset outranks a typed score, and the typed value is used only when no
			// preset is selected and the field is not blank. For example, preset 80 selected with
			// 75 typed commits 80.
			var selectScore: String? = mScoreAdapter!!.datas.firstOrNull { it.isSelect }?.score
			val inputScore = findViewById<EditText>(R.id.edt_score).text.toString().trim()
			if (selectScore == null && !TextUtils.isEmpty(inputScore)) {
				selectScore = inputScore
			}
			if (selectScore == null) {
				ToastUtil.showCustomToast("您还没有完成打分")
				return@setOnClickListener
			}
			// A remark is required even when a score is set, and the empty string left by clearing
			// the comment field also fails this check.
			if (TextUtils.isEmpty(mCustomComment)) {
				ToastUtil.showCustomToast("请先添加评语!")
				return@setOnClickListener
			}

			// The dialog is dismissed before the callback runs; with no listener set, the input is
			// dropped.
			dismiss()
			mCallback?.getScore(selectScore, mCustomComment)
		}

	}

	/**
	 * Follows the same priority as commit: the selected preset, else the trimmed typed text, else
	 * null when neither is present.
	 */
	private fun getScore(): String? {
		if (mScoreAdapter == null) {
			return null
		}
		val score: String? = mScoreAdapter?.datas?.firstOrNull { it.isSelect }?.score
		if (score == null) {
			val inputScore = findViewById<EditText>(R.id.edt_score).text.toString().trim()
			return if (TextUtils.isEmpty(inputScore)) {
				score
			} else inputScore
		}
		return score
	}

	/**
	 * Selected fills the button with mGreenColor and draws its text in mGrayColor; unselected uses
	 * a mGrayColor fill with #333333 text. setRightBtnSelected does the same for the right button.
	 */
	private fun setLeftBtnSelected(selected: Boolean) {
		if (selected) {
			findViewById<RoundBgTextView>(R.id.rtv_left).setFullStatus(mGreenColor)
			findViewById<RoundBgTextView>(R.id.rtv_left).setTextColor(mGrayColor)
		} else {
			findViewById<RoundBgTextView>(R.id.rtv_left).setFullStatus(mGrayColor)
			findViewById<RoundBgTextView>(R.id.rtv_left).setTextColor(Color.parseColor("#333333"))
		}
	}

	private fun setRightBtnSelected(selected: Boolean) {
		if (selected) {
			findViewById<RoundBgTextView>(R.id.rtv_right).setFullStatus(mGreenColor)
			findViewById<RoundBgTextView>(R.id.rtv_right).setTextColor(mGrayColor)
		} else {
			findViewById<RoundBgTextView>(R.id.rtv_right).setFullStatus(mGrayColor)
			findViewById<RoundBgTextView>(R.id.rtv_right).setTextColor(Color.parseColor("#333333"))
		}
	}

	override fun onScoreClick() {
		findViewById<EditText>(R.id.edt_score).setText("")
	}

	override fun afterSelectScore(score: String?) {
		if (mScoreAdapter == null) {
			return
		}

		// A null score falls back to getScore(), and to "0" when nothing is selected or typed.
		val finalScore: String = if (score != null) {
			score
		} else {
			getScore() ?: "0"
		}

	}

	private fun createDefaultScore(): MutableList<MasterScoreBean> {
		val scores = arrayOf("10", "20", "30", "40", "50", "60", "70", "80", "90", "100")
		val scoreBeans: MutableList<MasterScoreBean> = ArrayList()
		for (s in scores) {
			val bean = MasterScoreBean()
			bean.score = s
			scoreBeans.add(bean)
		}
		return scoreBeans
	}


	//获取状态栏高度
	private fun statusBarHeight(context: Context): Int {
		val resources = context.resources
		val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
		val height = resources.getDimensionPixelSize(resourceId)
		// If the system status bar dimension resolves to 0, 24dp is converted to pixels instead,
		// for example 72 px at a density of 3.0.
		return if (height == 0) {
			TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 24f,
				resources.displayMetrics
			).toInt()
		} else height
	}

	fun setOnGetScoreListener(listener: GetScoreCallback) {
		mCallback = listener
	}

	/**
	 * Commit calls this only after both checks pass, so score is a preset or a non-blank typed
	 * value and comment is not empty.
	 */
	interface GetScoreCallback {
		fun getScore(score: String, comment: String?)
	}

}
