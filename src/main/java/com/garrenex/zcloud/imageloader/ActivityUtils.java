/*
 * Static helpers that tell whether a Context or Activity can still be used, add a Fragment to a
 * container view with one committed transaction, and reject null references.
 */
package com.garrenex.zcloud.imageloader;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ActivityUtils {

    public static boolean activityIsAlive(Context c) {
        if (c == null) {
            return false;
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return ActivityUtils.activityIsAlive(activity);
        } else {
            // Any non-Activity Context, such as an application context, counts as alive.
            return true;
        }
    }

    public static boolean activityIsAlive(Activity act) {
        // 不存在的activity
        if (act == null) {
            return false;
        }

        // Both flags matter, because an Activity can be finishing before it is destroyed.
        return !act.isDestroyed() && !act.isFinishing();
    }

    public static void addFragmentToActivity(FragmentManager fragmentManager,
                                             Fragment fragment,
                                             int frameId) {
        // A null argument throws NullPointerException before any transaction begins.
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //在一个事务中可以调用多次 add()，remove()，等方法，然后调用 commit()将事务应用于activity
        transaction.add(frameId, fragment);
        //注意，transaction.add()方法，不是将Fragment添加到FragmentManager中，而是添加到transaction事务中
        //若想把Fragment添加到FragmentManager中，还需要 transaction.commit()
        transaction.commit();
    }

    /**
     * Returns the argument unchanged so callers can check and use it in one expression.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

}
