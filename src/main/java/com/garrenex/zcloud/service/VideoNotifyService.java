/*
 * Shows an ongoing notification with a custom layout while a video plays in the background and
 * keeps its progress bar in step with playback. onCreate builds and posts the notification under
 * id 1001. A client binds, gets the service from VNBinder and attaches the listener from
 * getProgressListener to the player. Each progress update redraws the bar and re-posts the
 * notification, which is cancelled when the position reaches the duration or on unbind.
 */
package com.garrenex.zcloud.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.garrenex.zcloud.R;

public class VideoNotifyService extends Service {
    private NotificationManager notificationManager = null;
    private Notification notification = null;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new VNBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        int noticationId = 1001;
        //创建自定义的Notification界面构造器类
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.layout_notify_video);
        //设置值
        views.setTextViewText(com.zy.medal.R.id.title, "视频后台播放中");
        views.setImageViewResource(R.id.imageView, R.mipmap.ic_launcher_round);
        //实例化Notification构造器
        Notification.Builder builder = new Notification.Builder(this);
        builder.setContent(views)
                .setSmallIcon(R.mipmap.ic_launcher);

        //实例化Notification
        builder.setAutoCancel(true);
        notification = builder.build();

        // Plain assignment replaces all flags, including the auto-cancel flag set on the builder,
        // leaving only the ongoing flag.
        notification.flags = Notification.FLAG_ONGOING_EVENT;//不可取消 点击事件 FLAG


        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // From API 26 a notification needs a channel, so channel "3" is created before posting.
        if(Build.VERSION.SDK_INT>=26){
            int chanelId = 3;
            String name = "知云";
            final NotificationChannel mChannel = new NotificationChannel(String.valueOf(chanelId), name, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
            builder.setChannelId(String.valueOf(chanelId));
            // 设置渠道后重新构建，使通知带上渠道
            notification = builder.build();
            notification.flags = Notification.FLAG_ONGOING_EVENT;
        }
        //发送该通知
        notificationManager.notify(noticationId, notification);

    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Uses the same id 1001 as onCreate and the progress listener, so all three refer to one
        // notification.
        notificationManager.cancel(1001);
        Log.d("VideoNotifyService","Video notyfy service unbind");
        return super.onUnbind(intent);
    }

    public class VNBinder extends Binder {
        public VideoNotifyService getService(){return VideoNotifyService.this;}
    }

    /**
     * duration becomes the bar's max and currentPosition its progress, both cast to int; for
     * example, duration 120000 with position 30000 shows the bar a quarter full. The listener uses
     * notification and notificationManager, which are set in onCreate, so it only works after the
     * service is created.
     */
    private GSYVideoProgressListener progressListener=(progress, secProgress, currentPosition, duration)-> {

                notification.contentView.setProgressBar(R.id.progressBar,(int) duration,(int) currentPosition,false);
                notificationManager.notify(1001,notification);
        Log.d("VideoNotifyService","duration="+duration+"  ,currentPosition="+currentPosition);
        // Only an exact match cancels; a last update that stops short of the duration leaves the
        // notification shown.
        if(currentPosition==duration){
            notificationManager.cancel(1001);
        }
    };

    public GSYVideoProgressListener getProgressListener() {
        return progressListener;
    }
}
