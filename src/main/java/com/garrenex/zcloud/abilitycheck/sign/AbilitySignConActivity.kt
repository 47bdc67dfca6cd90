/*
 * Lets the user pick, draw or delete a signature and then submit an ability assessment with it.
 * onCreate reads the assessment data and person fields from the intent and asks the presenter for
 * saved signatures, which arrive through initSignData and fill a three-column grid. Choosing,
 * drawing or deleting a signature updates mSignId and mSignPath, and the commit button requires
 * mSignId. The presenter reports the submission through uploadSuccess or uploadFailure, which
 * close screens held by StackActivitys and may reopen a check screen before this one finishes.
 */
package com.garrenex.zcloud.abilitycheck.sign

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.ability.AbilityActivity
import com.garrenex.zcloud.abilitycheck.ability.DsAbilityActivity
import com.garrenex.zcloud.abilitycheck.abilityshow.AbilityShowActivity
import com.garrenex.zcloud.abilitycheck.abilityshow.AbilityTipsDialog
import com.garrenex.zcloud.abilitycheck.abilityshow.DsAbilityShowActivity
import com.garrenex.zcloud.abilitycheck.dscheck.AbilityDsCheckActivity
import com.garrenex.zcloud.abilitycheck.firstcheck.AbilityFirstCheckActivity
import com.garrenex.zcloud.abilitycheck.search.AbilitySearchActivity
import com.garrenex.zcloud.abilitycheck.secheck.AbilitySecheckActivity
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilitySignHistory
import com.garrenex.zcloud.growthability.grabiliy.GrAbilityActivity
import com.garrenex.zcloud.growthability.grabiliy.GrAbilityScoreActivity
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckActivity
import com.garrenex.zcloud.growthability.grshow.GrAbilityShowActivity
import kotlinx.android.synthetic.main.activity_ability_sign_confirm.*

class AbilitySignConActivity : MvpActvity<AbilitySignConPresenter>(), AbilitySignConContract.View,
    AbilitySignHistoryAdapter.SignHistoryCallback, View.OnClickListener {

    private var mAdapter: AbilitySignHistoryAdapter? = null
    private var mRegionData: AbilityCheckInfo? = null
    private var mUserId: String? = null
    private var mUserName: String? = null
    private var mEmpNum: String? = null
    // Id sent with the submission; null or empty means no signature is selected and commit is
    // refused.
    private var mSignId: String? = null
    // Shown signature URL; while it is empty the add button opens the drawing screen.
    private var mSignPath: String? = null
    private var mTipsDialog: AbilityTipsDialog? = null
    private var mDeleteDialog: AbilityDeleteConfirmDialog? = null
    // Only its nullness is read: any non-null value selects the growth branch in uploadSuccess.
    private var isGrowth: String? = null
    // In the growth branch, true posts a batch event instead of reopening GrAbilityCheckActivity.
    private var fromBatchCheck: Boolean = false

    override fun createPresenter(): AbilitySignConPresenter? {
        return AbilitySignConPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ability_sign_confirm)
        // Extra keys must match those written in startThisActivity.
        mRegionData = intent.getParcelableExtra("data")
        mUserId = intent.getStringExtra("userId")
        mUserName = intent.getStringExtra("userName")
        mEmpNum = intent.getStringExtra("empNum")
        isGrowth = intent.getStringExtra("isGrowth")

        fromBatchCheck = intent.getBooleanExtra("fromBatchCheck", false)

        asv_sign_add.setOnClickListener(this)
        iv_sign_close.setOnClickListener(this)
        tv_sign_con_commit.setOnClickListener(this)

        rv_sign_his.layoutManager = GridLayoutManager(this, 3)
        // The adapter calls back into chooseThisSign and deleteThisSign through this listener.
        mAdapter =
            AbilitySignHistoryAdapter(this).also { it.setSignListener(this) }
        rv_sign_his.adapter = mAdapter

        getPresenter()?.getSignList()
    }

    override fun initSignData(data: List<AbilitySignHistory>?) {
        // The first entry becomes selected and displayed and every other entry is unselected, so
        // exactly one is highlighted. A null or empty list leaves the current selection unchanged.
        data?.forEachIndexed { index, signData ->
            if (index == 0) {
                signData.isSelected = true
                mSignId = signData.signId
                mSignPath = signData.signUrl
                showOrHideSign(true)
                ImageLoaderUtil.loadImage(
                    this,
                    mSignPath,
                    rcv_sign_con
                )
            } else {
                if (signData.isSelected) {
                    signData.isSelected = false
                }
            }
        }
        mAdapter?.refreshData(data)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.asv_sign_add -> {
                // The drawing screen opens only while no signature is shown; request code 1001 is
                // matched again in onActivityResult.
                if (TextUtils.isEmpty(mSignPath)) {
                    //添加签名
                    startActivityForResult(
                        Intent(this, AbilitySignActivity::class.java),
                        1001
                    )
                }
            }
            R.id.iv_sign_close -> {
                showOrHideSign(false)
            }
            R.id.tv_sign_con_commit -> {
                // Blocks submission until a signature id exists, for example after the close icon
                // clears it.
                if (TextUtils.isEmpty(mSignId)) {
                    ToastUtil.showCustomToast("请先进行签名")
                    return
                }
                //上传签名并且判断能力熟练度去提交能力
                getPresenter()?.caculateTotalScore(
                    this,
                    mRegionData,
                    mSignId,
                    mUserId
                )
            }
            else -> {

            }
        }
    }

    override fun uploadSuccess(status: String?) {
        // Posted on every success, before any screen is closed.
        LiveEventBus.get().with("ability_sub_suc").post(Any())
        if (isGrowth != null) {
            //成长值
            StackActivitys.getInstance().finishActivitys(
                arrayOf(
                    GrAbilityScoreActivity::class.java, GrAbilityActivity::class.java,
                    GrAbilityShowActivity::class.java
                )
            )
            // For the "stage" business type this screen just finishes, posting the batch event
            // first when fromBatchCheck is true; the return skips the finish at the end.
            if (mRegionData?.abilityBizType == "stage") {

                if (fromBatchCheck) {
                    LiveEventBus.get().with("mentor_batch_ability_submit_success", Any::class.java).post(Any())
                }
                finish()
                return
            } else {
                if (fromBatchCheck) {
                    LiveEventBus.get().with("mentor_batch_ability_submit_success", Any::class.java).post(Any())
                } else {
                    // The existing check screen is closed and a fresh one started with the same
                    // abilityId and person fields.
                    StackActivitys.getInstance().finishActivity(GrAbilityCheckActivity::class.java)
                    GrAbilityCheckActivity.startThisActivity(
                        this,
                        mRegionData?.abilityId,
                        mUserId,
                        mUserName,
                        mEmpNum
                    )
                }

            }
        } else {
            //普能力
            if (mRegionData?.abilityInfoRespVo?.isDs != null && mRegionData?.abilityInfoRespVo?.isDs == "2") {
                // When isDs equals "2" the DS screens are closed, and AbilityDsCheckActivity is
                // restarted only if status is also "2"; the return skips the later status check.
                StackActivitys.getInstance().finishActivitys(
                    arrayOf(
                        DsAbilityActivity::class.java,
                        DsAbilityShowActivity::class.java
                    )
                )
                if (status == "2") {
                    //关闭原检查界面后重新打开
                    StackActivitys.getInstance().finishActivity(AbilityDsCheckActivity::class.java)
                    AbilityDsCheckActivity.startThisActivity(
                        this,
                        mRegionData?.abilityId,
                        mUserId,
                        mUserName,
                        mEmpNum
                    )
                }
                finish()
                return
            } else {
                StackActivitys.getInstance().finishActivitys(
                    arrayOf(
                        AbilityActivity::class.java,
                        AbilityShowActivity::class.java
                    )
                )
            }
            // With status "2" the first-check screen is replaced by AbilitySecheckActivity; any
            // other status just finishes this screen.
            if (status == "2") {
                //关闭原检查界面后打开复检界面
                StackActivitys.getInstance().finishActivity(AbilityFirstCheckActivity::class.java)
                AbilitySecheckActivity.startThisActivity(
                    this,
                    mRegionData?.abilityId,
                    mUserId,
                    mUserName,
                    mEmpNum
                )
            }
        }
        // Reached by the non-stage growth branch and the non-DS branch.
        finish()
    }

    override fun uploadFailure(msg: String?) {
        // One dialog is created lazily and reused for later failures.
        if (mTipsDialog == null) {
            mTipsDialog =
                AbilityTipsDialog(this)
        }
        // The callback is replaced on each failure; confirming closes the listed ability screens
        // and this one.
        mTipsDialog?.setTipsListener(object : AbilityTipsDialog.AbilityTipCallback {
            override fun abilityTips() {
                StackActivitys.getInstance().finishActivity(AbilityActivity::class.java)
                StackActivitys.getInstance().finishActivity(AbilitySearchActivity::class.java)
                StackActivitys.getInstance().finishActivity(AbilityShowActivity::class.java)
                StackActivitys.getInstance().finishActivity(AbilityFirstCheckActivity::class.java)
                finish()
            }
        })
        // If the dialog is already showing, the new msg is not applied to it.
        if (mTipsDialog != null && mTipsDialog!!.isShowing) return
        mTipsDialog?.show()
        mTipsDialog?.setTipsContent(msg)
    }

    //隐藏或者显示签名
    private fun showOrHideSign(show: Boolean) {
        // Showing swaps the add view for the close icon. Hiding also clears mSignPath, mSignId and
        // the image, so commit is refused and the add view works again. INVISIBLE keeps each
        // view's layout space.
        if (show) {
            if (asv_sign_add.visibility == View.VISIBLE) {
                asv_sign_add.visibility = View.INVISIBLE
            }
            if (iv_sign_close.visibility == View.INVISIBLE) {
                iv_sign_close.visibility = View.VISIBLE
            }
        } else {
            mSignPath = null
            mSignId = null
            ImageLoaderUtil.loadImage(
                this,
                0,
                rcv_sign_con
            )
            if (asv_sign_add.visibility == View.INVISIBLE) {
                asv_sign_add.visibility = View.VISIBLE
            }
            if (iv_sign_close.visibility == View.VISIBLE) {
                iv_sign_close.visibility = View.INVISIBLE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 1001 is handled; an empty signPath is ignored.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            val signPath = data?.getStringExtra("signPath")
            val localPath = data?.getStringExtra("localPath")
            if (!TextUtils.isEmpty(signPath)) {
                mSignPath = signPath
                // The image comes from localPath while mSignPath holds signPath. mSignId is not
                // set here; when the reloaded list reaches initSignData, its first entry sets it.
                ImageLoaderUtil.loadImage(this, localPath, rcv_sign_con)
                showOrHideSign(true)
                getPresenter()?.getSignList()
            }
        }
    }

    override fun chooseThisSign(data: AbilitySignHistory) {
        // Both fields come from the tapped item, so the submitted id always matches the displayed
        // image.
        mSignPath = data.signUrl
        mSignId = data.signId
        showOrHideSign(true)
        ImageLoaderUtil.loadImage(
            this,
            mSignPath,
            rcv_sign_con
        )
    }

    override fun deleteThisSign(data: AbilitySignHistory) {
        //删除签名逻辑 如果当前删除的是正在显示的签名，则需要重置
        if (mDeleteDialog == null) {
            mDeleteDialog =
                AbilityDeleteConfirmDialog(this)
        }
        mDeleteDialog?.setDeleteSignListener(object :
            AbilityDeleteConfirmDialog.DeleteSignCallback {
            override fun deleteSign() {
                // Deleting the displayed signature clears the selection first, so commit cannot
                // send a deleted id.
                if (mSignId == data.signId) {
                    showOrHideSign(false)
                }
                // The item is removed from the adapter right away, without waiting for the server
                // result.
                getPresenter()?.deleteSign(data.signId)
                mAdapter?.datas?.remove(data)
                mAdapter?.notifyDataSetChanged()
            }
        })
        // An open dialog is not shown again, but its listener now targets this item.
        if (mDeleteDialog != null && mDeleteDialog!!.isShowing) return
        mDeleteDialog?.show()
    }

    companion object {
        /**
         * Extra keys match those read in onCreate; fromBatchCheck defaults to false, and the
         * screen is started with startActivity, not for a result.
         */
        fun startThisActivity(
            context: Context,
            data: AbilityCheckInfo?,
            userId: String?,
            userName: String?,
            empNum: String?,
            isGrowth: String?, fromBatchCheck: Boolean = false
        ) {
            val intent = Intent(context, AbilitySignConActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("userId", userId)
            intent.putExtra("userName", userName)
            intent.putExtra("empNum", empNum)
            intent.putExtra("isGrowth", isGrowth)
            intent.putExtra("fromBatchCheck", fromBatchCheck)
            context.startActivity(intent)
        }
    }
}
