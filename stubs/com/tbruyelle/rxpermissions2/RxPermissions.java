// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks the system for runtime permissions
// through a headless fragment of the activity; request emits whether all of them were granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static int sRequestCode = 42;
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            boolean all = true;
            for (String permission : permissions) {
                all &= isGranted(permission);
            }
            if (all) {
                return Observable.just(true);
            }
            FragmentManager manager = mActivity.getFragmentManager();
            PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new PermissionsFragment();
                manager.beginTransaction().add(fragment, TAG).commitNow();
            }
            PublishSubject<Boolean> result = PublishSubject.create();
            // Each call gets its own code and subject, and the mask wraps codes past 255 (256
            // gives 0), while RxPermissions itself uses the fixed code 42 and keys waiting
            // subjects by permission name.
            int requestCode = ++sRequestCode & 0xff;
            fragment.results.put(requestCode, result);
            fragment.requestPermissions(permissions, requestCode);
            return result;
        });
    }

    /** Receives the system's answer and hands it to the waiting request. */
    public static class PermissionsFragment extends Fragment {
        final Map<Integer, PublishSubject<Boolean>> results = new HashMap<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PublishSubject<Boolean> result = results.remove(requestCode);
            if (result == null) {
                return;
            }
            boolean all = grantResults.length == permissions.length;
            for (int grant : grantResults) {
                all &= grant == PackageManager.PERMISSION_GRANTED;
            }
            result.onNext(all);
            result.onComplete();
        }
    }
}
