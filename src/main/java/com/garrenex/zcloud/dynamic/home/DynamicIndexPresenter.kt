/*
 * Presenter for DynamicIndexFragment; declares no members beyond its supertypes.
 */
package com.garrenex.zcloud.dynamic.home

import com.garrenex.core.base.mvp.BasePresenter

class DynamicIndexPresenter : BasePresenter<DynamicIndexContract.View>(), DynamicIndexContract.Presenter
