/*
 * Passes the complain dialog's shield action to the adapter's callback, along with the Dynamic
 * this instance was built for; nothing happens while mCallback is null.
 */
package com.garrenex.zcloud.adapter

import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.dialog.ComplainDialog

class DynamicListAdapterInitCommonsComplainCallback(
    private val adapter: DynamicListAdapter,
    private val dynamic: Dynamic
) :ComplainDialog.ComplainCallback {
    override fun onShieldContent() {
        adapter.mCallback?.onShieldDynamic(dynamic)
    }
}
