/*
 * Stores app-wide settings and session values in one private SharedPreferences file named
 * App_setting, using the put and get helpers inherited from BaseSp. Each setting has a private key
 * constant, a set or put function, and a get function that supplies the default used when the key
 * is absent. The properties then wrap those functions for callers that use property syntax. Only
 * one instance is made, lazily, by getInst, and UserContext reaches the token, account and user id
 * through it.
 */
package com.garrenex.core.info

class AppSetting private constructor() : BaseSp("App_setting") {

    companion object {
        private const val KEY_FIRST_USE = "key_first_use"
        private const val KEY_USER_TOKEN = "key_user_token"
        private const val KEY_SYS_NOTIFICATION = "key_system_notification" // 系统通知
        private const val KEY_4G_PlAY = "key_4g_play" //4G流量播放
        private const val KEY_USER_NAME = "key_user_name"//用户名
        private const val KEY_ACCOUNT = "key_account"
        private const val KEY_USER_TYPE_MSG = "type_msg"
        private const val KEY_key_trn = "key_trn"
        private const val KEY_FIRST_IN_MASTER = "key_first_in_master"
        private const val KEY_FIRST_IN_ABILITY = "key_first_in_ability"

        private const val KEY_PUSH_MSG_SYS = "key_push_msg_sys" // 系统消息
        private const val KEY_PUSH_MSG_INTERACT = "key_push_msg_interact"// 互动消息
        private const val KEY_NEW_DYNAMIC_TIME = "key_new_dynamic_time"// 新的动态发布时间

        private const val KEY_SCREEN_SHOT_ENABLE = "key_screen_shot_enable" // 录屏与截屏
        private const val KEY_SUGGEST_CACHE = "key_suggest_cache"
        private const val KEY_UNITE_ID = "key_unite_id"
        private const val KEY_VERSION_CODE = "key_version_code" //版本号
        private const val KEY_PHONE_NUMBER = "key_phone_number" //手机号码
        private const val KEY_USER_ID = "key_user_id" //用户id

        private const val IM_USER_SIGN = "im_user_sign"
        private const val KEY_NO_SESSION_URL = "no_session_url"
        private const val KEY_ENCR_FLAG = "encr_flag"
        private const val KEY_LAST_OPEN_CUSTOMER_SERVICE_TIME = "key_last_open_customer_service_time"
        private const val KEY_DO_NOT_SHOW_SWITCH_UNIT_DIALOG_AGAIN = "key_do_not_show_switch_unit_dialog_again"
        private var mInstance: AppSetting? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         * The BaseSp constructor opens the preferences file at that moment, so the app context
         * must already be available.
         */
        fun getInst(): AppSetting {
            if (mInstance == null) {
                mInstance = AppSetting()
            }
            return mInstance!!
        }

        /**
         * Given its own JVM name so that the compiled getter of inst does not clash with getInst
         * above.
         */
        @get:JvmName("inst")
        val inst get() = getInst()
    }

    // Property forms of the accessors below, for the callers that read and write them as properties.
    @get:JvmName("isFirstUseAppValue") @set:JvmName("isFirstUseAppValue")
    var isFirstUseApp: Boolean get() = isFirstUseApp(); set(value) = setFirstUseApp(value)
    /**
     * Each property has renamed JVM accessors because its default getter, such as getToken for
     * token, would otherwise clash with the explicit function of the same signature declared
     * below.
     */
    @get:JvmName("tokenValue") @set:JvmName("tokenValue")
    var token: String get() = getToken(); set(value) = setToken(value)
    @get:JvmName("play4GValue") @set:JvmName("play4GValue")
    var play4G: Boolean get() = play4g(); set(value) = setPlay4G(value)
    @get:JvmName("userNameValue") @set:JvmName("userNameValue")
    var userName: String? get() = getUserName(); set(value) = setUserName(value ?: "")
    @get:JvmName("interactMsgCountValue")
    val interactMsgCount get() = getInteractMsgCount()
    @get:JvmName("sysMsgCountValue")
    val sysMsgCount get() = getSysMsgCount()
    @get:JvmName("newDynamicTimeValue")
    val newDynamicTime get() = getNewDynamicTime()
    @get:JvmName("enableScreenshotValue")
    val enableScreenshot get() = getEnableScreenshot()
    @get:JvmName("suggestCacheValue")
    val suggestCache get() = getSuggestCache()
    @get:JvmName("firstInMasterValue")
    val firstInMaster get() = getFirstInMaster()
    @get:JvmName("firstInAbilityValue")
    val firstInAbility get() = getFirstInAbility()
    @get:JvmName("unitIdValue")
    val unitId get() = getUnitId()
    @get:JvmName("versionCodeValue") @set:JvmName("versionCodeValue")
    var versionCode: Int get() = getVersionCode(); set(value) = setVersionCode(value)
    @get:JvmName("phoneNumberValue") @set:JvmName("phoneNumberValue")
    var phoneNumber: String? get() = getPhoneNumber(); set(value) = setPhoneNumber(value ?: "")
    @get:JvmName("userIdValue") @set:JvmName("userIdValue")
    var userId: String? get() = getUserId(); set(value) = setUserId(value)
    @get:JvmName("imUserSignValue") @set:JvmName("imUserSignValue")
    var imUserSign: String? get() = getIMUserSign(); set(value) = setIMUserSign(value)
    /**
     * Reads and writes the same key as imUserSign through the same two functions; the two names
     * differ only in capitalisation.
     */
    @get:JvmName("iMUserSignValue") @set:JvmName("iMUserSignValue")
    var iMUserSign: String? get() = getIMUserSign(); set(value) = setIMUserSign(value)
    @get:JvmName("noSessionUrlValue")
    val noSessionUrl get() = getNoSessionUrl()
    @get:JvmName("encrFlagValue")
    val encrFlag get() = getEncrFlag()
    @get:JvmName("keyTrnValue") @set:JvmName("keyTrnValue")
    var keyTrn: String? get() = getKeyTrn(); set(value) = setKeyTrn(value)
    @get:JvmName("lastOpenCustomerServiceTimeValue")
    val lastOpenCustomerServiceTime get() = getLastOpenCustomerServiceTime()
    @get:JvmName("switchUnitDialogLastShowTimeValue")
    val switchUnitDialogLastShowTime get() = getSwitchUnitDialogLastShowTime()

    fun setFirstUseApp(isFirstUse: Boolean) {//判断是否是第一次使用app
        putBoolean(KEY_FIRST_USE, isFirstUse)
    }

    fun isFirstUseApp(): Boolean {
        // Defaults to true, so an install that never called setFirstUseApp counts as a first use.
        return getBoolean(KEY_FIRST_USE, true)
    }

    /**
     * The default is "" and setToken stores only non-null strings, so the non-null assertion holds
     * for every value written through this class.
     */
    fun getToken(): String = getString(KEY_USER_TOKEN, "")!!

    fun setToken(value: String) = putString(KEY_USER_TOKEN, value)

    /**
     * Defaults to true when never set, as play4g and getEnableScreenshot do.
     */
    fun sysNotitication(): Boolean = getBoolean(KEY_SYS_NOTIFICATION, true)

    fun setSysNotitication(enabled: Boolean) = putBoolean(KEY_SYS_NOTIFICATION, enabled)

    fun play4g(): Boolean = getBoolean(KEY_4G_PlAY, true)

    fun setPlay4G(enable: Boolean) = putBoolean(KEY_4G_PlAY, enable)

    fun setAccount(account: String) = putString(KEY_ACCOUNT, account)

    fun getAccount() = getString(KEY_ACCOUNT, "")


    fun setTypeMsg(value: String) = putString(KEY_USER_TYPE_MSG, value)

    fun getTypeMsg() = getString(KEY_USER_TYPE_MSG, "")


    fun setFristInMaster(today: String) = putString(KEY_FIRST_IN_MASTER, today)

    fun getFirstInMaster() = getString(KEY_FIRST_IN_MASTER, "")

    fun setFristInAbility(today: String) = putString(KEY_FIRST_IN_ABILITY, today)

    fun getFirstInAbility() = getString(KEY_FIRST_IN_ABILITY, "")


    // 用户名
    fun setUserName(userName: String) {
        putString(KEY_USER_NAME, userName)
    }

    fun getUserName(): String? {
        return getString(KEY_USER_NAME, "")
    }

    fun putInteractMsgCount(msgCount: Int) = putInt(KEY_PUSH_MSG_INTERACT, msgCount)

    fun getInteractMsgCount() = getInt(KEY_PUSH_MSG_INTERACT, 0)

    fun putSysMsgCount(msgCount: Int) = putInt(KEY_PUSH_MSG_SYS, msgCount)

    fun getSysMsgCount() = getInt(KEY_PUSH_MSG_SYS, 0)

    fun putNewDynamicTime(newTime: String) = putString(KEY_NEW_DYNAMIC_TIME, newTime)

    /**
     * Unlike most string getters here, the default is null, so callers must handle a missing
     * value.
     */
    fun getNewDynamicTime() = getString(KEY_NEW_DYNAMIC_TIME, null)

    fun putEnableScreenshot(enable: Boolean) = putBoolean(KEY_SCREEN_SHOT_ENABLE, enable)

    fun getEnableScreenshot() = getBoolean(KEY_SCREEN_SHOT_ENABLE, true)


    fun putSuggestCache(suggest: String) = putString(KEY_SUGGEST_CACHE, suggest)

    /**
     * The one-argument getString falls back to "" rather than null when the key is absent;
     * getUnitId, getUserId and the other one-argument getters below behave the same way.
     */
    fun getSuggestCache(): String? = getString(KEY_SUGGEST_CACHE)


    // 团队id
    fun putUnitId(unitId: String?) {
        // A null id is ignored and leaves the previously stored id in place.
        if (null != unitId) {
            putString(KEY_UNITE_ID, unitId)
        }
    }

    fun getUnitId() = getString(KEY_UNITE_ID)

    fun setVersionCode(code: Int) = putInt(KEY_VERSION_CODE, code)

    /**
     * Returns 0 until setVersionCode has been called.
     */
    fun getVersionCode(): Int = getInt(KEY_VERSION_CODE, 0)


    fun setPhoneNumber(phone: String) = putString(KEY_PHONE_NUMBER, phone)

    fun getPhoneNumber() = getString(KEY_PHONE_NUMBER, "")


    fun setUserId(userId: String?) = putString(KEY_USER_ID, userId)

    fun getUserId() = getString(KEY_USER_ID)


    // im
    fun setIMUserSign(userSign: String?) = putString(IM_USER_SIGN, userSign)

    fun getIMUserSign() = getString(IM_USER_SIGN)

    fun setNoSessionUrl(noSessionUrl: String?) = putString(KEY_NO_SESSION_URL, noSessionUrl)

    fun getNoSessionUrl() = getString(KEY_NO_SESSION_URL)

    fun setEncrFlag(encrFlag: String?) = putString(KEY_ENCR_FLAG, encrFlag)

    fun getEncrFlag() = getString(KEY_ENCR_FLAG)

    fun setKeyTrn(keyTrn: String?) = putString(KEY_key_trn, keyTrn)

    fun getKeyTrn() = getString(KEY_key_trn)


    /**
     * Stores the wall-clock time of this call in milliseconds; callers cannot pass their own time.
     */
    fun setOpenCustomerServiceTime() =
       putLong(KEY_LAST_OPEN_CUSTOMER_SERVICE_TIME, System.currentTimeMillis())

    /**
     * When no time was ever stored, the current time is returned, so now minus this value is about
     * zero, and a first check reads as if customer service had just been opened.
     */
    fun getLastOpenCustomerServiceTime(): Long =
        getLong(KEY_LAST_OPEN_CUSTOMER_SERVICE_TIME, System.currentTimeMillis())


    fun setShowSwitchUnitDialogTime() {
        // Stores the time of this call in milliseconds under the key that
        // getSwitchUnitDialogLastShowTime reads.
        putLong(KEY_DO_NOT_SHOW_SWITCH_UNIT_DIALOG_AGAIN, System.currentTimeMillis())
    }

    /**
     * Defaults to 0, so if the dialog was never shown, now minus this value is the whole current
     * millisecond count, and any interval check against it passes.
     */
    fun getSwitchUnitDialogLastShowTime(): Long =
        getLong(KEY_DO_NOT_SHOW_SWITCH_UNIT_DIALOG_AGAIN, 0)

}
