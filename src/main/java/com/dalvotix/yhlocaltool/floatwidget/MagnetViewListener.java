/*
 * Callbacks from FloatingMagnetView for a tap and for its removal.
 */
package com.dalvotix.yhlocaltool.floatwidget;

public interface MagnetViewListener {
    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
