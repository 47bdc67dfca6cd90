/*
 * Plain holder pairing a UserInfo with its GrowCategory; it is not parcelable.
 */
package com.yh.promotion.bean

class UserCategory {

    var userInfo: UserInfo? = null
    var growCategory: GrowCategory? = null
}
