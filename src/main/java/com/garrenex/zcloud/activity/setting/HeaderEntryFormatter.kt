package com.garrenex.zcloud.activity.setting

// Formats a header entry as "key:value"
internal object HeaderEntryFormatter : (Map.Entry<String, String>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, String>): CharSequence {
        return "${entry.key}:${entry.value}"
    }
}
