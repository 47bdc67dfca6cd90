package com.garrenex.zcloud.util.update_app.forced

/**
 * 单条更新规则。
 * 字符串字段均可为 null 以兼容解析；具体判断在 ForcedUpdateChecker 中完成。
 */
data class ForcedUpdateRule(
    val versionLowerLimit: String? = null,
    val versionLowerLimitDesc: String? = null,
    val updateVersion: String? = null,
    val updateLink: String? = null,
    val updateDesc: String? = null,
    val forcedUpdate: Int = 0,
)
