/*
 * Gives login state and user data through one object. The token, account and message type are read
 * and written through AppSetting, and the current user is looked up in the greenDAO database by
 * the user id that AppSetting holds. Login state depends only on whether the stored token is
 * non-empty.
 */
package com.garrenex.core.info

import com.garrenex.core.db.DBManager
import com.garrenex.core.greendao.UserBaseInfoDao

object UserContext {
    fun hasLogin(): Boolean = getToken().isNotEmpty()

    fun getToken() = AppSetting.getInst().getToken()

    fun setToken(token: String) = AppSetting.getInst().setToken(token)

    fun setAccount(account: String) = AppSetting.getInst().setAccount(account)

    fun getAccount() = AppSetting.getInst().getAccount()

    fun setTypeMsg(typeMsg: String) = AppSetting.getInst().setTypeMsg(typeMsg)

    fun getTypeMsg() = AppSetting.getInst().getTypeMsg()

    // Property forms of the accessors here, for the callers that read and write them as properties.
    @get:JvmName("tokenValue") @set:JvmName("tokenValue")
    var token: String get() = getToken(); set(value) = setToken(value)
    @get:JvmName("accountValue") @set:JvmName("accountValue")
    var account: String? get() = getAccount(); set(value) = setAccount(value ?: "")
    @get:JvmName("typeMsgValue") @set:JvmName("typeMsgValue")
    var typeMsg: String? get() = getTypeMsg(); set(value) = setTypeMsg(value ?: "")
    @get:JvmName("userValue") @set:JvmName("userValue")
    var user: UserBaseInfo? get() = getUser(); set(value) = setUser(value)

    /**
     * Only the token is reset; the account, type message, user id and database row stay, so
     * getUser can still return the last user after this call.
     */
    fun clear() {
        setToken("")
    }

    fun getUser(): UserBaseInfo? {
        val id = AppSetting.getInst().getUserId()
        // An absent id reads back as "" from AppSetting, so a user id that was never stored also
        // ends here.
        if (id.isNullOrEmpty()) return null
        return DBManager.getInstacne().getDaoSession().queryBuilder(UserBaseInfo::class.java).where(
                UserBaseInfoDao.Properties.UserId.eq(id)).unique()
    }

    /**
     * A null argument does nothing, and insertOrReplace overwrites a row with the same key. The
     * user id in AppSetting is not changed here, so getUser returns this row only when that id
     * matches its UserId.
     */
    fun setUser(data: UserBaseInfo?) {
        data?.also {
            DBManager.getInstacne().getDaoSession().userBaseInfoDao.insertOrReplace(it)
        }

    }
}
