/*
 * Shows a zone card with a place label, the weekly active users and the count of updated courses.
 * Its button passes the zone's area name and the city to a callback. initSelectZones stores the
 * zone and city that the button's handler reads later.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.bean.learnbar.LBZones;

public class LBMapSelectView extends LinearLayout {

    //地址
    private TextView mAddr;
    //周活跃,更新内容
    private TextView mWeek,mContentUpdate;
    private LBZones zones;
    private GoLearnCallback mCallback;
    private String mCityName;
    public LBMapSelectView(Context context) {
        this(context,null);
    }

    public LBMapSelectView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LBMapSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_lb_select_view,this);
        mAddr = findViewById(R.id.tv_addr);
        mWeek = findViewById(R.id.tv_week);
        mContentUpdate = findViewById(R.id.tv_content_update);
        findViewById(R.id.tv_go_learn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCallback != null){
                    // areaName stays null if initSelectZones has never received a non-null zone.
                    String areaName = null;
                    if(zones != null){
                        areaName = zones.getOneAreaName();
                    }
                    mCallback.onGoLearn(areaName,mCityName);
                }
                // Tracking runs even when no callback is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void initSelectZones(LBZones zones,String cityName){
        if(zones == null){
            // A null zone returns early and keeps the previous zone, city and texts.
            return;
        }
        this.zones = zones;
        this.mCityName = cityName;
        // Only this one city value gets a display form with parentheses; any other city is
        // appended as it is.
        if("河北上".equals(cityName)){
            String area = zones.getOneAreaName() + "·" + "河北(上)";
            mAddr.setText(area);
        }else{
            String area = zones.getOneAreaName() + "·" + cityName;
            mAddr.setText(area);
        }

        String activeCount = zones.getActiveCount();
        // A null or empty count shows as "0", so a missing active count gives "周活跃:0人".
        activeCount = TextUtils.isEmpty(activeCount) ? "0" : activeCount;
        String strActive="周活跃:" + activeCount + "人";
        mWeek.setText(strActive);

        String itemCount = zones.getItemCount();
        itemCount = TextUtils.isEmpty(itemCount) ? "0" : itemCount;
        String strItem = "更新内容:" + itemCount + "门";
        mContentUpdate.setText(strItem);


    }


    public interface GoLearnCallback{
        void onGoLearn(String areaName,String cityName);
    }

    /**
     * Holds a single listener; setting another one replaces it.
     */
    public void setOnGoLearnListener(GoLearnCallback callback){
        this.mCallback = callback;
    }
}
