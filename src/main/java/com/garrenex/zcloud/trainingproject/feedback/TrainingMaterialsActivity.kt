/*
 * Shows a bottom sheet that sums up a training project's certificate materials and opens one of
 * them when asked. Requests go through the presenter's loadMaterials, and results come back
 * through showMaterials or showFeedbackError. Opening a material first fetches the list again with
 * that material's id. The file URL used is then taken from the fresh response, not from the cached
 * records. The materialOpening and hasMaterials flags are shared between these callbacks: one
 * locks the open button while a fetch runs, the other decides between an inline error area and a
 * toast.
 */
package com.garrenex.zcloud.trainingproject.feedback

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garrenex.core.activity.ShowPhotosActivity
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.WebActivity
import com.garrenex.zcloud.databinding.ActivityTrainingMaterialsBinding
import com.garrenex.zcloud.dialog.LoadingDialog
import com.garrenex.zcloud.trainingproject.data.TrainingMaterialItem
import com.garrenex.zcloud.trainingproject.data.TrainingMaterialResponse
import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireDetail
import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireSubmitResult
import com.garrenex.zcloud.trainingproject.data.TrainingResultDetail
import com.garrenex.zcloud.trainingproject.ui.TrainingSheetWindow

class TrainingMaterialsActivity : MvpBindingActivity<TrainingFeedbackPresenter, ActivityTrainingMaterialsBinding>(),
    TrainingFeedbackContract.View {

    companion object {

        private const val EXTRA_PROJECT_ID = "projectId"

        private const val MATERIAL_CERTIFICATE = "CERTIFICATE"

        private const val MATERIAL_SITE_PHOTO = "SITE_PHOTO"

        private const val MATERIAL_OTHER_ATTACHMENT = "OTHER_ATTACHMENT"

        private const val MATERIAL_REVIEW_ATTACHMENT = "REVIEW_ATTACHMENT"

        /**
         * Only records whose normalized type is in this set are kept in records and counted, so
         * any other type is dropped in showMaterials.
         */
        private val MATERIAL_TYPES = setOf(
            MATERIAL_CERTIFICATE,
            MATERIAL_SITE_PHOTO,
            MATERIAL_OTHER_ATTACHMENT,
            MATERIAL_REVIEW_ATTACHMENT,
        )

        /**
         * isImage checks these against the lowercased text after the last dot of the file name or
         * URL.
         */
        private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic")

        fun start(context: Context, projectId: String) {
            context.startActivity(
                Intent(context, TrainingMaterialsActivity::class.java)
                    .putExtra(EXTRA_PROJECT_ID, projectId),
            )
        }
    }

    /**
     * A missing extra becomes an empty string, which loadData treats as blank, so the screen shows
     * a toast and closes.
     */
    private val projectId by lazy { intent.getStringExtra(EXTRA_PROJECT_ID).orEmpty() }
    private var records: List<TrainingMaterialItem> = emptyList()
    /**
     * Set by reloadAndOpenMaterial and cleared by showMaterials or a material query error. While
     * it is true, openAllMaterials ignores taps and the open button is disabled.
     */
    private var materialOpening = false
    /**
     * Becomes true after the first material response. After that, errors show as toasts so the
     * content already shown stays on screen.
     */
    private var hasMaterials = false
    /**
     * Created on first use and reused afterwards, so the message given when it is created stays on
     * later shows.
     */
    private var actionLoadingDialog: LoadingDialog? = null

    override fun createPresenter(): TrainingFeedbackPresenter = TrainingFeedbackPresenter()

    override fun createViewBinding(): ActivityTrainingMaterialsBinding = ActivityTrainingMaterialsBinding.inflate(layoutInflater)

    override fun initView() {
        viewScope {
            TrainingSheetWindow.configure(
                this@TrainingMaterialsActivity,
                sheetContainer,
                0.56f,
            )
            sheetClose.setOnClickListener { finish() }
            materialRetry.setOnClickListener { loadMaterials() }
            openMaterialsButton.setOnClickListener { openAllMaterials() }
        }
    }

    override fun loadData() {
        if (projectId.isBlank()) {
            ToastUtil.showCustomToast("项目参数异常")
            finish()
            return
        }
        loadMaterials()
    }

    override fun showLoading(msg: String?) = Unit

    override fun hideLoading() = Unit

    /**
     * requestedMaterialId is null for a plain list load and carries an id when the call answers
     * reloadAndOpenMaterial.
     */
    override fun showMaterials(data: TrainingMaterialResponse, requestedMaterialId: String?) {
        materialOpening = false
        hideActionLoading()
        hasMaterials = true
        // Types are trimmed and uppercased first. For example, " certificate " and "SITE_PHOTO"
        // are kept, while an unlisted type such as "VIDEO" is dropped.
        records = data.records.orEmpty().filter { it.materialType.normalizedType() in MATERIAL_TYPES }
        val certificates = records.count { it.materialType.normalizedType() == MATERIAL_CERTIFICATE }
        // The two attachment types are counted together: one OTHER_ATTACHMENT and two
        // REVIEW_ATTACHMENT give "3 份".
        val attachments = records.count {
            when (it.materialType.normalizedType()) {
                MATERIAL_OTHER_ATTACHMENT, MATERIAL_REVIEW_ATTACHMENT -> true
                else -> false
            }
        }
        val photos = records.count { it.materialType.normalizedType() == MATERIAL_SITE_PHOTO }
        viewScope {
            materialLoading.visibility = View.GONE
            materialErrorArea.visibility = View.GONE
            materialContent.visibility = View.VISIBLE
            certificateCount.text = countText(certificates)
            attachmentCount.text = countText(attachments)
            photoCount.text = countText(photos)
            descriptionValue.text = data.certificateDescription?.takeIf { it.isNotBlank() } ?: "待补充"
            updateOpenButton()
        }
        if (requestedMaterialId == null) return
        // This searches the unfiltered data.records rather than records, so the requested id is
        // matched even if its type is not in MATERIAL_TYPES.
        val latestRecord = data.records.orEmpty().firstOrNull { it.materialId == requestedMaterialId }
        if (latestRecord == null) {
            ToastUtil.showCustomToast("材料已更新或不存在")
            return
        }
        openLatestMaterial(latestRecord)
    }

    override fun showQuestionnaire(data: TrainingQuestionnaireDetail) = Unit

    override fun showQuestionnaireSubmitted(data: TrainingQuestionnaireSubmitResult) = Unit

    override fun showResult(data: TrainingResultDetail) = Unit

    override fun showFeedbackError(
        requestType: TrainingFeedbackContract.RequestType,
        message: String,
        code: Int?,
        requestKey: String?,
    ) {
        // Only material query errors are handled here; errors from any other request type are
        // ignored by this screen.
        if (requestType != TrainingFeedbackContract.RequestType.MATERIAL_QUERY) return
        materialOpening = false
        hideActionLoading()
        // For codes 13001 and 13007 the screen closes, showing the server message or a fallback
        // text if the message is blank.
        if (code == 13001 || code == 13007) {
            ToastUtil.showCustomToast(message.ifBlank { "培训项目已失效" })
            finish()
            return
        }
        // A message "失败" with code 500 becomes "失败（500）", using full-width parentheses.
        val displayMessage = if (code == null) message else "$message（$code）"
        viewScope {
            materialLoading.visibility = View.GONE
            updateOpenButton()
            // The inline error replaces the content only when requestKey is null and no materials
            // have been shown yet. Otherwise the existing view stays and a toast appears.
            if (requestKey == null && !hasMaterials) {
                materialErrorArea.visibility = View.VISIBLE
                materialError.text = displayMessage
                materialContent.visibility = View.GONE
            } else {
                ToastUtil.showCustomToast(displayMessage)
            }
        }
    }

    private fun loadMaterials() {
        viewScope {
            materialLoading.visibility = View.VISIBLE
            materialErrorArea.visibility = View.GONE
        }
        presenter?.loadMaterials(projectId)
    }

    private fun openAllMaterials() {
        if (materialOpening) return
        // With no records it shows a toast, with one record it opens directly, and with more it
        // shows a picker whose row index maps straight into records.
        when (records.size) {
            0 -> ToastUtil.showCustomToast("暂无可查看的证书材料")
            1 -> reloadAndOpenMaterial(records.first())
            else ->
                AlertDialog.Builder(this)
                    .setTitle("查看证书材料")
                    .setItems(
                        records
                            .map { item ->
                                val name = item.fileName?.takeIf { it.isNotBlank() } ?: "培训材料"
                                "${categoryName(item.materialType)} · $name"
                            }
                            .toTypedArray(),
                    ) { _, which ->
                        reloadAndOpenMaterial(records[which])
                    }
                    .setNegativeButton("取消", null)
                    .show()
        }
    }

    /**
     * The lock is set and the button refreshed before the request, so a second tap cannot start
     * another fetch until a response or error clears materialOpening.
     */
    private fun reloadAndOpenMaterial(item: TrainingMaterialItem) {
        val materialId = item.materialId?.takeIf { it.isNotBlank() }
        if (materialId == null) {
            ToastUtil.showCustomToast("材料标识异常")
            return
        }
        materialOpening = true
        viewScope { updateOpenButton() }
        showActionLoading("正在获取最新文件...")
        presenter?.loadMaterials(projectId, materialId)
    }

    private fun openLatestMaterial(item: TrainingMaterialItem) {
        val fileUrl = item.fileUrl?.takeIf { it.isNotBlank() }
        if (fileUrl == null) {
            ToastUtil.showCustomToast("材料暂时无法打开")
            return
        }
        // Images open in the photo viewer with a single-item list starting at index 0. Any other
        // file opens in the web page screen, titled with its file name or a fallback.
        if (isImage(item, fileUrl)) {
            TrainingSheetWindow.launchWithoutSheetExitAnimation(this) {
                ShowPhotosActivity.startThisActivity(this@TrainingMaterialsActivity, listOf(fileUrl), 0, false, true)
            }
        } else {
            TrainingSheetWindow.launchWithoutSheetExitAnimation(this) {
                WebActivity.nav(
                    this@TrainingMaterialsActivity,
                    fileUrl,
                    item.fileName?.takeIf { it.isNotBlank() } ?: "培训材料",
                )
            }
        }
    }

    /**
     * The type check joins materialType and fileType with "|", so a null type becomes the text
     * "null". For example, a fileType of "IMAGE/PNG" gives "null|image/png", which contains
     * "image".
     */
    private fun isImage(item: TrainingMaterialItem, url: String): Boolean {
        val typeText = listOf(item.materialType, item.fileType).joinToString("|").lowercase()
        if ("image" in typeText || "图片" in typeText) return true
        // Fall back to the file extension of the name or URL, ignoring query and fragment.
        return listOf(item.fileName, url).any { text ->
            text.orEmpty()
                .substringBefore("?")
                .substringBefore("#")
                .substringAfterLast('.', "")
                .lowercase() in IMAGE_EXTENSIONS
        }
    }

    private fun updateOpenButton() {
        // The button is enabled only when there is something to open and no fetch is running. When
        // disabled it is dimmed to 0.55 alpha.
        mBinding.openMaterialsButton.isEnabled = records.isNotEmpty() && !materialOpening
        mBinding.openMaterialsButton.alpha = if (mBinding.openMaterialsButton.isEnabled) 1f else 0.55f
    }

    private fun showActionLoading(message: String) {
        val dialog = actionLoadingDialog ?: LoadingDialog.Builder(this)
            .setMessage(message)
            .setCancelable(true)
            .setCancelOutside(true)
            .create()
            .also { actionLoadingDialog = it }
        // The dialog is not shown while the activity is finishing, and it is not shown twice if it
        // is already visible.
        if (!isFinishing && !dialog.isShowing) dialog.show()
    }

    private fun hideActionLoading() {
        actionLoadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Zero gives the same "待补充" placeholder that the description uses when it is blank.
     */
    private fun countText(count: Int): String = if (count > 0) "$count 份" else "待补充"

    /**
     * Type names are normalized the same way as in showMaterials, and any unknown type falls back
     * to a general label.
     */
    private fun categoryName(type: String?): String =
        when (type.normalizedType()) {
            MATERIAL_CERTIFICATE -> "证书文件"
            MATERIAL_SITE_PHOTO -> "现场照片"
            MATERIAL_OTHER_ATTACHMENT, MATERIAL_REVIEW_ATTACHMENT -> "附件"
            else -> "证书材料"
        }

    /**
     * A null type becomes an empty string, which matches no known material type.
     */
    private fun String?.normalizedType(): String = orEmpty().trim().uppercase()
}
