/*
 * Resolves storage locations and writes bitmaps as JPEG images, choosing the mechanism by Android
 * version. On Android Q and above, an image is added as a row in the MediaStore images collection
 * and its bytes are streamed to the returned content Uri. Below Q, a File in the public directory
 * is turned into a Uri (through FileProvider from N, a file Uri before that) and written through
 * the same content-resolver stream. The two public save methods only pick the target directory and
 * share one private writer. Failures are printed and swallowed, so callers get no success signal.
 */
package com.garrenex.core.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import java.io.File

/**
 * Scoped Storage
 */
object ScopedStorageHelper {

    /**
     * Shared public DCIM directory; the returned File is neither checked nor created here.
     */
    fun getDcimPathFile(): File {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
    }

    /**
     * 获取私有目录下的路径
     *
     * @param path 可取值有：
     * <pre>
     * Environment#DIRECTORY_MUSIC
     * Environment#DIRECTORY_PODCASTS
     * Environment#DIRECTORY_RINGTONES
     * Environment#DIRECTORY_ALARMS
     * Environment#DIRECTORY_NOTIFICATIONS
     * Environment#DIRECTORY_PICTURES
     * Environment#DIRECTORY_MOVIES
     * Environment#DIRECTORY_DOWNLOADS
     * Environment#DIRECTORY_DCIM
     * Environment#DIRECTORY_DOCUMENTS
     * </pre>
     */
    fun getPrivatePathFile(context: Context, path: String): File? {
        // App-specific external directory for the given type; the platform returns null when
        // shared storage is unavailable, so callers must handle null.
        return context.getExternalFilesDir(path)
    }

    fun getPrivatePicturesPathFile(context: Context): File? {
        return getPrivatePathFile(context, Environment.DIRECTORY_PICTURES)
    }

    /**
     * 保存图片到应用缓存
     */
    fun saveBitmapToAppDirectory(context: Context, fileName: String, bitmap: Bitmap) {
        // Delegates to FileUtil.saveBitmap; note that the bitmap and file name swap positions
        // between the two signatures.
        FileUtil.saveBitmap(context, bitmap, fileName)
    }

    /**
     * 获取下载图片的 Uri
     */
    fun getDownloadImageUri(context: Context, fileName: String): Uri? {
        // On Q and above, inserts an empty JPEG row into the MediaStore images collection and
        // returns its Uri for the caller to open and write; the row exists from this call on even
        // if nothing is written. Below Q, null is returned and callers need another route. A null
        // from insert is passed through as well.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            // The relative path is Pictures plus a fixed subfolder, so the image appears as
            // Pictures/<subfolder>/fileName; the MIME type commits the caller to writing JPEG
            // data.
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "ZhiYun")
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        } else {
            null
        }
    }


    /**
     * Android Q以上版本图片保存方式
     * 可不写入SD卡和无存储卡直接写入
     *
     * @param fileName 文件名称
     * @param bitmap 文件bitmap
     */
    fun saveBitmapToPicture(context: Context, fileName: String, bitmap: Bitmap) {
        saveBitmapToPublicDirectory(context, Environment.DIRECTORY_PICTURES, fileName, bitmap)
    }

    /**
     * Android Q以上版本图片保存方式
     * 可不写入SD卡和无存储卡直接写入
     *
     * @param fileName 文件名称
     * @param bitmap 文件bitmap
     */
    fun saveBitmapToDcim(context: Context, fileName: String, bitmap: Bitmap) {
        saveBitmapToPublicDirectory(context, Environment.DIRECTORY_DCIM, fileName, bitmap)
    }

    /**
     * Android Q以上版本图片保存方式
     * 可不写入SD卡和无存储卡直接写入
     *
     * @param subPath  子路径 Environment#DIRECTORY_DCIM 或 Environment#DIRECTORY_PICTURES
     * @param fileName 文件名称
     * @param bitmap 文件bitmap
     */
    private fun saveBitmapToPublicDirectory(
        context: Context,
        subPath: String,
        fileName: String,
        bitmap: Bitmap
    ) {
        // Stays null if the MediaStore insert fails, and then the write below is skipped.
        var uri: Uri? = null

        // RELATIVE_PATH only exists from Q, hence the split; subPath is used as the whole relative
        // path, so images land directly in DCIM or Pictures with no subfolder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 把文件插入到系统图库
            val values = ContentValues()
            //---1:路径
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, subPath)
            //---2:文件名
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
            //---3:图片格式
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
            //---插入到系统图库
            uri =
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            //根据环境获取外部存储共享目录
            val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(subPath)
            val destFile = File(externalStoragePublicDirectory, fileName)
            // From N, a FileProvider content Uri is built; its authority is the package name plus
            // .fileprovider and must match a declared provider whose paths cover the public
            // directory, or getUriForFile throws, outside the try below, straight to the caller.
            uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", destFile)
            } else {
                Uri.fromFile(destFile)
            }
        }

        if (uri != null) {
            try {
                // 通过Uri和流的方式往外传输文件
                val fos = context.contentResolver.openOutputStream(uri)
                // JPEG at quality 100, the highest setting; any exception from opening,
                // compressing or closing is printed and swallowed, so the caller cannot tell
                // whether the image was written.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos?.flush()
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
