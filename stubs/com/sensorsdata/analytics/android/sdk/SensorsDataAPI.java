// Stand-in for the Sensors Analytics SDK. No collector can be reached from here: it keeps the
// context it was started with, and logins, properties and tracked events go nowhere.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import org.json.JSONObject;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private Context context;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        INSTANCE.context = context.getApplicationContext();
    }

    /** The SDK's context holder: null until the SDK is started, then the application context. */
    public Context getSAContextManager() {
        return context;
    }

    public void login(String loginId) {
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void registerSuperProperties(JSONObject properties) {
    }

    public void setFlushBulkSize(int flushBulkSize) {
    }

    public void trackFragmentAppViewScreen() {
    }
}
