/*
 * A bottom-anchored note editor that loads its text from an optional NoteBean on every show,
 * updates a clock label each second while open, and passes non-empty text to a save callback.
 * onCreate runs on the first show and creates the binding, which show, clear and the save path all
 * depend on. setEdit and setSaveAction only store values that are read later. dismiss runs the
 * dismiss callback, stops the clock and clears it, so the next show starts a new timer.
 */
package com.garrenex.zcloud.note

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.note.NoteBean
import com.garrenex.zcloud.databinding.DialogVerticalWriteNoteBinding
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 写笔记弹框
 */
@SuppressLint("SetTextI18n")
class VerticalWriteNoteDialog(context: Context) : Dialog(context, R.style.customdialogstyle2) {

    private lateinit var binding: DialogVerticalWriteNoteBinding
    private var saveAction: ((String) -> Unit)? = null

    /**
     * Pattern kk prints hours 1 to 24, so a time just after midnight reads 24:05 rather than
     * 00:05.
     */
    private val dateFormatter = SimpleDateFormat("yyyy.MM.dd  kk:mm", Locale.CHINA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogVerticalWriteNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams

        binding.etNote.requestFocus()
        // LengthFilter caps the note at 1000 characters, whether typed or pasted.
        binding.etNote.filters = arrayOf<InputFilter>(EmojiFilter(), LengthFilter(1000))
        binding.tvCancel.setOnClickListener {
            this@VerticalWriteNoteDialog.dismiss()
        }
        binding.tvTime.text = dateFormatter.format(Date())
        binding.tvSave.setOnClickListener {
            // A blank save is ignored and the dialog stays open; dismiss runs before saveAction,
            // so the dismiss callback fires before the note is delivered.
            if (TextUtils.isEmpty(binding.etNote.text)) return@setOnClickListener
            dismiss()
            saveAction?.let { it(binding.etNote.text.toString()) }
        }
    }

    fun setSaveAction(action: (note: String) -> Unit) {
        saveAction = action
    }

    override fun show() {
        super.show()
        // The stored NoteBean is kept between shows, so its content is reloaded each time until
        // clear or setEdit(null) resets it.
        noteBean?.let {
            binding.etNote.setText(it.noteContent)
        } ?: binding.etNote.setText("")

        if (mTimerDisposable == null) {
            // interval first emits one second after subscribing, so the label keeps its previous
            // time until then; onBackpressureLatest drops stale ticks and observeOn moves the
            // update to the main thread.
            mTimerDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.tvTime.text = dateFormatter.format(Date())
                }

        }
    }

    private var dismissCallback: (() -> Unit)? = null

    override fun dismiss() {
        dismissCallback?.invoke()
        mTimerDisposable?.dispose()
        mTimerDisposable = null
        super.dismiss()
    }

    /**
     * The dialog must have been shown once before this is called, because binding is only assigned
     * in onCreate.
     */
    fun clear() {
        noteBean = null
        binding.etNote.setText("")
    }

    private var noteBean: NoteBean? = null
    private var mTimerDisposable: Disposable? = null

    fun setEdit(edit: NoteBean?) {
        noteBean = edit
    }

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }
}
