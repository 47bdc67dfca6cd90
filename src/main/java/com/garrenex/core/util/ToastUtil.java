/*
 * Shows short toasts from the main thread without stacking repeats. A system toast and a centered
 * custom toast are each created once and reused. A repeated message is shown again only after time
 * has passed. Both methods share oldMsg, oneTime and twoTime, so a message from one affects the
 * repeat check of the other. Calls from other threads are dropped.
 */
package com.garrenex.core.util;

import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.core.R;
import com.garrenex.core.base.CoreApp;

public class ToastUtil {
    private static String oldMsg;
    private static Toast toast;
    private static long oneTime;
    private static long twoTime;
    private static Toast mCustToast;

    public static void showToast(String s) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }

        if (TextUtils.isEmpty(s)) {
            s = "";
        }

        // The first call does not set oldMsg, so the next call takes the new-message branch even
        // when the text is the same.
        if (toast == null) {
            toast = Toast.makeText(CoreApp.appContext, s, Toast.LENGTH_SHORT);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (s.equals(oldMsg)) {
                // For the plain toast, any elapsed time above zero milliseconds allows a repeat.
                if (twoTime - oneTime > 0) {
                    toast.show();
                    oneTime = twoTime;
                }
            } else {
                oldMsg = s;
                toast.setText(s);
                toast.show();
                oneTime = twoTime;
            }
        }
    }
    public static void showCustomToast(String msg){
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        if(TextUtils.isEmpty(msg)) msg = "";
        if(mCustToast == null){
            mCustToast = new Toast(CoreApp.appContext);
            View layout = View.inflate(CoreApp.appContext, R.layout.common_widget_toast,null);
            TextView tvMsg = layout.findViewById(R.id.tv_toast);
            mCustToast.setView(layout);
            mCustToast.setGravity(Gravity.CENTER, 0, 0);
            mCustToast.setDuration(Toast.LENGTH_SHORT);
            if(tvMsg != null){
                tvMsg.setText(msg);
                tvMsg.setOnClickListener(view -> SensorsDataAutoTrackHelper.trackViewOnClick(view));
            }
            mCustToast.show();
            oneTime = System.currentTimeMillis();
        }else{
            twoTime = System.currentTimeMillis();
            if(msg.equals(oldMsg)){
                // Example: the toast is shown at 1000 ms. The same text at 3500 ms is skipped
                // because 2500 is not above 3000, while at 4100 ms it shows again.
                if(twoTime - oneTime > 3000){
                    mCustToast.show();
                    oneTime = twoTime;
                }
            }else{
                oldMsg = msg;
                // The new text is set and shown only when the toast's root view is a TextView.
                // Otherwise only oldMsg and the time are updated.
                if(mCustToast.getView() instanceof TextView){
                    ((TextView)mCustToast.getView()).setText(msg);
                    mCustToast.show();
                }
                oneTime = twoTime;
            }
        }
    }
}
