// Stand-in for the Getui push SDK. No push server can be reached from here: it keeps whether push
// is on, the bound alias and the tags; a message that a test or run gives to deliver goes, once
// initialized and while push is on, to the app's GTIntentService that its manifest declares.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private boolean initialized;
    private boolean pushOn = true;
    private String alias;
    private Tag[] tags = new Tag[0];

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
    }

    public void initialize(Context context) {
        initialized = true;
    }

    public void turnOnPush(Context context) {
        pushOn = true;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (alias != null && alias.equals(this.alias)) {
            this.alias = null;
        }
        return true;
    }

    /**
     * A pass-through message as the push server sends it: the app's declared GTIntentService is
     * started with it and hands it to onReceiveMessageData.
     */
    public void deliver(Context context, byte[] payload) throws PackageManager.NameNotFoundException, ClassNotFoundException {
        if (!initialized || !pushOn) {
            return;
        }
        for (ServiceInfo service : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services) {
            Class<?> type = Class.forName(service.name);
            if (GTIntentService.class.isAssignableFrom(type)) {
                context.startService(new Intent(context, type).putExtra(GTIntentService.PAYLOAD, payload));
            }
        }
    }

    /** Returns 0: the tags were taken. */
    public int setTag(Context context, Tag[] tags, String sn) {
        this.tags = tags;
        return 0;
    }
}
