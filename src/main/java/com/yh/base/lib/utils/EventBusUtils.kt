/*
 * Wraps the default EventBus and checks current registration first, so repeated register or
 * unregister calls do nothing; post forwards any event unchanged.
 */
package com.yh.base.lib.utils

import org.greenrobot.eventbus.EventBus

object EventBusUtils {

    /**
     * 注册EventBus
     *
     * @param subscriber 注册的订阅者
     */
    fun register(subscriber: Any) {
        // Returning early for a subscriber that is already registered keeps it from being
        // registered twice.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            return
        }
        EventBus.getDefault().register(subscriber)
    }

    /**
     * 注销EventBus
     *
     * @param subscriber 注销的订阅者
     */
    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    /**
     * 发布事件
     *
     * @param event 发布的事件，可以是任意类型
     */
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
