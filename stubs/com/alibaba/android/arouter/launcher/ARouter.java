// Stand-in for ARouter's router (arouter-api). The served router finds its route tables by
// scanning the APK's dex files, which a plain JVM does not have, so no route is ever found there.
// This one finds them by name: a path's first segment is its group, and the group's table is the
// generated class com.alibaba.android.arouter.routes.ARouter$$Group$$<group>, loaded on first use.
// inject(target) runs the generated <class>$$ARouter$$Autowired of the target's class and of its
// superclasses. Only activity routes are opened (the tree's tables hold no other kind), and no
// provider tables exist in the tree, so navigation(service) finds no service.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ARouter {
    static final String TAG = "ARouter::";
    private static final String GROUP_TABLE = "com.alibaba.android.arouter.routes.ARouter$$Group$$";
    private static final ARouter INSTANCE = new ARouter();

    private static volatile Context appContext;
    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Set<String> loadedGroups = new HashSet<>();

    private ARouter() {
    }

    /**
     * Only keeps the application; ARouter's init also loads all route tables at once.
     */
    public static void init(Application application) {
        appContext = application;
    }

    /** Route lookups are always logged. */
    public static void openLog() {
    }

    /**
     * Does nothing here, unlike ARouter, where it turns on debug mode.
     */
    public static void openDebug() {
    }

    /**
     * Works before init here; ARouter's throws an InitException until init has been called.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        if (path == null || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            throw new IllegalArgumentException("ARouter path must look like /group/name: " + path);
        }
        return new Postcard(path);
    }

    /** The application context given to init, for navigation without a context. */
    public static Context context() {
        return appContext;
    }

    /** The route of a path, loading its group's table the first time; null when there is none. */
    public synchronized RouteMeta route(String path) {
        String group = path.substring(1, path.indexOf('/', 1));
        if (loadedGroups.add(group)) {
            try {
                ((IRouteGroup) Class.forName(GROUP_TABLE + group).getConstructor().newInstance()).loadInto(routes);
                Log.i(TAG, "loaded route group [" + group + "]");
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "no route table for group [" + group + "]");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot load route group " + group, e);
            }
        }
        return routes.get(path);
    }

    public void inject(Object target) {
        for (Class<?> type = target.getClass(); type != null && !type.getName().startsWith("android");
                type = type.getSuperclass()) {
            ISyringe syringe;
            try {
                syringe = (ISyringe) Class.forName(type.getName() + "$$ARouter$$Autowired").getConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                continue;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create the injector of " + type.getName(), e);
            }
            syringe.inject(target);
        }
    }

    public <T> T navigation(Class<? extends T> service) {
        // Always null here; ARouter returns the provider registered for the class.
        Log.w(TAG, "no provider of " + service.getName());
        return null;
    }
}
