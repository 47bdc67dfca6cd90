/*
 * Wraps Android runtime-permission calls. checkPermission tests whether every permission in a
 * group is granted, and shouldShowRequestPermissionRationale asks whether all of them need an
 * explanation. requestPermission asks the user through RxPermissions and passes the granted flag
 * to the caller's consumer. The RxPermissions instance is stored in this object and reused.
 */
package com.garrenex.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 权限工具类
 */
public class PermissionUtil {
    private RxPermissions mRxPermission;

    /**
     * 检测一组权限是否已经具有了
     *
     * @param context     上下文
     * @param permissions 权限组
     * @return 是否都已经有
     */
    public boolean checkPermission(Context context, String[] permissions) {
        boolean hasPermission = true;
        // Below Android M the loop is skipped, so true is returned even for an empty array or one
        // holding nulls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//运行时权限检测
            //验证是否许可权限
            for (String permission : permissions) {
                if (permission == null) {
                    return false;
                }
                int permissionState = ContextCompat.checkSelfPermission(context, permission);
                if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                    break;
                }
            }
        }
        return hasPermission;
    }

    /**
     * 判断某一组权限是否需要解释一下
     *
     * @param activity    界面
     * @param permissions 权限组
     * @return 是否有一个需要解释
     */
    public boolean shouldShowRequestPermissionRationale(Activity activity, String[] permissions) {
        // Returns true only when every permission needs a rationale. The first one that does not
        // ends the check with false, and an empty array gives true.
        for (String permission : permissions) {
            boolean isNotice = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            if (!isNotice) {
                return false;
            }
        }
        return true;
    }

    /**
     * 请求一组权限
     *
     * @param activity    上下文
     * @param consumer    结果回调
     * @param permissions 权限组
     */
    public void requestPermission(Activity activity, Consumer<Boolean> consumer, String[] permissions) {
        // The instance is built from the first activity passed in and reused on later calls, even
        // when those come from another activity.
        if (mRxPermission == null) {
            mRxPermission = new RxPermissions(activity);
        }
        mRxPermission.request(permissions)
                .subscribe(consumer, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable != null) {
                            throwable.printStackTrace();
                        }
                    }
                });
    }
}
