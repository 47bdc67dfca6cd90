/*
 * Shows and edits the signed-in user's profile. It starts from the cached user in ubi and puts
 * each change into the staging object editUser. Signature and hobby come back from
 * SignEditActivity through onActivityResult, birthday from a date picker, place from PlaceHelper's
 * onSelect callback, and the avatar from the photo selector. Each accepted change calls showSave,
 * which adds a save button that sends the staged fields to the presenter. The presenter's success
 * callbacks either close the screen with RESULT_OK or reload the avatar.
 */
package com.garrenex.zcloud.user.infos

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.PermissionHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.SignEditActivity
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity
import kotlinx.android.synthetic.main.activity_user_info.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 功能：编辑个人资料
 */
class UserInfoActivity: MvpActvity<UserInfoPresenter>(),
    UserInfoContract.View, PlaceHelper.OnSelectListener {

    var placeHelper: PlaceHelper? = null
    var pvCustomDate: TimePickerView? = null
    /**
     * Read once when the activity is built and may be null, so every read uses a safe call.
     */
    var ubi = UserContext.getUser()
    /**
     * Holds unsaved edits; the save button sends its values rather than ubi's.
     */
    var editUser = UserBaseInfo()
    /**
     * Shared by birthday parsing and formatting, so a stored birthday must look like "1990-05-03"
     * for the picker to preselect it.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd")

    override fun createPresenter(): UserInfoPresenter = UserInfoPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)
        // Read-only mode disables the editable rows so their click handlers do not open editors;
        // the avatar row stays active.
        if(intent.getBooleanExtra("notEdit", false)) {
            //不可编辑状态
            uSign.isEnabled = false
            uSex.isEnabled = false
            uBirth.isEnabled = false
            uPlace.isEnabled = false
            uHobby.isEnabled = false
        }
        initEditUser()
        bindUser()
    }

    /**
     * Copies the editable fields except addrId, so addrId stays null until onSelect sets it.
     */
    fun initEditUser() {
        //编辑用户信息暂存间
        ubi?.let {
            editUser.userSign = it.userSign
            editUser.gender = it.gender
            editUser.birthday = it.birthday
            editUser.hobby = it.hobby
            editUser.addr = it.addr
        }
    }

    fun bindUser() {
        // formatText turns a missing value into "-".
        uLab0Value.text = formatText(ubi?.userName)
        uLab1Value.text = formatText(ubi?.unitName)
        uLab2Value.text = formatText(ubi?.dept)
        uLab4Value.text = formatText(ubi?.empNum)
        uLab5Value.text = formatText(ubi?.mobile)
        tv_info_posts.setText(ubi?.posts)//岗位
        ImageLoaderUtil.loadLittleAvatar(this, ubi?.headUrl, civ_info_avatar)//头像
        uSign.setTextValue(ubi?.userSign)//个性签名
        // The raw code is kept in tag because the row only shows the label.
        uSex.setTextValue(if(ubi?.gender == "0") "女" else "男") //0:女，其他:男
        uSex.tag = ubi?.gender
        uBirth.setTextValue(ubi?.birthday)//生日
        uHobby.setTextValue(ubi?.hobby) //爱好
        uPlace.setTextValue(ubi?.addr)//所在地

        ll_info_avatar_setting.setOnClickListener {
            // lastClickTime is shared by every row, so a tap on any row within 500 ms of the last
            // accepted tap is ignored.
            if(System.currentTimeMillis() - lastClickTime > 500) {
                // When permission is still pending, the photo picker opens later from
                // onRequestPermissionsResult.
                if (PermissionHelper.requestCameraStoragePermissions(this)) {
                    goToChoosePhoto()
                }
                lastClickTime = System.currentTimeMillis()
            }
        }
        uSign.setOnClickListener {
            if(System.currentTimeMillis() - lastClickTime > 500) {
                // Request code SignEditActivity.REQUEST_CODE is matched in onActivityResult for the
                // signature. 10012 is used for the hobby.
                SignEditActivity.nav(this, "个性签名", uSign.getTextValue(), "限制20个字以内", SignEditActivity.REQUEST_CODE)
                lastClickTime = System.currentTimeMillis()
            }
        }
        uHobby.setOnClickListener {
            if(System.currentTimeMillis() - lastClickTime > 500) {
                SignEditActivity.nav(this, "爱好", uHobby.getTextValue(), "限制20个字以内", 10012)
                lastClickTime = System.currentTimeMillis()
            }
        }
        uBirth.setOnClickListener {
            if(System.currentTimeMillis() - lastClickTime > 500) {
                initCustomTimePicker()
                lastClickTime = System.currentTimeMillis()
            }
        }
        uPlace.setOnClickListener{//所在地
            if(System.currentTimeMillis() - lastClickTime > 500) {
                showPlace()
                lastClickTime = System.currentTimeMillis()
            }
        }
        uSex.setOnClickListener {
            if(System.currentTimeMillis() - lastClickTime > 500) {
                val title = "修改性别"
                val content = "确定性别选项一旦修改无法再次变更"
                // Confirming the dialog opens the gender choice.
                DesDialog(this, title, content) { UserInfoActivityBindUserSexClick(0, this).onClick(uSex) }.showCenterPopup()
                lastClickTime = System.currentTimeMillis()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Opens the photo picker once the camera and storage permission request succeeds.
        PermissionHelper.onRequestCameraStoragePermissionResult(this, requestCode, permissions, grantResults, {
            goToChoosePhoto()
        })
    }

    /**
     * Calling this again only resets the same right-hand button, so repeated edits are harmless.
     */
    fun showSave() {
        navTitleBar.setRightTv("保存") {
            presenter?.changeUserInfos(editUser.userSign, editUser.gender, editUser.birthday, editUser.hobby, editUser.addrId)
        }
    }

    private fun goToChoosePhoto() {
        val intent = Intent(this, PhotoSelectorActivity::class.java)
        intent.putExtra("limit", 1)
        intent.putExtra("crop", true)
        // 101 is matched in onActivityResult to upload the picked photo.
        startActivityForResult(intent, 101)
    }

    override fun changeInfoSuccess() {
        // Tells the caller that the profile changed before closing.
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun showPlace() {
        // Built on first use and reused, so the picker's state persists while the screen is open.
        if (placeHelper == null) {
            placeHelper = PlaceHelper(this).apply { setSelectListener(this@UserInfoActivity) }
        }
        placeHelper?.showPickerView()
    }

    override fun onSelect(place: String?, code: String?) {
        // An empty place is ignored and leaves the staged address unchanged.
        if (!TextUtils.isEmpty(place)) {
            uPlace.setTextValue(place!!)
            editUser.addrId = code
            showSave()
        }
    }

    /**
     * Builds a new picker on every tap so it opens on the row's current value.
     */
    private fun initCustomTimePicker() {
        // 默认选中已填写的生日
        val selectedDate = Calendar.getInstance()
        var date: Date
        val birthday = uBirth.getTextValue()
        if(!birthday.isNullOrEmpty()) {
            // If the text cannot be parsed, the picker opens on today's date.
            try { date = sdf.parse(birthday); selectedDate.timeInMillis = date.time } catch(e: Exception) {}
        }

        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so this is February 23, 1900; the range ends today, so
        // future birthdays cannot be picked.
        startDate.set(1900, 1, 23)
        val endDate = Calendar.getInstance()//结束时间设置为当天
        // 时间选择器 ，自定义布局
        pvCustomDate = TimePickerBuilder(this) { date, _ ->//选中事件回调
            val birth = sdf.format(date)
            uBirth.setTextValue(birth)
            // Compared with the stored birthday, so picking the original date again shows no save
            // button.
            if (ubi?.birthday != birth) {
                editUser.birthday = birth
                uBirth.setTextValue(birth)
                showSave()
            }
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .setLayoutRes(R.layout.layout_date_picker) { v ->//自定义布局
                val btnSubmit = v.findViewById<TextView>(R.id.ok_btn)
                btnSubmit.setOnClickListener {
                    // returnData fires the selection callback above with the chosen date, then the
                    // picker closes.
                    pvCustomDate?.returnData()
                    pvCustomDate?.dismiss()
                }
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false))//分别对应年月日时分秒
            .setLabel("", "", "", "时", "分", "秒")
            .setLineSpacingMultiplier(1.3f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .setDividerColor(Color.parseColor("#00000000"))
            .build()
        pvCustomDate?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == SignEditActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing result Intent counts as an empty value, which still differs from a stored
            // non-empty signature.
            val userSign = if (data != null) data.getStringExtra("value") else ""
            // Compared with the stored value, not the staged one, so reverting to the original
            // leaves earlier edits staged but adds no save button.
            if(ubi?.userSign != userSign) {
                editUser.userSign = userSign
                uSign.setTextValue(userSign)
                showSave()
            }
        }
        // 10012 is the request code the hobby row passes to SignEditActivity.
        if(requestCode == 10012 && resultCode == Activity.RESULT_OK) {
            val hobby = if (data != null) data.getStringExtra("value") else ""
            if(ubi?.hobby != hobby) {
                editUser.hobby = hobby
                uHobby.setTextValue(hobby)
                showSave()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK && requestCode == 101) {
            // The photo selector returns its selection as a serializable list of paths under
            // "photos".
            val photos = data?.getSerializableExtra("photos") as ArrayList<String>?
            presenter?.changeAvatar(photos, this)
        }
    }

    override fun changeAvatarSuccess(localPath: String?) {
        // Shows the local file right away instead of refetching the uploaded avatar.
        ImageLoaderUtil.loadLittleAvatar(this, localPath, civ_info_avatar)
    }

    override fun onDestroy() {
        // Releases the place picker before the activity tears down.
        placeHelper?.onDestroy()
        super.onDestroy()
    }

    /**
     * Only null becomes "-"; an empty string is shown as it is.
     */
    fun formatText(text: String?): String {
        return text ?: "-"
    }

}
