/*
 * Pairs a MeTopModule with a label, icon ID and a click action that does nothing by default.
 */
package com.garrenex.zcloud.fragment.me

import com.garrenex.zcloud.unitpermission.MeTopModule

data class MeTopModuleItem(val module: MeTopModule, val name: String, val iconID: Int,
                           val onClick: () -> Unit = {})
