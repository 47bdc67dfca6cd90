/*
 * Reads and writes three boolean flags in the shared MMKVManager store, each under its own fixed
 * key, through getter and setter pairs on the companion object.
 */
package com.yh.zclound.baseui.constant

import com.yh.base.lib.utils.MMKVManager

class MMKVUiManager {
    /**
     * Members sit on the companion object, so callers use MMKVUiManager.getUpdateFlag() without
     * creating an instance.
     */
    companion object {

        private const val KEY_UPDATE_FLAG = "update_flag"
        fun getUpdateFlag(): Boolean = MMKVManager.getInstance().getBooleanToMM(KEY_UPDATE_FLAG)

        fun setUpdateFlag(value: Boolean) {
            MMKVManager.getInstance().put(KEY_UPDATE_FLAG,value)
        }

        private const val KEY_AUTO_PLAY_FLAG = "auto_play_flag"
        fun getAutoPlayFlag(): Boolean = MMKVManager.getInstance().getBooleanToMM(KEY_AUTO_PLAY_FLAG)

        fun setAutoPlayFlag(value: Boolean) {
            MMKVManager.getInstance().put(KEY_AUTO_PLAY_FLAG,value)
        }


        /**
         * Getter and setter share this key constant, so both always address the same stored entry.
         */
        private const val KEY_DEV_TOOL_OPEN_FLAG = "KEY_DEV_TOOL_OPEN_FLAG"
        fun getDevToolOpenFlag(): Boolean = MMKVManager.getInstance().getBooleanToMM(KEY_DEV_TOOL_OPEN_FLAG)

        fun setDevToolOpenFlag(value: Boolean) {
            MMKVManager.getInstance().put(KEY_DEV_TOOL_OPEN_FLAG,value)
        }
    }

}
