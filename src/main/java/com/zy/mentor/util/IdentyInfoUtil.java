/*
 * Turns raw sex and age strings into display text. Missing or unrecognised input falls back to the
 * same unknown label.
 */
package com.zy.mentor.util;

import android.text.TextUtils;

/**
 * Description:获取身份信息工具类
 */

public class IdentyInfoUtil {


    public static String getSex(String sex){
        String sexStr = "未知";
        // Only "0" and "1" are recognised; null or anything else stays unknown.
        if("0".equals(sex)){
            sexStr = "女";
        }else if("1".equals(sex)){
            sexStr = "男";
        }
       return sexStr;
    }

    public static String getAge(String age){
        String ageStr = "未知";
        if(!TextUtils.isEmpty(age)){
            ageStr = age+"岁";
        }
        return ageStr;
    }
}
