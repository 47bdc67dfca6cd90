/*
 * Builds a dynamic form screen for publishing a new gold idea or editing an existing one, with an
 * MVP presenter supplying the form definitions and performing the submit. loadData picks the mode
 * from the intent extra and asks the presenter for either a blank form or the edit detail. The
 * presenter answers through showFormView, which turns each GoldIdeaFormBean into a typed form
 * view. Every value change re-runs checkCanBeSubmit over the shared mFormDataList to gate the
 * submit button, and that same list goes to the presenter on submit. Picture fields pass through a
 * permission check and an external photo picker whose result is routed back to the requesting
 * view.
 */
package com.garrenex.zcloud.goldidea.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.util.PermissionUtil
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormBean
import com.garrenex.zcloud.bean.goldidea.getRequired
import com.garrenex.zcloud.databinding.ActivityPublishGoldIdeaBinding
import com.garrenex.zcloud.goldidea.form.AbsFormView
import com.garrenex.zcloud.goldidea.form.FooterFormView
import com.garrenex.zcloud.goldidea.form.MultiChooseFormView
import com.garrenex.zcloud.goldidea.form.MultiLineInputFormView
import com.garrenex.zcloud.goldidea.form.OneLineInputFormView
import com.garrenex.zcloud.goldidea.form.SelectFormView
import com.garrenex.zcloud.goldidea.form.SingleChooseFormView
import com.garrenex.zcloud.goldidea.form.UploadPictureFormView
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity

/**
 * 发布/编辑金点子
 */
class PublishGoldIdeaActivity : MvpBindingActivity<PublishGoldIdeaPresenter, ActivityPublishGoldIdeaBinding>(), PublishGoldIdeaContract.View {

    companion object {

        /**
         * Carries the id of the idea to edit; -1, the default in startThisActivity and loadData,
         * means a new publish.
         */
        const val EXTRA_OFFER_ID = "offerId"

        /**
         * Matched in onActivityResult to recognise results coming back from the photo picker.
         */
        const val REQUEST_CODE_CHOOSE_PICTURES = 1001

        /**
         * 发布/编辑金点子
         */
        fun startThisActivity(context: Context, offerId: Long = -1L) {
            // Passing no offerId opens the screen in publish mode; passing, say, 42 makes loadData
            // set mIsEdit and fetch the detail for 42.
            val intent = Intent(context, PublishGoldIdeaActivity::class.java)
            intent.putExtra(EXTRA_OFFER_ID, offerId)
            context.startActivity(intent)
        }
    }

    private val mPermissionUtil by lazy { PermissionUtil() }

    /**
     * Holds the beans shown as form views; checkCanBeSubmit reads their local values, and the
     * submit button hands this same list to the presenter.
     */
    private val mFormDataList = mutableListOf<GoldIdeaFormBean>()
    private var mIsEdit: Boolean = false
    private var mOfferId: Long = -1L

    /**
     * Set by an upload view's action just before picking, and sent to the picker as its "limit"
     * extra.
     */
    private var mPickLimitCount: Int = 0
    /**
     * Remembers which upload view started the pick, so onActivityResult (which may come after a
     * permission prompt) can deliver the photos to it; a later pick replaces it.
     */
    private var mUploadPictureFormView: UploadPictureFormView? = null

    override fun initView() {
        viewScope {
            btnSubmit.setOnClickListener {
                // mIsEdit and mOfferId are set in loadData, so the presenter receives the mode
                // chosen from the intent.
                presenter?.publish(this@PublishGoldIdeaActivity, mFormDataList, mIsEdit, mOfferId)
            }
        }
    }

    override fun loadData() {
        mOfferId = intent.getLongExtra(EXTRA_OFFER_ID, -1L)
        mIsEdit = mOfferId != -1L
        if (mIsEdit) {
            presenter?.getEditGoldIdeaDetail(mOfferId)
        } else {
            presenter?.loadFormView()
        }
    }

    override fun showFormView(formList: List<GoldIdeaFormBean>) {
        // Replaces earlier form data so beans from a previous call are not validated or submitted
        // again.
        if (mFormDataList.isNotEmpty()) {
            mFormDataList.clear()
        }
        mFormDataList.addAll(formList)
        mFormDataList.forEach {
            // Maps the numeric type to a view: 1 one-line input, 2 multi-line, 3 select, 4 single
            // choice, 5 multi choice, 6 picture upload; any other type gets no view, but its bean
            // stays in the list.
            val formView: AbsFormView<*>? = when (it.type) {
                1 ->
                    OneLineInputFormView(this@PublishGoldIdeaActivity).apply {
                        setData(it)
                        setOnValueChanged {
                            checkCanBeSubmit()
                        }
                    }
                2 ->
                    MultiLineInputFormView(this@PublishGoldIdeaActivity).apply {
                        setData(it)
                        setOnValueChanged {
                            checkCanBeSubmit()
                        }
                    }
                3 ->
                    SelectFormView(this@PublishGoldIdeaActivity).apply {
                        setData(it)
                        setOnValueChanged {
                            checkCanBeSubmit()
                        }
                    }
                4 ->
                    SingleChooseFormView(this@PublishGoldIdeaActivity).apply {
                        setData(it)
                        setOnValueChanged {
                            checkCanBeSubmit()
                        }
                    }
                5 ->
                    MultiChooseFormView(this@PublishGoldIdeaActivity).apply {
                        setData(it)
                        setOnValueChanged {
                            checkCanBeSubmit()
                        }
                    }
                6 ->
                    UploadPictureFormView(this@PublishGoldIdeaActivity).apply {
                        setData(it)
                        // The view supplies a limit count, which is stored for the picker, and
                        // itself, which becomes the target for the picked photos.
                        setUploadAction { limitCount ->
                            mPickLimitCount = limitCount
                            pickImage(this)
                        }
                        setOnValueChanged {
                            checkCanBeSubmit()
                        }
                    }
                else ->
                    null
            }
            if (formView != null) {
                mBinding.llForm.addView(formView)
            }
        }
        // Added after all fields so the footer always comes last.
        mBinding.llForm.addView(FooterFormView(this@PublishGoldIdeaActivity))
        // Sets the initial button state, because no change callback has fired yet; a form whose
        // required values are already present enables the button at once.
        checkCanBeSubmit()
    }

    override fun onPublishSuccessful() {
        //发布金点子 - 成功
        if (!mIsEdit) {
            // A new publish shows the result screen; an edit posts a refresh event instead, and
            // both close this form.
            PublishGoldIdeaResultActivity.startThisActivity(this@PublishGoldIdeaActivity, true)
        } else {
            //编辑金点子后发送刷新事件
            sendRefreshWhenEditedEvent()
        }
        finish()
    }

    override fun onPublishFailed(errorMsg: String?) {
        if (!mIsEdit) {
            //发布金点子 - 失败
            PublishGoldIdeaResultActivity.startThisActivity(this@PublishGoldIdeaActivity, false, errorMsg)
            // A failed new publish is reported on the result screen together with the error
            // message, so this form closes.
            finish()
        } else if (!errorMsg.isNullOrEmpty()) {
            ToastUtil.showCustomToast(errorMsg)
        }
        // An edit that fails keeps the screen open with the user's edits, and shows the error
        // message when there is one.
    }

    //----发送事件----

    private fun sendRefreshWhenEditedEvent() {
        // Posts an empty payload; only the channel name carries meaning, so listeners must
        // subscribe with the same key.
        LiveEventBus.get().with("gold_idea_edit_refresh").post(Any())
    }

    //----辅助函数----

    /**
     * 【提交】按钮是否可点击
     */
    private fun checkCanBeSubmit() {
        // Starts enabled and turns false if any required field is empty; e.g. a required type-1
        // field holding "abc" plus a required type-6 field with no media leaves it false.
        var canBeSubmit = true
        mFormDataList.forEach {
            if (it.getRequired()) {
                // Text fields check the input value, choice fields the selected items, and picture
                // fields the media list; unknown types count as filled, and non-required fields
                // are never checked.
                val result = when (it.type) {
                    1, 2 -> {
                        !it.localInputValue.isNullOrEmpty()
                    }
                    3, 4, 5 ->
                        !it.localSelectItemList.isNullOrEmpty()
                    6 -> {
                        !it.localMediaList.isNullOrEmpty()
                    }
                    else ->
                        true
                }
                if (!result) {
                    canBeSubmit = false
                }
            }
        }
        mBinding.btnSubmit.isEnabled = canBeSubmit
    }

    //----照片选择以及返回处理----

    private fun pickImage(uploadPictureFormView: UploadPictureFormView) {
        mUploadPictureFormView = uploadPictureFormView
        // When this returns true the picker opens at once; otherwise opening waits for
        // onRequestPermissionsResult, which hands pickImageForResult to PermissionHelper as its
        // callback.
        if (PermissionHelper.requestCameraStoragePermissions(this)) {
            pickImageForResult()
        }
    }

    private fun pickImageForResult() {
        val intent = Intent(this, PhotoSelectorActivity::class.java)
        intent.putExtra("limit", mPickLimitCount)
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_PICTURES)
    }

    //----处理编辑状态下EditText外点击屏幕使键盘隐藏逻辑----

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action
        // Only a press runs the check; moves and releases go straight to the window below.
        if (action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            // Hides the keyboard and drops focus when the press lands outside the focused
            // EditText, while the press still reaches its target through super.
            if (isShouldHideInput(v, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                v?.clearFocus()
            }
            return super.dispatchTouchEvent(ev)
        }

        // 必不可少，否则所有的组件都不会有TouchEvent了
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // Both edges are exclusive and both sides are in window coordinates: for an EditText
            // at left 100 with width 200, a touch at x 300 counts as outside and hides the
            // keyboard.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the upload view unchanged, and so does a result without a
        // "photos" extra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PublishGoldIdeaActivity.REQUEST_CODE_CHOOSE_PICTURES) {
                val resultPictureList = data?.getSerializableExtra("photos")
                if (resultPictureList != null) {
                    // The list goes to the view that started the last pick; with no pending view,
                    // the safe call does nothing.
                    mUploadPictureFormView?.update(resultPictureList as ArrayList<String>?)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestCameraStoragePermissionResult(
            this@PublishGoldIdeaActivity,
            requestCode, permissions, grantResults,
            { pickImageForResult() }
        )
    }

    override fun createViewBinding(): ActivityPublishGoldIdeaBinding {
        return ActivityPublishGoldIdeaBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): PublishGoldIdeaPresenter {
        return PublishGoldIdeaPresenter()
    }
}
