/*
 * Holds one speciality's id, name and a check flag.
 */
package com.garrenex.zcloud.new_.bean

data class SpecialityBean(
    var specialityId: String?
){
    var specialityName: String? = null
    var isCheck: Boolean = false
}
