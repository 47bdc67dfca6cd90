package com.garrenex.zcloud.util.update_app.forced

/**
 * 强制更新接口根结构。
 * 示例：{"android":[{...}],"ruleDesc":"强制更新策略：..."}
 * ruleDesc 不参与逻辑。
 */
data class ForcedUpdateConfig(
    val android: List<ForcedUpdateRule>? = null,
    val ruleDesc: String? = null,
)
