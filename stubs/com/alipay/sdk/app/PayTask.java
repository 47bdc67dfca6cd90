// Stand-in for the Alipay payment SDK. No payment can be made here: every order answers
// resultStatus 6001 (the user left the payment) unless a test has set another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String UNPAID = "6001";
    private static volatile String answer = UNPAID;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that the next orders answer; null restores unpaid. */
    public static void setResultStatusForTest(String resultStatus) {
        answer = resultStatus == null ? UNPAID : resultStatus;
    }

    /**
     * Ignores orderInfo and showLoading; the Alipay SDK runs the payment here, blocking until it
     * ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
