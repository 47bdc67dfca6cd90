/*
 * Runs one tap through three steps. It makes sure an extras bundle exists, tries to start
 * ReceiveClickReceiver as a service with the pushId, then starts the screen chosen by targetOf in
 * a new task with all the original extras. targetOf maps the string "fromeTo" to an activity
 * class. Two types also read further keys, and a missing or unknown type opens MainActivity.
 */
package com.garrenex.zcloud.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garrenex.core.activity.ShowPhotosActivity;
import com.garrenex.zcloud.activity.WebActivity;
import com.garrenex.zcloud.activity.main.MainActivity;
import com.garrenex.zcloud.activity.study.course.CourseDetailActivity;
import com.garrenex.zcloud.activity.study.course.classify.CourseClassifyActivity;
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity;
import com.garrenex.zcloud.activity.teacherdetail.TeacherDetailActivity;
import com.garrenex.zcloud.dynamic.detail.DynamicDetailsActivity;
import com.garrenex.zcloud.growth.levelchoose.LevelChooseActivity;
import com.garrenex.zcloud.learnbar.LBWebActivity;
import com.garrenex.zcloud.learnbar.detail.LBLessonDetailActivity;
import com.garrenex.zcloud.learnbar.xbmain.XBMainActivity;
import com.garrenex.zcloud.lessondetail.LessonDetailActivity;
import com.garrenex.zcloud.spexercise.detail.SpCourseDetailActivity;
import com.zy.mentor.master.MasterHomeActivity;
import com.zy.mentor.prentice.PrenticeHomeActivity;

/**
 * Receives the tap on a push notification built by MyIntentService. The broadcast carries the
 * extras of the screen to open but not the screen itself: "fromeTo" (the push type) says which
 * one, and the extras go on to it unchanged. A tap on a push with a pushId is also counted
 * (ReceiveClickReceiver).
 */
public class ReceiveNotifyBroadCast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            // A broadcast without extras gets an empty bundle, so every lookup below returns null
            // and the tap opens MainActivity.
            extras = new Bundle();
        }
        String pushId = extras.getString("pushId");
        // Without a pushId no service is started.
        if (pushId != null) {
            Intent count = new Intent(context, ReceiveClickReceiver.class);
            count.putExtra("pushId", pushId);
            try {
                context.startService(count);
            } catch (IllegalStateException e) {
                // Not allowed to start a service from the background; the tap is not counted.
                e.printStackTrace();
            }
        }
        Intent target = new Intent(context, targetOf(extras));
        target.putExtras(extras);
        // A receiver's context is not an activity, so starting one from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(target);
    }

    private Class<?> targetOf(Bundle extras) {
        // getString returns null when "fromeTo" was stored as another type, such as an int, so
        // that case also lands on MainActivity.
        String type = extras.getString("fromeTo");
        if (type == null) {
            return MainActivity.class;
        }
        switch (type) {
            case "1":
                return WebActivity.class;
            case "2":
                return CourseDetailActivity.class;
            case "3":
                return TeacherDetailActivity.class;
            case "4":
                return LevelChooseActivity.class;
            case "5":
                // Only a mentorType of "1" picks MasterHomeActivity; any other value, or none,
                // picks PrenticeHomeActivity.
                return "1".equals(extras.getString("mentorType"))
                        ? MasterHomeActivity.class : PrenticeHomeActivity.class;
            case "6":
                return LessonDetailActivity.class;
            case "7":
                return CourseClassifyActivity.class;
            case "8":
                return ShowPhotosActivity.class;
            case "10":
                // The lesson kind picks the screen; each kind carries its own key.
                if (extras.containsKey("lessonId")) return LessonDetailActivity.class;
                if (extras.containsKey("url")) return LBWebActivity.class;
                return LBLessonDetailActivity.class;
            case "11":
                return XBMainActivity.class;
            case "12":
                return SpCourseDetailActivity.class;
            case "13":
                return PaperInfoActivity.class;
            // Both types open the same screen.
            case "14":
            case "15":
                return DynamicDetailsActivity.class;
            // Any value not listed, "9" included, opens MainActivity.
            default:
                return MainActivity.class;
        }
    }
}
