/*
 * Opens a downloaded policy PDF and offers a menu for sharing and downloading it. onCreate reads
 * the PolicyList passed as "data", sets the title, and adds the more button unless share is "2".
 * It then loads the file named after the title plus ".pdf" from the policy folder. The more button
 * reuses one dialog and rewires its listener on each tap. Sharing with share "0" goes straight
 * through the dialog, while "1" goes to the presenter, whose answer comes back through
 * initShareData.
 */
package com.garrenex.zcloud.policy

import android.content.Intent
import android.os.Bundle

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.bean.PolicyList
import com.garrenex.core.util.FileUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.dialog.PolicyShareDialog
import com.garrenex.zcloud.policy.policydownload.PolicyDownloadActivity
import com.garrenex.zcloud.policy.policyread.PolicyReadContract
import com.garrenex.zcloud.policy.policyread.PolicyReadPresenter

import kotlinx.android.synthetic.main.activity_policy_pdf_show.*

import java.io.File

class PolicyPdfShowActivity : MvpActvity<PolicyReadPresenter>(), PolicyReadContract.View {
    var mShareDialog: PolicyShareDialog? = null

    override fun createPresenter() = PolicyReadPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy_pdf_show)
        setScreenShotByOther()

        val data = intent.getParcelableExtra<PolicyList>("data")
        tbv_policy_detail.setTitleName(data?.title)
        // If data is null, null != "2" still adds the button, but its click handler then does
        // nothing.
        if (data?.share != "2") {
            showMoreBtn(data)
        }

        // The path depends on the title alone. If data is null, the name becomes "null.pdf".
        val file = File(FileUtil.getPolicyPath(this), "${data?.title}.pdf")
        if (file.exists()) {
            try {
                // Any exception thrown while building or loading the viewer turns into a toast
                // instead of a crash.
                fl_pdf_show.fromFile(file).defaultPage(1).enableSwipe(true).load()
            } catch (e: Exception) {
                ToastUtil.showToast("文件打开失败!")
            }
        } else {
            ToastUtil.showToast("文件不存在")
        }
    }

    /**
     * The PDF comes from the intent and the local file, so this view callback has nothing to show.
     */
    override fun initData(data: PolicyList?) {

    }

    private fun showMoreBtn(data: PolicyList?) {
        //pdf more use
        tbv_policy_detail.setRightIv(R.mipmap.icon_fun_black) {
            if (data != null) {
                // The dialog is created on the first tap and reused after that.
                if (mShareDialog == null) {
                    mShareDialog = PolicyShareDialog(this)
                }
                mShareDialog?.setPolicyData(data)
                // The listener is set again on every tap, so it always acts on the current data.
                mShareDialog?.setShareListener(object: PolicyShareDialog.PolicyShareCallback{
                    override fun toDownload() {
                        val intent = Intent(this@PolicyPdfShowActivity, PolicyDownloadActivity::class.java)
                        intent.putExtra("data", data)
                        startActivity(intent)
                    }

                    override fun toShare() {
                        if (data.share == "0") {
                            mShareDialog?.shareFileToWexin()
                        }
                        // The id is checked for null before it is forced with !!.
                        if (data.share == "1" && data.id != null) {
                            presenter?.shareToWeixin(data.id!!)
                        }
                    }
                })
                // This avoids calling show on a dialog that is already open.
                if (mShareDialog?.isShowing == false){
                    mShareDialog?.show()
                }
            }
        }
    }

    /**
     * Receives the presenter's reply to shareToWeixin and passes the token and policy id to the
     * dialog.
     */
    override fun initShareData(token: String, policyId: String) {
        mShareDialog?.startShare(token, policyId)
    }
}
