/*
 * Shows one scoring sub-item of an ability check, taken from the Parcelable "data" extra, and lets
 * the user set a score, add a comment of up to 100 characters and attach up to four photos. When
 * "status" is "2" or a first score exists, the score field is disabled and styled as a red "本小项得分"
 * line, and the edit group is hidden; otherwise the score stays editable. Photos come from
 * PhotoSelectorActivity (request 1001) after the permission check and are appended to the photo
 * adapter. On confirm, the edited item is posted on the LiveEventBus channel "ablity_change" and
 * the activity finishes.
 */
package com.garrenex.zcloud.abilitycheck.abilityshow

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.PermissionUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.growthability.grabiliy.GrAbilityPhotoAdapter
import com.garrenex.zcloud.util.ZyUtil
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.yh.base.lib.utils.StringUtils
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity
import kotlinx.android.synthetic.main.activity_ds_ability_item_detail.*

class DsAbilityItemDetailActivity: BaseMvpActivity() {


    // Filled from the intent in onCreate; when the extra is missing it stays null and the display
    // code falls back to 0 or skips the item block.
    private var data: AbilitySetScoreInfo? = null
    // Lazy, so the adapter is first built when onCreate assigns it to rv_ab_photo. Inside apply,
    // `data` is the adapter's own photo list, so deleting the last photo hides the photo group.
    private val mGrAbilityPhotoAdapter by lazy {
        GrAbilityPhotoAdapter(this).apply {
            setEdit(true)
            setDeleteCallBack {
                if (data.size==0){
                    gp_detail_score_photo.gone()
                }
            }
        }
    }

    private var mPermissionUtil: PermissionUtil? = null

    // Total photo cap; addImagePhotos passes only the remaining room to the picker.
    private val maxImageCount = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ds_ability_item_detail)
        data = intent.getParcelableExtra("data")
        val status = intent.getStringExtra("status")


        val build = SpannableString("点评一下吧(选填)")
        // Index 5 is the "(" in "点评一下吧(选填)", so only "(选填)" is greyed.
        build.setSpan(ForegroundColorSpan(Color.parseColor("#757575")),5,build.length,33)
        edt_ab_comment.hint = build
        edt_ab_comment.filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(100))
        mrl_ab_detail.fitsSystemWindows = true

        // Read-only view when status is "2" or a first score already exists
        if (status == "2"||data?.firstScore!=null){
            edt_set_score.isFocusableInTouchMode =false
            edt_set_score.isEnabled = false
            gp_detail_edit.visibility = View.GONE
            tbv_ab_item_detail.setTitleName("详情")
            if (data?.comment.isNullOrEmpty()){
            }else{
                gp_detail_comment.visibility = View.VISIBLE
                tv_comment.text = data?.comment
            }

            edt_set_score.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            edt_set_score.setTextColor(Color.parseColor("#757575"))
            // A null score is shown as 0.
            val s = "本小项得分：${data?.score?:0} 分"
            val builds = SpannableString(s)
            val mTextAppearanceSpan = TextAppearanceSpan(null, Typeface.BOLD, DisplayUtil.sp2px(this, 17f).toInt(),
                ColorStateList.valueOf(Color.parseColor("#E60026")), null)
            // Index 6 skips the six characters of "本小项得分：". With a score of 8, the span covers "8
            // 分", drawn bold red at 17sp.
            builds.setSpan(mTextAppearanceSpan, 6, builds.length, 33)
            edt_set_score.setText(builds)

        }else{
            if (data?.comment.isNullOrEmpty()){
            }else{
                gp_detail_comment.visibility = View.VISIBLE
                tv_comment.text = data?.comment
            }
            // Editable path: only the bare number is shown, so the confirm handler can parse it
            // directly.
            edt_set_score.setText(data?.score?.toString())
            edt_set_score.typeface = Typeface.defaultFromStyle(Typeface.BOLD)


        }

        rv_ab_photo.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        rv_ab_photo.adapter = mGrAbilityPhotoAdapter
        data?.let { it ->
            tv_ability_title.text =  "${it.bigIndex+1}.${it.title}"
            tv_ability_index.text =  "${it.littleIndex+1}/${it.littleSize}"
            tv_set_score_small.text = it.stepName
            tv_ab_score_all.text = "本小项满分：${ it.fullScore}分"
            edt_ab_comment.setText(it.comment)
            if (it.examView.isNullOrEmpty()){
                gp_detail_score_content.visibility =View.GONE
            }else{
                gp_detail_score_content.visibility =View.VISIBLE
                tv_set_score_content.text = it.examView
            }
            if (it.scoreCriteria.isNullOrEmpty()){
                gp_detail_score_instruct.visibility =View.GONE
            }else{
                gp_detail_score_instruct.visibility =View.VISIBLE
                tv_set_score_instruct.text = it.scoreCriteria
            }
            // picUrl is split into a list here and joined back by ZyUtil.setPhotoList on confirm.
            val photoList = ZyUtil.getPhotoList(it.picUrl)
            if (StringUtils.isEmpty(photoList)){
                gp_detail_score_photo.gone()
            }else{
                gp_detail_score_photo.visible()
                mGrAbilityPhotoAdapter.data = photoList
                mGrAbilityPhotoAdapter.notifyDataSetChanged()
            }
        }


        tv_set_score_confirm.setOnClickListener{
            val s = edt_set_score.text.toString()
            // Empty input is ignored without a message.
            if (!s.isNullOrEmpty()) {
                try {
                    // Non-numeric text makes parseInt throw, which the catch turns into the
                    // "请输入正确的分值" toast.
                    val score = Integer.parseInt(s)
                    // With no item, the limit falls back to 0, so any positive score is rejected.
                    if (score>(data?.fullScore?:0)){
                        ToastUtil.showCustomToast("打分不能超过满分")
                    }else{

                        data?.score = score
                        data?.comment = edt_ab_comment.text.toString().trim()
                        data?.picUrl =  ZyUtil.setPhotoList(mGrAbilityPhotoAdapter.data)
                        // Score, trimmed comment and joined photo list are written into the item
                        // before it is posted, so listeners receive the updated values.
                        LiveEventBus.get().with("ablity_change").post(data)
                        finish()
                    }
                }catch (e:Exception){
                    ToastUtil.showCustomToast("请输入正确的分值")
                }
            }
        }

        relImage.setOnClickListener{
            addImage()}
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reverses the fitsSystemWindows flag set in onCreate.
        mrl_ab_detail?.fitsSystemWindows = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the photo list unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 1001) {
            val list = data?.getSerializableExtra("photos") as ArrayList<String>
            setImageView(list)
        }
    }

    private fun addImage() {
        // A true result opens the picker at once; otherwise onRequestPermissionsResult opens it
        // through the helper's callback.
        if (PermissionHelper.requestCameraStoragePermissions(this)) {
            addImagePhotos()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestCameraStoragePermissionResult(
            this, requestCode, permissions, grantResults, { addImagePhotos() }
        )
    }

    private fun setImageView(urlList: List<String>) {
        gp_detail_score_photo.visible()
        // Appends rather than replaces, so earlier photos are kept and the count in getImageSize
        // grows.
        mGrAbilityPhotoAdapter.data.addAll(urlList)
        mGrAbilityPhotoAdapter.notifyDataSetChanged()

    }

    private fun addImagePhotos() {
        val hadCount = getImageSize()
        if (hadCount >= maxImageCount) {
            ToastUtil.showCustomToast("最多只能上传" + maxImageCount + "张照片")
            return
        }
        val intent = Intent(this, PhotoSelectorActivity::class.java)
        // The limit is the remaining room. For example, with 1 photo already attached, the picker
        // allows 3 more.
        intent.putExtra("limit", maxImageCount - hadCount)
        startActivityForResult(intent, 1001)
    }

    private fun getImageSize(): Int {
        return mGrAbilityPhotoAdapter.data.size
    }



}
