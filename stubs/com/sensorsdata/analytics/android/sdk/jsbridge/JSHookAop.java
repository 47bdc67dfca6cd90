// Stand-in for the Sensors Analytics WebView hook. The app loads each url itself and then hands
// it here; with no collector to report to, the hook does nothing.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.webkit.WebView;

public class JSHookAop {
    public static void loadUrl(WebView webView, String url) {
    }
}
