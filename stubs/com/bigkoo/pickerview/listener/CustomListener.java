// Stand-in for Android-PickerView (com.bigkoo.pickerview): called with the root of a picker's own
// layout, to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
