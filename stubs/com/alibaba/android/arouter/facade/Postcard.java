// Stand-in for ARouter's postcard (arouter-api): a path with the extras and flags to open it
// with. See ARouter.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withStringArrayList(String key, ArrayList<String> value) {
        extras.putStringArrayList(key, value);
        return this;
    }

    public Postcard withFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    /**
     * Opens the route's activity from the given context (the application's when null, then as a
     * new task). A path without a route is logged and opens nothing. Returns null.
     */
    public Object navigation(Context context) {
        RouteMeta route = ARouter.getInstance().route(path);
        // A missing route is only logged here; ARouter also hands it to the callback's onLost or a
        // DegradeService and, in debug mode, shows a toast.
        if (route == null) {
            Log.w("ARouter::", "There is no route matched the path [" + path + "]");
            return null;
        }
        // ARouter also serves fragment and provider routes; this stub throws for them.
        if (route.getType() != RouteType.ACTIVITY) {
            throw new UnsupportedOperationException("the stand-in router opens activities only: " + path);
        }
        Context from = context != null ? context : ARouter.context();
        if (from == null) {
            throw new IllegalStateException("ARouter.init(application) has not been called");
        }
        Intent intent = new Intent(from, route.getDestination()).putExtras(extras);
        if (flags != 0) {
            intent.setFlags(flags);
        }
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            from.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> from.startActivity(intent));
        }
        return null;
    }
}
