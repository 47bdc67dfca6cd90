/*
 * Checks runtime permissions, requests them, and opens the app's settings page. A request adds a
 * headless RequestFragment to the activity. The fragment asks in onCreate, splits the answer into
 * granted and denied, passes both to the callback and then removes itself.
 */
package com.yh.base.lib.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback

object PermissionUtil {

    /**
     * Returns true only if every permission is already granted, so an empty array gives true.
     */
    @JvmStatic
    fun checkPermission(activity: Activity, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Asks the user for permissions and reports the answer: onGranted with the granted ones (and
     * whether that is all), onDenied with the refused ones (and whether the system won't ask again).
     */
    @JvmStatic
    fun getPermission(activity: FragmentActivity, permissions: Array<String>, callback: OnPermissionCallback) {
        val fragment = RequestFragment()
        fragment.permissions = permissions
        fragment.callback = callback
        // commitAllowingStateLoss adds the fragment even after the activity has saved its state,
        // instead of throwing.
        activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment::class.java.name).commitAllowingStateLoss()
    }

    /**
     * Opens the system settings page of this app.
     */
    @JvmStatic
    fun openPermissionSetting(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        activity.startActivity(intent)
    }

    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var callback: OnPermissionCallback? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            // Request code 1 is never checked in the result; each request has its own fragment.
            @Suppress("DEPRECATION")
            requestPermissions(permissions, 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // A permission counts as granted only if the result at its index is GRANTED. A missing
            // result, as with the empty grantResults of an interrupted request, makes it denied.
            val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
            val denied = permissions.filter { it !in granted }
            callback?.let {
                // Both callbacks can fire for one request. For example, asking for camera and
                // location with only camera allowed gives onGranted with camera and false, then
                // onDenied with location.
                if (granted.isNotEmpty()) it.onGranted(granted.toMutableList(), denied.isEmpty())
                if (denied.isNotEmpty()) {
                    // The flag is true when no denied permission would show a rationale. After a
                    // refusal, this means the system will not ask again for any of them.
                    it.onDenied(denied.toMutableList(), denied.none { p -> shouldShowRequestPermissionRationale(p) })
                }
            }
            // Removing the fragment after the callbacks leaves no fragment behind once the request
            // is answered.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
