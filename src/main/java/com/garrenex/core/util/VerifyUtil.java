/*
 * Enables an action view only when every given input is non-empty, and otherwise fades it to 60%
 * opacity. With no inputs at all it is enabled, and a null view is ignored.
 */
package com.garrenex.core.util;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * 数据操作工具类
 */
public class VerifyUtil {

    /**
     * 校验按钮是否可用，所有输入都不为空时可用
     */
    public static void verifyBtnFocus(TextView tvAction, String... inputs) {
        if (tvAction == null) return;
        boolean isAvailable = true;
        for (String input : inputs) {
            if (TextUtils.isEmpty(input)) {
                isAvailable = false;
                break;
            }
        }
        tvAction.setEnabled(isAvailable);
        if (isAvailable) {
            tvAction.setAlpha(1f);
        } else {
            tvAction.setAlpha(0.6f);
        }
    }

}
