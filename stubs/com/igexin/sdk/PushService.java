// Stand-in for the Getui push service that the app declares under its own name. Nothing binds to
// it, since no push connection exists here.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
