/*
 * Holds an LBZones value together with a mutable expanded flag.
 */
package com.garrenex.zcloud.bean.learnbar

data class LBAreaSelectBean(val lbZones: LBZones, //管辖区域
                            var expand: Boolean) //是否展开
