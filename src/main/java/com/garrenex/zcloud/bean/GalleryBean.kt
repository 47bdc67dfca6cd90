/*
 * Groups banners, menu entries and one AdvertModule; each is null until set, so readers must
 * handle its absence.
 */
package com.garrenex.zcloud.bean

import com.garrenex.core.bean.MenuBean
import com.garrenex.zcloud.bean.recommend.AdvertModule

class GalleryBean {
    var banners: List<Banner>? = null
    var menus: List<MenuBean>? = null
    var advert: AdvertModule? = null
}
