/*
 * Hooks network monitoring into an app's OkHttp traffic and adds a floating button that opens a
 * local tool. One shared instance from getInstance holds the Application given to init, the single
 * builder prepared by addOkHttp, and an optional entry listener that takes a context. init
 * installs global OkHttp hooks and then starts NetworkManager monitoring, while addOkHttp attaches
 * the same listener factory and an interceptor to one given builder instead. setFloat and
 * setFloatSystem each add a button. A click goes to the custom listener with an Activity context
 * when one is set, and otherwise to the plain listener passed in.
 */
package com.dalvotix.yhlocaltool.stetho.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dalvotix.yhlocaltool.IContextExecuteListener;
import com.dalvotix.yhlocaltool.ILocalExecuteListener;
import com.dalvotix.yhlocaltool.R;
import com.dalvotix.yhlocaltool.floatwidget.FloatingMagnetView;
import com.dalvotix.yhlocaltool.floatwidget.FloatingView;
import com.dalvotix.yhlocaltool.floatwidget.MagnetViewListener;
import com.dalvotix.yhlocaltool.floatwidget.window.FloatWindow;
import com.dalvotix.yhlocaltool.stetho.NetworkInterceptor;
import com.dalvotix.yhlocaltool.stetho.NetworkListener;
import com.dalvotix.yhlocaltool.stetho.NetworkManager;

import java.net.Proxy;

import okhttp3.OkHttpClient;

public class StethoNetworkTool {
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static StethoNetworkTool INSTANCE;
    private Application app;
    private OkHttpClient.Builder localBuild;
    private IContextExecuteListener customIContextExecuteListener;

    public static String PROVIDER_PATH = "cn.dalvotix.yhdos.libbase.fileProvider";
    /**
     * 该变量用来区分App
     */
    public static APP APP_NAME = APP.YHDOS;
    /**
     * Volatile so a write from one thread is seen by any other thread reading these flags.
     */
    public volatile static boolean isEnabled = false;
    public volatile static boolean isBlack = false;

    public static void setApp(APP app) {
        APP_NAME = app;
    }

    /**
     * description:入口事件
     */
    public void setCustomILocalExecuteListener(IContextExecuteListener contextExecuteListener) {
        // Once this is non-null, button clicks go here with an Activity context, and the
        // ILocalExecuteListener given to setFloat or setFloatSystem is skipped. Passing null
        // brings it back.
        customIContextExecuteListener = contextExecuteListener;
    }

    /**
     * The outer check skips locking once the instance exists. The check inside the lock stops a
     * thread that waited on it from creating a second instance.
     */
    public static StethoNetworkTool getInstance() {
        if (INSTANCE == null) {
            synchronized (StethoNetworkTool.class) {
                if (INSTANCE == null) {
                    INSTANCE = new StethoNetworkTool();
                }
            }
        }
        return INSTANCE;
    }

    public void init(Application app) {
        // getApplication returns null until this runs.
        this.app = app;
        setOkHttpHook();
        NetworkManager.get().startMonitor();
    }

    public void stopMonitor() {
        NetworkManager.get().stopMonitor();
    }

    public Application getApplication() {
        return app;
    }

    public OkHttpClient.Builder addOkHttp(OkHttpClient.Builder builder, boolean isBrowse) {
        // Only the first call configures a builder. Later calls return that first builder and
        // ignore their own builder and isBrowse. The passed builder is changed in place, because
        // OkHttp builder methods return the same builder.
        if (localBuild == null) {
            localBuild = builder
                    .eventListenerFactory(NetworkListener.get())
                    .addNetworkInterceptor(new NetworkInterceptor());
            if (isBrowse) {
                // With isBrowse true, the client connects directly and bypasses any system or
                // configured proxy.
                localBuild.proxy(Proxy.NO_PROXY);
            }
        }
        return localBuild;
    }

    public void setOkHttpHook() {
        // Goes through OkHttpHooker rather than a single builder, sharing the same NetworkListener
        // instance that addOkHttp uses.
        OkHttpHooker.installEventListenerFactory(NetworkListener.get());
        OkHttpHooker.installInterceptor(new NetworkInterceptor());
    }

    public void setFloat(Context activity, final ILocalExecuteListener listener) {
        FloatingView.get().add();
        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {

            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                if (customIContextExecuteListener != null) {
                    // The walk climbs only through ViewGroups. A plain View whose context is not
                    // an Activity stops it at once without calling entrance.
                    View smallestView = magnetView;
                    if (smallestView.getContext() instanceof Activity) {
                        customIContextExecuteListener.entrance(smallestView.getContext());
                    } else {
                        // 向上查找父View
                        while (smallestView != null) {
                            // For example, if magnetView has an application context and its parent
                            // has an Activity context, the first pass moves up and calls entrance.
                            // The second pass then sees the Activity and breaks, so entrance runs
                            // once.
                            if (smallestView.getContext() instanceof Activity) {
                                break;
                            } else if (smallestView instanceof ViewGroup) {
                                // A root view's parent is not a View, so the walk stops there.
                                smallestView = smallestView.getParent() instanceof View
                                        ? (View) smallestView.getParent() : null;
                                if (smallestView != null && smallestView.getContext() instanceof Activity) {
                                    customIContextExecuteListener.entrance(smallestView.getContext());
                                }
                            } else {
                                break;
                            }
                        }
                    }
                } else if (listener != null) {
                    // Reached only when no custom listener was set.
                    listener.entrance();
                }
            }
        });
    }

    public void setFloatSystem(Context context, final ILocalExecuteListener listener) {
        // The FrameLayout is both the window's view and the click target, and the ImageView inside
        // only shows the icon.
        FrameLayout frameLayout = new FrameLayout(context);
        ImageView img = new ImageView(context.getApplicationContext());
        img.setImageResource(R.drawable.icon_local);
        frameLayout.addView(img);
        // The cast holds because addView gave the child default FrameLayout params. Reading them
        // before addView would return null.
        FrameLayout.LayoutParams buttonParams = (FrameLayout.LayoutParams) img.getLayoutParams();
        // These are raw pixels, so the icon's physical size changes with screen density.
        buttonParams.width = 100;
        buttonParams.height = 100;
        img.setLayoutParams(buttonParams);
        FloatWindow.with(context)
                .setView(frameLayout)
                .setWidth(100)   //设置控件宽高
                .setHeight(0, 0.2f)
                .setX(100)       //设置控件初始位置
                .setY(1, 0.3f)
                .setDesktopShow(false)                        //桌面显示
                .setMoveType(3)
                //设置动画
                .setMoveStyle(500, new AccelerateInterpolator())
                .build();
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customIContextExecuteListener != null) {
                    // Same lookup as in setFloat. It starts from the clicked FrameLayout, a
                    // ViewGroup, so it climbs until a parent with an Activity context is found or
                    // no parent remains.
                    View smallestView = v;
                    if (smallestView.getContext() instanceof Activity) {
                        customIContextExecuteListener.entrance(smallestView.getContext());
                    } else {
                        // 向上查找父View
                        while (smallestView != null) {
                            if (smallestView.getContext() instanceof Activity) {
                                break;
                            } else if (smallestView instanceof ViewGroup) {
                                smallestView = smallestView.getParent() instanceof View
                                        ? (View) smallestView.getParent() : null;
                                if (smallestView != null && smallestView.getContext() instanceof Activity) {
                                    customIContextExecuteListener.entrance(smallestView.getContext());
                                }
                            } else {
                                break;
                            }
                        }
                    }
                } else if (listener != null) {
                    listener.entrance();
                }
                // Runs after either branch, so every click is tracked whether or not a listener
                // was called.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
