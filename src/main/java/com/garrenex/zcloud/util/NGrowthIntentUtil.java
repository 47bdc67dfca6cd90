/*
 * Opens NGrowthHomeActivity with the argument "2", but only when AppSetting holds a user id;
 * otherwise it does nothing.
 */
package com.garrenex.zcloud.util;

import android.content.Context;

import com.garrenex.core.info.AppSetting;
import com.garrenex.zcloud.growthguide.home.NGrowthHomeActivity;

/**
 * Describe: 新成长的动作
 */
public class NGrowthIntentUtil {
    public static void rankToNGrowth(Context context){
        if (AppSetting.Companion.getInst().getUserId() == null) return;
        NGrowthHomeActivity.Companion.startThisActivity(context,"2");
    }
}
