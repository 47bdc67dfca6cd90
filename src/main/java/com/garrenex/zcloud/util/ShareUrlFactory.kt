/*
 * Builds a gold-idea share link by replacing the hyzxapi/ segment of the base URL; if the base URL
 * lacks that segment, it comes back unchanged.
 */
package com.garrenex.zcloud.util

import com.garrenex.core.http.Constants

/**
 * 生成分享用地址
 */
object ShareUrlFactory {

    /**
     * 生成金点子分享用地址
     */
    fun generateGoldIdeaDetailUrl(id: Long): String {
        return Constants.BASE_URL.replace("hyzxapi/", "GoldenIdeaShare/index.html?id=$id")
    }
}
