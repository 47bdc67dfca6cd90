/*
 * Consumer that joins a downloaded image file with the URL held in the shared AtomicReference,
 * then reports the advert to the presenter.
 */
package com.garrenex.zcloud.activity.main

import com.garrenex.core.bean.Advert
import io.reactivex.functions.Consumer
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * 更新广告缓存的图片（本地文件地址）回调
 */
class MainPresenterDownloadCacheImageAdvertUpdate(
    private val data: Advert,
    private val imagePath: AtomicReference<String?>,
    private val presenter: MainPresenter?
) : Consumer<File> {

    /**
     * The advert is passed to the presenter even when the file is null, and then keeps its old
     * local path. The gif flag follows the source URL's extension.
     */
    override fun accept(t: File?) {
        t?.let {
            data.localImageFilePath = it.absolutePath
            // imagePath must already hold the URL when a file arrives, since get()!! throws on
            // null. A URL such as "banner.gif?x=1" does not end with ".gif", so it stays non-gif.
            if (imagePath.get()!!.endsWith(".gif")) {
                data.isGif = true
            }
        }
        presenter?.updateAdvert(data)
    }

}
