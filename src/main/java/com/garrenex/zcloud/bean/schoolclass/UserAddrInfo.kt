/*
 * Holds one user delivery address as nullable strings, plus a nullable isSelect flag stored
 * alongside them.
 */
package com.garrenex.zcloud.bean.schoolclass

/**
 * 用户收货地址信息
 */
class UserAddrInfo {
    var addr: String? = null
    var addrCity: String? = null
    var addrFloor: String? = null
    var addrMobile: String? = null
    var addrName: String? = null
    var addrSex: String? = null
    var id: String? = null
    var isDef: String? = null
    var userId: String? = null

    var isSelect: Boolean? = null

}
