/*
 * Requests Android runtime permissions for camera, storage, notifications and location from an
 * Activity or Fragment, and routes the system's answer back to actions the caller supplies. Each
 * request method first checks the SDK level and the current grants. If a request is still needed,
 * it may show an explanatory pop on BaseMvpActivity or the MVP fragments, asks the system with
 * request code 1001 and returns false. The caller must forward its permission callback to the
 * matching onRequest...Result method. That method hides the pop, ignores any code other than 1001,
 * and runs grantAction only when every result is granted.
 */
package com.garrenex.core.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.base.mvp.MvpBindingFragment
import com.garrenex.core.base.mvp.MvpFragment

/**
 * 权限工具类
 * <p>
 * 1. 调用对应的request...方法，申请权限
 * 2. 当用户响应了申请权限成功/失败之后，在Activity/Fragment的权限回调中调用对应的onRequest...Result方法，通知permissionHelper同步状态
 * 3. 当权限申请成功后，我们自己的业务逻辑
 */

object PermissionHelper {

    /**
     * 申请相机+存储权限
     *
     * @return true：已经有权限了 false：没有权限，去申请
     */
    fun requestCameraStoragePermissions(
        activity: Activity,
        permissionPopTitle: String? = null,
        permissionPopContent: String? = null
    ): Boolean {
        // Delegates to baseRequestPermissions, so an Activity that is not an AppCompatActivity
        // raises IllegalArgumentException, and the explanatory pop is shown by default.
        return baseRequestPermissions(
            activity,
            getCameraStoragePermissions(),
            getCameraStoragePermissionTitle(permissionPopTitle),
            getCameraStoragePermissionContent(permissionPopContent)
        )
    }

    fun requestCameraStoragePermissions(
        fragment: Fragment,
        permissionPopTitle: String? = null,
        permissionPopContent: String? = null
    ): Boolean {
        // Fragment variant of the same flow; the fragment's own permission callback receives the
        // result with code 1001.
        return baseRequestPermissions(
            fragment,
            getCameraStoragePermissions(),
            getCameraStoragePermissionTitle(permissionPopTitle),
            getCameraStoragePermissionContent(permissionPopContent)
        )
    }

    /**
     * Unlike the camera+storage variant, this uses getCameraPermissions, which adds
     * WRITE_EXTERNAL_STORAGE only below Android 10.
     */
    fun requestCameraPermission(
        activity: Activity,
        permissionPopTitle: String? = null,
        permissionPopContent: String? = null
    ): Boolean {
        // Below Android 6.0 permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        val permissions = getCameraPermissions()
        if (isGranted(activity, permissions)) {
            return true
        }
        // The pop reuses the camera+storage title and text helpers, so with null arguments on
        // Android 10+ the wording mentions only the camera.
        if (activity is BaseMvpActivity) {
            activity.showPermissionPop(
                getCameraStoragePermissionTitle(permissionPopTitle),
                getCameraStoragePermissionContent(permissionPopContent)
            )
        }
        // requestPermission acts only on AppCompatActivity or Fragment owners, always with request
        // code 1001.
        requestPermission(activity, permissions)
        return false
    }

    /**
     * Forwards to onRequestPermissionResult; a null deniedAction falls back to a toast asking the
     * user to enable camera and storage in system settings.
     */
    fun onRequestCameraStoragePermissionResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        grantAction: () -> Unit,
        deniedAction: (() -> Unit)? = null
    ) {
        onRequestPermissionResult(
            activity,
            requestCode,
            permissions,
            grantResults,
            grantAction,
            deniedAction ?: { ToastUtil.showCustomToast("请先在手机设置中打开相机和储存权限!") }
        )
    }

    /**
     * Fragment overload; the pop is hidden when the fragment is an MvpFragment or
     * MvpBindingFragment.
     */
    fun onRequestCameraStoragePermissionResult(
        fragment: Fragment,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        grantAction: () -> Unit,
        deniedAction: (() -> Unit)? = null
    ) {
        onRequestPermissionResult(
            fragment,
            requestCode,
            permissions,
            grantResults,
            grantAction,
            deniedAction ?: { ToastUtil.showCustomToast("请先在手机设置中打开相机和储存权限!") }
        )
    }


    //获取相机权限的说明
    private fun getCameraStoragePermissionContent(content: String?): String {
        // Non-empty caller text wins; null or "" falls back to a default chosen by SDK level,
        // where the Android 10+ default names only the camera.
        return if (!content.isNullOrEmpty()) content
        else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                "示例学堂需要申请摄像头，以便进行拍照、图片选择和上传。"
            } else {
                "示例学堂需要申请摄像头和本地存储权限，以便进行拍照、图片选择和上传。"
            }
        }
    }

    //获取相机权限的标题
    private fun getCameraStoragePermissionTitle(title: String?): String {
        // Same fallback rule as the content helper: caller title if non-empty, otherwise an
        // SDK-dependent default.
        return if (!title.isNullOrEmpty()) title
        else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                "摄像头拍照权限说明"
            } else {
                "摄像头拍照、储存权限说明"
            }
        }
    }

    //获取相机权限
    private fun getCameraPermissions() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // From Android 10 (Q) only CAMERA is asked for; older versions also need
        // WRITE_EXTERNAL_STORAGE.
        arrayOf(Manifest.permission.CAMERA)
    } else {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    //获取相机+存储权限
    private fun getCameraStoragePermissions() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Android 13+ uses READ_MEDIA_IMAGES in place of READ_EXTERNAL_STORAGE; for example, API
        // 30 yields CAMERA and READ_EXTERNAL_STORAGE, while API 28 yields all three permissions.
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
        )
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    } else {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

//====================================  1. 通知   =======================================================================================

    /**
     * 申请通知权限
     *
     * @return true：已经有权限了 false：没有权限，去申请
     */
     fun requestNotificationPermission(activity: Activity): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so earlier versions
        // return true; showPermissionPop = false means the title and text passed here are never
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return baseRequestPermissions(
                activity,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                "通知权限说明",
                "示例学堂需要开启通知权限来推送课程、用户评论等消息。",
                showPermissionPop = false
            )
        }
        return true
    }

    /**
     * deniedAction is required here, so unlike the other handlers there is no default toast.
     */
    fun onRequestNotificationPermissionResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        grantAction: () -> Unit,
        deniedAction: () -> Unit
    ) {
        onRequestPermissionResult(
            activity,
            requestCode,
            permissions,
            grantResults,
            grantAction,
            deniedAction
        )
    }


//====================================  2. 定位   =======================================================================================

    /**
     * 申请定位权限
     *
     * @return true：已经有权限了 false：没有权限，去申请
     */
    fun requestPositionPermission(activity: Activity): Boolean {
        // The system is asked only when the GPS provider is enabled; otherwise a toast appears and
        // false is returned without a request, so no result callback follows.
        if (isOpenGPS(activity)) {
            // Fine and coarse location are requested together, so grantAction runs only if both
            // come back granted.
            return baseRequestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION),
                "通知权限说明",
                "示例学堂需要开启定位权限来所在区域获取对应的课程。",
                showPermissionPop = false
            )
        } else {
            ToastUtil.showCustomToast("请先打开GPS定位")
        }
        return false
    }

    /**
     * A null deniedAction becomes a toast asking the user to enable location in settings.
     */
    fun onRequestPositionPermissionResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        grantAction: () -> Unit,
        deniedAction: (() -> Unit)? = null
    ) {
        onRequestPermissionResult(
            activity,
            requestCode,
            permissions,
            grantResults,
            grantAction,
            deniedAction ?: { ToastUtil.showCustomToast("请先在手机设置中打开定位权限!") }
        )
    }

    //====================================  Gps   =======================================================================================

    private fun isOpenGPS(context: Context): Boolean {
        // isProviderEnabled checks only the GPS provider, so a device with only network location
        // enabled counts as off.
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }


//====================================  3. 存储   =======================================================================================

    /**
     * 申请写SD卡权限
     *
     * @return true：已经有权限了 false：没有权限，去申请
     */
    fun requestWriteExternalStoragePermission(activity: Activity): Boolean {
        //6.0以下Android默认拥有权限,不需要申请
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        //10及以上不申请读写权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true
        }
        // Only API 23–28 reach this point; no pop is shown, and the result arrives with code 1001
        // for onRequestWriteExternalStoragePermissionResult.
        val permissins = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (isGranted(activity, permissins)) {
            return true
        }
        requestPermission(activity, permissins)
        return false
    }

    /**
     * 在申请存储卡权限的回调中调用
     *
     * @param grantAction   当权限申请成功后，需要进行的自己的业务逻辑,比如我需要拍照获得照片
     * @param deniedAction  权限被拒绝后的处理，为空时提示去设置中打开权限
     */
    fun onRequestWriteExternalStoragePermissionResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        grantAction: () -> Unit,
        deniedAction: (() -> Unit)? = null
    ) {
        // A null deniedAction falls back to ToastUtil.showToast, not the showCustomToast used by
        // the other handlers.
        onRequestPermissionResult(
            activity,
            requestCode,
            permissions,
            grantResults,
            grantAction,
            deniedAction ?: { ToastUtil.showToast("请先在设置中打开文件存储的权限") }
        )
    }


//====================================  4. 公共   =======================================================================================

    /**
     * 权限是否已经全部获取 （可传入多个）
     */
    private fun isGranted(context: Context, permissionArr: Array<String>): Boolean {
        // Starts true, so an empty array counts as granted; one denied entry makes it false. For
        // example, CAMERA granted plus READ_MEDIA_IMAGES denied returns false.
        var isGranted = true
        permissionArr.forEach {
            if (ContextCompat.checkSelfPermission(
                    context,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                isGranted = false
            }
        }
        return isGranted
    }

    /**
     * Shared result handler; owner is typed Any so either an Activity or a Fragment can be passed,
     * and other types simply skip hiding the pop.
     */
    fun onRequestPermissionResult(
        owner: Any,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        grantAction: () -> Unit,
        deniedAction: () -> Unit
    ) {
        // Every request this helper sends uses 1001, so results with other codes are ignored
        // entirely and neither action runs.
        if (requestCode == 1001) {
            // The pop is hidden before either action runs, for both outcomes, so it does not stay
            // on screen after the system dialog closes.
            if (owner is BaseMvpActivity) {
                owner.hidePermissionPop()
            } else if (owner is MvpFragment<*>) {
                owner.hidePermissionPop()
            } else if (owner is MvpBindingFragment<*, *>) {
                owner.hidePermissionPop()
            }
            var isAllGranted = grantResults.isNotEmpty()
            // With an empty grantResults (the system can deliver this when the request is
            // interrupted) isAllGranted is false and deniedAction runs.
            grantResults.forEach { isAllGranted = isAllGranted && it == PackageManager.PERMISSION_GRANTED }
            // Example: grantResults [GRANTED, DENIED] folds as true && true, then true && false,
            // giving false, so deniedAction runs.
            if (isAllGranted) {
                grantAction()
            } else {
                deniedAction()
            }
        }
    }

    /**
     * Returns true when nothing needs asking (below 6.0, or everything already granted) and false
     * once a request has been sent; any other owner, including null, throws
     * IllegalArgumentException.
     */
    private fun baseRequestPermissions(
        owner: Any?,
        permissions: Array<String>,
        permissionPopTitle: String,
        permissionPopContent: String,
        showPermissionPop: Boolean = true
    ): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        if (owner is AppCompatActivity) {
            if (isGranted(owner, permissions)) {
                return true
            }
            // The pop appears only for a BaseMvpActivity with showPermissionPop true; a plain
            // AppCompatActivity still gets the system dialog.
            if (showPermissionPop && owner is BaseMvpActivity)
                owner.showPermissionPop(permissionPopTitle, permissionPopContent)
            requestPermission(owner, permissions)
            return false
        } else if (owner is Fragment) {
            // requireContext throws if the fragment is not attached, so a Fragment owner must be
            // attached when this is called.
            val context = owner.requireContext()
            if (isGranted(context, permissions)) return true
            if (showPermissionPop && owner is MvpFragment<*>) {
                owner.showPermissionPop(permissionPopTitle, permissionPopContent)
            } else if (showPermissionPop && owner is MvpBindingFragment<*, *>) {
                owner.showPermissionPop(permissionPopTitle, permissionPopContent)
            }
            requestPermission(owner, permissions)
            return false
        } else {
            throw IllegalArgumentException("owner must be AppComponentActivity or Fragment")
        }
    }

    /**
     * The single code 1001 means a result is matched only by that code, not by which permission
     * group was asked for.
     */
    private fun requestPermission(owner: Any?, permissions: Array<String>) {
        if (owner is AppCompatActivity) {
            owner.requestPermissions(permissions, 1001)
        } else if (owner is Fragment) {
            owner.requestPermissions(permissions, 1001)
        }
    }
}
