/*
 * Builds a flat RecyclerView list of training materials grouped into fixed categories, each row
 * prefixed with its category label. submitItems replaces every row, adds one placeholder row for
 * each empty category and always ends with a description row, then rebinds the whole list.
 * MaterialHolder turns a row into title, meta and upload-time text. Only rows that carry a
 * material are clickable, and a click passes that material to the callback.
 */
package com.garrenex.zcloud.trainingproject.feedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.trainingproject.data.TrainingMaterialItem

class TrainingMaterialAdapter(
    private val onMaterialClick: (TrainingMaterialItem) -> Unit
) : RecyclerView.Adapter<TrainingMaterialAdapter.MaterialHolder>() {

    /**
     * Rebuilt by each submitItems call; a row holds either one material or none, as placeholders
     * and the description row do.
     */
    private val items = mutableListOf<MaterialRow>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_training_material, parent, false)
        return MaterialHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MaterialHolder, position: Int) {
        holder.bind(items[position], onMaterialClick)
    }

    /**
     * Null data is treated as empty. Example: two certificate items and nothing else give five
     * rows: two certificate rows, placeholders for attachments and site photos, and the
     * description row.
     */
    fun submitItems(data: List<TrainingMaterialItem>?, certificateDescription: String?) {
        items.clear()
        val materials = data.orEmpty()
        addCategory("证书", materials.filter { it.materialType == MATERIAL_CERTIFICATE })
        // Both attachment types share one category, and each filter keeps the input order.
        addCategory("附件", materials.filter { it.materialType == MATERIAL_OTHER_ATTACHMENT || it.materialType == MATERIAL_REVIEW_ATTACHMENT })
        addCategory("现场照片", materials.filter { it.materialType == MATERIAL_SITE_PHOTO })
        items += MaterialRow(
            categoryName = "获奖说明",
            description = certificateDescription?.takeIf { it.isNotBlank() }
        )
        notifyDataSetChanged()
    }

    private fun addCategory(categoryName: String, records: List<TrainingMaterialItem>) {
        // An empty category still gets one row with no material, so every category label always
        // appears.
        if (records.isEmpty()) {
            items += MaterialRow(categoryName = categoryName)
        } else {
            items += records.map { MaterialRow(categoryName = categoryName, material = it) }
        }
    }

    data class MaterialRow(
        val categoryName: String,
        val material: TrainingMaterialItem? = null,
        val description: String? = null
    )

    class MaterialHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val fileName: TextView = itemView.findViewById(R.id.file_name)
        private val fileMeta: TextView = itemView.findViewById(R.id.file_meta)
        private val uploadTime: TextView = itemView.findViewById(R.id.upload_time)

        internal fun bind(item: MaterialRow, onClick: (TrainingMaterialItem) -> Unit) {
            val material = item.material
            // The title prefers the file name, then the description, then the placeholder text;
            // that placeholder also sets the dimmed alpha below.
            val title = material?.fileName?.takeIf { it.isNotBlank() }
                ?: item.description?.takeIf { it.isNotBlank() }
                ?: "待补充"
            fileName.text = "${item.categoryName}：$title"
            fileMeta.text = listOfNotNull(
                material?.let { firstText(it.fileType, it.materialType) },
                material?.fileSize?.let(::formatFileSize)
            ).joinToString(" · ").ifBlank { "待补充" }
            fileMeta.isVisible = material != null
            uploadTime.text = material?.uploadTime?.takeIf { it.isNotBlank() }
                ?.let { "上传时间：$it" }
                ?: "上传时间：--"
            uploadTime.isVisible = material != null
            itemView.isClickable = material != null
            itemView.isFocusable = material != null
            itemView.alpha = if (title == "待补充") 0.65f else 1f
            // Passing null for rows without a material clears any listener left from an earlier
            // bind of this recycled holder.
            itemView.setOnClickListener(material?.let {
                View.OnClickListener { view ->
                    onClick(it)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
    }

    companion object {
        private const val MATERIAL_CERTIFICATE = "CERTIFICATE"
        private const val MATERIAL_SITE_PHOTO = "SITE_PHOTO"
        private const val MATERIAL_OTHER_ATTACHMENT = "OTHER_ATTACHMENT"
        private const val MATERIAL_REVIEW_ATTACHMENT = "REVIEW_ATTACHMENT"
    }
}
