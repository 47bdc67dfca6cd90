/*
 * Two-value enum, HAPPY or SAD, with no attached data or behaviour.
 */
package com.garrenex.core.dialog.base.cons

enum class BeeType{
    HAPPY,
    SAD
}
