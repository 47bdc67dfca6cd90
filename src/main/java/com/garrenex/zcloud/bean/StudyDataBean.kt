/*
 * BaseData specialised to String items, adding no members of its own.
 */
package com.garrenex.zcloud.bean

class StudyDataBean : BaseData<String>()
