// Stand-in for the Sensors Analytics auto-track click hooks. No analytics collector can be
// reached from here, so the clicks are not recorded anywhere.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;
import android.widget.RadioGroup;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId) {
    }

    public static void trackTabLayoutSelected(Object listener, Object tab) {
    }
}
