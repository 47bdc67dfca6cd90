/*
 * Listens for the system broadcast sent when system dialogs close, and turns the home-key and
 * recent-apps reasons into a call on one listener. setOnHomePressedListener creates the receiver,
 * so it must run before startWatch, or startWatch and stopWatch do nothing. stopWatch unregisters
 * that same receiver, so it should only follow a startWatch, because Android throws
 * IllegalArgumentException when a receiver that was never registered is unregistered.
 */
package com.garrenex.zcloud.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.yh.base.lib.log.LogUtils;

/**
 * 监听接收Home事件的工具类
 */
public class HomeWatcher {

    private Context mContext;
    private IntentFilter mFilter;
    private OnHomePressedListener mListener;
    private InnerReceiver mRecevier;

    public HomeWatcher(Context ctx){
        this.mContext=ctx;
        // Only ACTION_CLOSE_SYSTEM_DIALOGS matches, and the cause of that broadcast is carried in
        // its "reason" extra.
        mFilter=new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    /**
     * 设置监听
     * @param listener
     */
    public void setOnHomePressedListener(OnHomePressedListener listener){
        this.mListener=listener;
        // Each call builds a fresh receiver, so set the listener once, before startWatch, or
        // stopWatch will target a receiver that was never registered.
        mRecevier=new InnerReceiver();
    }

    /**
     * 开始监听,注册广播
     */
    public void startWatch(){
        if(mRecevier!=null){
            mContext.registerReceiver(mRecevier,mFilter);
        }
    }

    /**
     * 停止监听,注销广播
     */
    public void stopWatch(){
        if(mRecevier!=null){
            mContext.unregisterReceiver(mRecevier);
        }
    }

    /**
     * 广播接收者
     */
    class InnerReceiver extends BroadcastReceiver{
        final String SYSTEM_DIALOG_REASON_KEY="reason";
        final String SYSTEM_DIALOG_REASON_GLOBAL_ACTIONS="globalactions";
        final String SYSTEM_DIALOG_REASON_RECENT_APPS="recentapps";
        final String SYSTEM_DIALOG_REASON_HOME_KEY="homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reports the broadcast to the analytics SDK before it is handled.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action=intent.getAction();
            if(Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)){
                String reason=intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                // Broadcasts without a reason extra are dropped without logging.
                if(reason!=null){
                    LogUtils.i("===action:"+action+",reason:"+reason);
                    if(mListener!=null){
                        // Both "homekey" and "recentapps" reach the same onHomePressed call;
                        // "globalactions" and any other reason is only logged.
                        if(reason .equals(SYSTEM_DIALOG_REASON_HOME_KEY)){
                            //短按Home键
                            mListener.onHomePressed();
                        }else if(reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)){
                            //长按Home键或者activity切换键
                            mListener.onHomePressed();
                        }

                    }
                }
            }

        }
    }

    public interface OnHomePressedListener{
        void onHomePressed();
    }
}
