/*
 * Builds and posts one lesson-video notification on the high-importance channel "1". Its
 * play/pause button is broadcast to CustomNotificationBroadcastReceiver, and tapping the body
 * reopens a lesson detail screen. On Android O and later, initNotificationChannel must run before
 * showNotification, because the builder targets that channel. Every call reuses notification_id,
 * so showing again replaces the earlier notification in place, for example to swap the play icon
 * for pause, and cancelNotification removes it. Android O and later get compact and expanded
 * custom layouts; older versions get one default layout.
 */
package com.garrenex.zcloud.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.growthpass.lesson.GrowthLessonDetailActivity
import com.garrenex.zcloud.lessondetail.LessonDetailActivity

/**
 * 课程通知
 *
 */
object MyNotificationManager {
    /**
     * notify, the analytics report and cancel all use this ID, so at most one lesson notification
     * exists and each new post overwrites it.
     */
    const val notification_id = 0x1234

    const val Channel_ID_1 = "1"
    const val Channel_NAME_1 = "服务提醒"

    /**
     * NotificationChannel exists only from API 26, so this must run only on such devices. Creating
     * a channel whose ID already exists keeps any settings the user has changed.
     */
    fun initNotificationChannel(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //创建一个渠道
        val notificationChannel =
            NotificationChannel(Channel_ID_1, Channel_NAME_1, NotificationManager.IMPORTANCE_HIGH)
        // 支持闪光
        notificationChannel.enableLights(true)
        // 指定闪光颜色
        notificationChannel.lightColor = Color.GREEN
        //是否显示角标
        notificationChannel.setShowBadge(true)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * title 标题
     */
    fun showNotification(context: Context, largeIcon: Bitmap?, title: String, isPlay: Boolean) {
        // Auto-cancel is off, so tapping the body opens the screen but the notification stays
        // until cancelNotification is called.
        val builder = NotificationCompat.Builder(context, Channel_ID_1)
            .setSmallIcon(R.mipmap.icon_logo3)
            .setAutoCancel(false)


        // Tapping the body returns to LessonDetailActivity only when the caller is that activity.
        // Any other context, including the application context, leads to
        // GrowthLessonDetailActivity.
        var intent = if (context is LessonDetailActivity) {
            Intent(context, LessonDetailActivity::class.java)
        } else {
            Intent(context, GrowthLessonDetailActivity::class.java)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
        // updates it with the new Intent instead of creating another.
        val pi = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        builder.setContentIntent(pi)

        // The variable is reused for the play button. The activity PendingIntent above already
        // holds its own copy of the Intent, so reassigning does not change it.
        intent =
            Intent(context, CustomNotificationBroadcastReceiver::class.java)
        intent.action = "play_click"
        // This uses the same request code 0 as the activity intent, but broadcast and activity
        // PendingIntents are kept apart, so neither replaces the other.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        // On O and later the notification gets separate compact and expanded views, and only the
        // expanded one shows the cover.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setPriority(NotificationManager.IMPORTANCE_HIGH)
            val bigView =
                RemoteViews(context.packageName, R.layout.notification_lesson_video_big)
            bigView.setTextViewText(com.yh.base.R.id.tvTitle, title)
            // Without a cover bitmap the expanded view hides the image, whereas the pre-O branch
            // below falls back to the app logo.
            if(largeIcon==null){
                bigView.setViewVisibility( R.id.ivCover,View.GONE)
            }else{
                bigView.setImageViewBitmap(R.id.ivCover, largeIcon)
            }
            if (isPlay) {
                bigView.setImageViewResource(R.id.ivPlay, R.drawable.ic_notify_pause)
            } else {
                bigView.setImageViewResource(R.id.ivPlay, R.drawable.ic_notify_play)
            }
            // Both views wire ivPlay to the same broadcast, so the button works whether the
            // notification is collapsed or expanded.
            bigView.setOnClickPendingIntent(R.id.ivPlay, pendingIntent)

            val view = RemoteViews(context.packageName, R.layout.notification_lesson_video)
            view.setTextViewText(com.yh.base.R.id.tvTitle, title)

            if (isPlay) {
                view.setImageViewResource(R.id.ivPlay, R.drawable.ic_notify_pause)
            } else {
                view.setImageViewResource(R.id.ivPlay, R.drawable.ic_notify_play)
            }

            view.setOnClickPendingIntent(R.id.ivPlay, pendingIntent)

            // DecoratedCustomViewStyle keeps the system header and icon around the custom layouts.
            builder.setCustomContentView(view)
                .setCustomBigContentView(bigView)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())

        } else {

            // Older versions get a single layout set through setContent, and it always shows a
            // cover.
            val view = RemoteViews(context.packageName, R.layout.notification_lesson_video_default)
            view.setTextViewText(com.yh.base.R.id.tvTitle, title)
            if (largeIcon != null) {
                view.setImageViewBitmap(R.id.ivCover, largeIcon)
            } else {
                view.setImageViewBitmap(
                    R.id.ivCover,
                    BitmapFactory.decodeResource(context.resources, R.mipmap.icon_logo3)
                )
            }

            if (isPlay) {
                view.setImageViewResource(R.id.ivPlay, R.drawable.ic_notify_pause)
            } else {
                view.setImageViewResource(R.id.ivPlay, R.drawable.ic_notify_play)
            }
            view.setOnClickPendingIntent(R.id.ivPlay, pendingIntent)
            builder.setContent(view)
        }
        val notification = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifiaction1: Notification = builder.build()
        notification.notify(notification_id, notifiaction1)

        // Reports the posted notification, with its ID, to the analytics SDK's push tracking.
        PushAutoTrackHelper.onNotify(notification, notification_id, notifiaction1)

    }

    /**
     * 取消通知
     */
    fun cancelNotification(context: Context) {
        val notification =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // If no notification with this ID is showing, the call has no visible effect.
        notification.cancel(notification_id)
    }

}
