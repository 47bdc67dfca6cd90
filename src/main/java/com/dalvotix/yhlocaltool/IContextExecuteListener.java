/*
 * Callback for the developer-tool entrance that also receives the activity context.
 */
package com.dalvotix.yhlocaltool;

import android.content.Context;

/**
 * Called when the developer-tool entrance is tapped, with the activity it was tapped in.
 */
public interface IContextExecuteListener {
    void entrance(Context context);
}
