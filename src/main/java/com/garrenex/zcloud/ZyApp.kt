/*
 * Sets up the application process. onCreate first initializes the core environment, dialog
 * ordering, unit permissions, the refresh-layout defaults, the event bus, notification channels
 * and the activity callbacks. In the main process only, it also hands SDK setup to a task flow.
 * Each task name constant is turned into a Task by the when in createTaskCreator. Push, crash
 * reporting, analytics and the update check are added only once the app is past its first use. The
 * activity lifecycle callbacks feed AppLifecycleTracker, the exam screen delegates and the
 * developer float view, and attachBaseContext installs MultiDex before onCreate runs.
 */
package com.garrenex.zcloud

import android.app.Activity
import com.garrenex.zcloud.net.RuntimeEvn
import com.mm.http.CoreEnv
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log

import androidx.multidex.MultiDex

import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.bugly.crashreport.CrashReport
import com.garrenex.core.AppVersionUpgradeHandler
import com.garrenex.core.GlobalContext
import com.garrenex.core.base.CoreApp
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.PackageUtil
import com.garrenex.core.util.SystemUtil
import com.garrenex.core.widget.ZcloudHeader
import com.garrenex.zcloud.dialog.provider.DefaultDialogOrderProvider
import com.garrenex.zcloud.service.MyNotificationManager
import com.garrenex.zcloud.unitpermission.UnitPermissionManager
import com.yh.app.update.UpdateManager
import com.yh.base.lib.monitor.help.YHMonitorTimeHelp
import com.yh.zclound.baseui.util.UpdateUtil
import com.dalvotix.taskflow.ITaskCreator
import com.dalvotix.taskflow.Project
import com.dalvotix.taskflow.Task
import com.dalvotix.taskflow.TaskFlowManager
import com.dalvotix.taskflow.TaskFlowUtil

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

import com.tencent.mmkv.MMKV
import com.garrenex.zcloud.base.ZYBaseUIConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.igexin.sdk.PushManager
import com.garrenex.core.util.LogUtil
import com.green.hand.library.EmojiManager
import com.garrenex.zcloud.util.AppLifecycleTracker
import com.garrenex.zcloud.util.ExamScreenCaptureDelegate
import com.garrenex.zcloud.util.ExamScreenSwitchDelegate
import com.garrenex.zcloud.activity.setting.DeveloperToolsDialog
import com.garrenex.zcloud.activity.setting.SettingActivity
import com.dalvotix.yhlocaltool.ILocalExecuteListener
import com.dalvotix.yhlocaltool.floatwidget.FloatingView
import com.dalvotix.yhlocaltool.stetho.utils.StethoNetworkTool

class ZyApp : CoreApp() {

    override fun onCreate() {
        super.onCreate()
        // Global context and the network environment are set up right after CoreApp's own
        // onCreate, ahead of every other step in this method and of the task flow.
        GlobalContext.init(this)
        CoreEnv.init(this, RuntimeEvn())

        // Records the application start time before any further setup runs, so the later steps
        // count toward the measured startup.
        YHMonitorTimeHelp.applicationStartTime(this)

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()

        ZYDialogSeqManager.registerOrderProvider(DefaultDialogOrderProvider())
        registerAppVersionUpgradeHandler()

        UnitPermissionManager.getInstance().init()

        // Only the main process runs the task flow, so other processes of this app skip MMKV,
        // ARouter, push, crash and analytics setup done there.
        if (TaskFlowUtil.isInMainProcess(this)) {
            taskFlowInit()
        }

        // These creators apply to every SmartRefreshLayout that sets no header or footer of its
        // own; the footer draws its icons at size 20.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ZcloudHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setDrawableSize(20F)
        }

        // Configured once for the whole app: observers are kept active whatever their lifecycle
        // state, and autoClear is turned off.
        LiveEventBus
            .get()
            .config().supportBroadcast(this).lifecycleObserverAlwaysActive(true).autoClear(false)

        registerNotification()

        initActivityLifecycle()
    }

    private fun registerAppVersionUpgradeHandler() {
        AppVersionUpgradeHandler.register { }
    }

    /**
     * 注册生命周期回调
     */
    private fun initActivityLifecycle() {
        // Callbacks run for every activity of the app, in the usual order created, started,
        // resumed, then paused, stopped and destroyed.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                AppLifecycleTracker.onActivityStarted()
                // The floating developer entry is attached on start only while network tooling is
                // enabled; its entrance callback opens DeveloperToolsDialog for the activity it
                // was attached to.
                if (StethoNetworkTool.isEnabled) {
                    FloatingView.get().attach(activity)
                    StethoNetworkTool.getInstance()
                            .setFloat(activity, object : ILocalExecuteListener {
                                override fun entrance() {
                                    DeveloperToolsDialog.show(activity)
                                }
                            })
                }
            }

            override fun onActivityResumed(activity: Activity) {
                AppLifecycleTracker.onActivityResumed()
                // The capture delegate is told of each resume here and of the matching pause in
                // onActivityPaused, so it sees both ends of every foreground period.
                ExamScreenCaptureDelegate.onActivityResumed(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                ExamScreenCaptureDelegate.onActivityPaused(activity)
                AppLifecycleTracker.onActivityPaused()
                // A background check is scheduled on pause only during an active exam session; the
                // block passed in tells the switch delegate that the app went to the background.
                if (ExamScreenSwitchDelegate.hasActiveSession()) {
                    AppLifecycleTracker.scheduleBackgroundCheck {
                        ExamScreenSwitchDelegate.notifyBackground()
                    }
                }
            }

            override fun onActivityStopped(activity: Activity) {
                // Confirms the check that onActivityPaused may have scheduled; the float view is
                // detached even when tooling is disabled, which pairs with the attach in
                // onActivityStarted.
                AppLifecycleTracker.confirmBackgroundCheck()
                FloatingView.get().detach(activity)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installs the secondary dex files right after the base context is attached, before
        // onCreate and before any class from those files is loaded.
        MultiDex.install(base)
    }

    /**
     * These names are both added to the project in taskFlowInit and matched in createTask, so a
     * new task needs its name in both places.
     */
    val TASK_MMKV = "task_mmkv"
    val TASK_ZYUIConfig = "task_zybaseuiconfig"
    val TASK_ARouter = "task_arouter"
    val TASK_PUSH = "task_push"
    val TASK_SENSOR = "task_sensor"
    val TASK_BUGLY = "task_bugly"
    val TASK_LOAD_FACE = "task_load_face"
    val TASK_DEV_TOOL = "task_dev_tool"

    /**
     * 创建task
     */
    private fun createTaskCreator(): ITaskCreator {
        return object : ITaskCreator {
            override fun createTask(taskName: String): Task {
                // Maps a task name to its work; all cases build the Task with the same second
                // argument, true.
                return when (taskName) {
                    TASK_MMKV -> {
                        object : Task(taskName, true) {
                            override fun run(id: String) {
                                MMKV.initialize(this@ZyApp)
                            }
                        }
                    }
                    TASK_ZYUIConfig -> {
                        object : Task(taskName, true) {
                            override fun run(id: String) {
                                ZYBaseUIConfig.init(this@ZyApp)
                            }
                        }
                    }
                    TASK_ARouter -> {
                        object : Task(taskName, true) {
                            override fun run(id: String) {
                                // Router logging and debug mode are switched on only in debug
                                // builds and before init, so the router starts with them on.
                                if (PackageUtil.isApkInDebug(this@ZyApp)) {
                                    ARouter.openLog()
                                    ARouter.openDebug()
                                }
                                ARouter.init(this@ZyApp)
                            }
                        }
                    }
                    TASK_PUSH -> {

                        object : Task(taskName, true) {
                            override fun run(id: String) {
                                // The push SDK is pre-initialized and then initialized, in that
                                // order, within one task.
                                PushManager.getInstance().preInit(this@ZyApp)
                                PushManager.getInstance().initialize(this@ZyApp)
                            }

                            private fun logPushMessage(msg: String) {
                                LogUtil.d("PUSH_LOG:" + msg)
                            }
                        }
                    }
                    TASK_BUGLY -> {
                        object : Task(taskName, true) {
                            override fun run(id: String) {
                                initBugly()
                            }
                        }
                    }
                    TASK_SENSOR -> {
                        object : Task(taskName, true) {
                            override fun run(id: String) {
                                initSensor()
                            }
                        }
                    }
                    TASK_LOAD_FACE -> {
                        object : Task(taskName, true) {
                            override fun run(id: String) {
                                EmojiManager.loadFaceFiles(this@ZyApp)
                            }
                        }
                    }
                    TASK_DEV_TOOL -> {
                        object : Task(taskName, true) {
                            override fun run(id: String) {
                                SettingActivity.initDevTool(this@ZyApp)
                            }
                        }
                    }
                    else -> {
                        // A name with no case yields a task whose run does nothing, so a mistyped
                        // name in taskFlowInit fails silently.
                        object : Task(taskName, true) {
                            override fun run(id: String) {
                            }
                        }
                    }
                }
            }
        }
    }

    private fun taskFlowInit() {
        val projectBuilder = Project.Builder(
                "TaskStartUp", createTaskCreator()
        )
            .add(TASK_MMKV)
            .add(TASK_ZYUIConfig)
            .add(TASK_ARouter)
            .add(TASK_LOAD_FACE)
            .add(TASK_DEV_TOOL)
        // On first use of the app, the push, crash and analytics tasks are left out of the
        // project, and no update check is made.
        if (!AppSetting.inst.isFirstUseApp()) {
            projectBuilder.add(TASK_PUSH).add(TASK_BUGLY).add(TASK_SENSOR)
            UpdateManager.setUrlMode(true)
            val request = UpdateUtil.getUpdateVersionRequest(this)
            // The update check is started here, on the thread running onCreate, alongside the task
            // flow rather than as one of its tasks.
            UpdateManager.checkAppUpdate(request)
        }

        // The first three tasks and the developer tool's restore (its float button shows from the
        // first screen on) block startup; the face file load and the optional tasks may still be
        // running when onCreate returns, so code that runs early must not rely on them.
        val project = projectBuilder.build()
        TaskFlowManager.enableLog(false)
            .addBlockTask(TASK_MMKV)
            .addBlockTask(TASK_ZYUIConfig)
            .addBlockTask(TASK_ARouter)
            .addBlockTask(TASK_DEV_TOOL)
            .start(project)
    }

    /**
     * 获取当前进程名
     *
     * @param pid pid
     * @return 进程名
     */
    private fun getProcessName(pid: Int): String? {
        // Reads the process name from the first line of the process's cmdline entry under /proc;
        // it returns null when reading fails.
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            // An empty file makes readLine return null, and assigning that to a non-null String
            // throws; the catch below then logs it, and the method returns null.
            var processName: String = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                // Trims characters up to and including space from both ends, which removes NUL
                // padding as well as whitespace.
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        return null
    }

    private fun initSensor() {
        // Debug builds return before any analytics setup, so they send no events.
        if (PackageUtil.isApkInDebug(this)) {
            return
        }
        Log.i("SensorsData", "ZyApp track event initSensor run")
        val sensorsDataServerURL: String = "https://analytics.collector.example/sa?project=sample"
        val saConfigOptions = SAConfigOptions(sensorsDataServerURL)
        SensorsDataAPI.sharedInstance().saContextManager
        saConfigOptions
            .setAutoTrackEventType(
                SensorsAnalyticsAutoTrackEventType.APP_START or //自动轨道
                    SensorsAnalyticsAutoTrackEventType.APP_END or
                    SensorsAnalyticsAutoTrackEventType.APP_CLICK or
                    SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN
            )
            .enableLog(true)
        SensorsDataAPI.startWithConfigOptions(this, saConfigOptions)

        // Fragment screen views are tracked as well, and the SDK flushes once 10 events are
        // queued.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()
        SensorsDataAPI.sharedInstance().setFlushBulkSize(10)
        saConfigOptions.setFlushInterval(30000)
        try {
            // Super properties are attached to every later event; a JSONException from put is only
            // printed, and registration is then skipped.
            val properties = JSONObject()
            properties.put("appName", "演示学堂")
            properties.put("platform_type", "android")
            properties.put("time_free", "1")
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        saConfigOptions.enableJavaScriptBridge(true)
        saConfigOptions.enableVisualizedAutoTrack(true)
    }

    private fun initBugly() {
        if (PackageUtil.isApkInDebug(this)) {
            // Debug builds pass true as the third argument, the SDK debug mode described below,
            // and set no user strategy.
            CrashReport.initCrashReport(this, "YOUR_BUGLY_DEBUG_APP_ID", true)
        } else {
            val strategy =
                CrashReport.UserStrategy(appContext)
            strategy.deviceModel = SystemUtil.getSystemModel()
            strategy.crashHandleCallback = object : CrashReport.CrashHandleCallback() {
                // Synchronized, so crashes on different threads build their extra data one at a
                // time.
                @Synchronized
                override fun onCrashHandleStart(
                    crashType: Int,
                    errorType: String,
                    errorMessage: String,
                    errorStack: String
                ): Map<String, String?> {
                    val map: MutableMap<String, String?> =
                        LinkedHashMap()
                    //crash发生时添加上报自定义数据
                    map["uid"] = UserContext.getUser()?.userId
                    map["phone"] = UserContext.getUser()?.mobile
                    return map
                }
            }
            // 第三个参数为SDK调试模式开关，调试模式的行为特性如下：, 输出详细的Bugly SDK的Log, 每一条Crash都会被立即上报, 自定义日志将会在Logcat中输出
            // 建议在测试阶段建议设置成true，发布时设置为false
            CrashReport.initCrashReport(
                this,
                "YOUR_BUGLY_RELEASE_APP_ID",
                false,
                strategy
            )
        }
    }

    private fun registerNotification() {
        // Notification channels exist only from API 26 (O), so older versions skip setting them
        // up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MyNotificationManager.initNotificationChannel(this)
        }
    }


}
