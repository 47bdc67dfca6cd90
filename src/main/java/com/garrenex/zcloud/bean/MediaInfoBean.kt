/*
 * Declares no properties, so an instance carries no state of its own.
 */
package com.garrenex.zcloud.bean

class MediaInfoBean {
}
