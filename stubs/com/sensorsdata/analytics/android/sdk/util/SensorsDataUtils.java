// Stand-in for the Sensors Analytics utilities: the device identifier is the Android ID.
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.provider.Settings;

public class SensorsDataUtils {
    public static String getIdentifier(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
