/*
 * Empty Dynamic subclass; only its type distinguishes it from other dynamics.
 */
package com.garrenex.zcloud.bean.circle

class SinglePictureDynamic : Dynamic() {
}
