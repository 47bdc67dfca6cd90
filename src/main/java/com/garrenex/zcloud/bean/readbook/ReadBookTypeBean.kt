/*
 * Pairs a nullable type name with a nullable id, compared by value.
 */
package com.garrenex.zcloud.bean.readbook

data class ReadBookTypeBean(val typeName: String?, val id: String?)
