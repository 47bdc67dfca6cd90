/*
 * Variant of the entrance callback for callers that need no context.
 */
package com.dalvotix.yhlocaltool;

/**
 * Called when the developer-tool entrance (the floating button) is tapped.
 */
public interface ILocalExecuteListener {
    void entrance();
}
