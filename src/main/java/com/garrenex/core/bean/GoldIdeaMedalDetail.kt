package com.garrenex.core.bean

/**
 * 赋能大咖金点子 勋章信息 共三个勋章
 * @property medalNameV1 勋章1
 * @property medalNameV2 勋章2(透明版)
 * @property medalNameV3 勋章3(透明版)
 * @property isBoutiqueV1 精选回答(0:否 1:是)
 * @property isBoutiqueV2 勋章2(透明版)
 * @property isBoutiqueV3 勋章3(透明版)
 * @property submitId 跳转的ID
 */
data class GoldIdeaMedalDetail(
        val getCount1: Int,
        val getCount2: Int,
        val getCount3: Int,
        val isBoutiqueV1: Int,
        val isBoutiqueV2: Int,
        val isBoutiqueV3: Int,
        val noteV1: String?,
        val noteV2: String?,
        val noteV3: String?,
        val medalUrlV1: String?,
        val medalUrlV2: String?,
        val medalUrlV3: String?,
        val medalNameV1: String?,
        val medalNameV2: String?,
        val medalNameV3: String?,
        val medalNote1: String?,
        val medalNote2: String?,
        val medalNote3: String?,
        val moduleId: String?,
        val submitId: String?
)
