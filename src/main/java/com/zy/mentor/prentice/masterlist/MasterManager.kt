/*
 * Opens the master list. When it is opened through startMasterListActivity, it also waits for the
 * "pren_ask_suc" event and then brings the disciple's home back to the front. The observer is kept
 * in mAskObserver so it can be removed later; observeForever ties it to no lifecycle, so only
 * unregisterObserver ends it.
 */
package com.zy.mentor.prentice.masterlist

import android.content.Context

import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zy.mentor.prentice.PrenticeHomeActivity

/**
 * Opens the master list. Started from outside the mentor pages (startMasterListActivity), it
 * watches for the first request to a master ("pren_ask_suc") and then brings up the disciple's
 * home; the mentor homes drop that watch when they close.
 */
object MasterManager {

    private var mAskObserver: Observer<Any>? = null

    fun navigateToMasterList(context: Context, type: Int) {
        MasterListActivity.startThisActivity(context, type)
    }

    fun startMasterListActivity(context: Context) {
        // Drops any earlier watch first, so repeated calls never leave two observers that would
        // each open the home.
        unregisterObserver()
        val observer = Observer<Any> {
            unregisterObserver()
            PrenticeHomeActivity.startThisActivityWithReOrderToFront(context)
        }
        mAskObserver = observer
        LiveEventBus.get().with("pren_ask_suc", Any::class.java).observeForever(observer)
        navigateToMasterList(context, MasterListActivity.TYPE_PRENTICE)
    }

    fun unregisterObserver() {
        mAskObserver?.let {
            LiveEventBus.get().with("pren_ask_suc", Any::class.java).removeObserver(it)
        }
        mAskObserver = null
    }
}
