/*
 * This is the presenter for the tab screen, and it adds no behaviour to BasePresenter.
 */
package com.garrenex.zcloud.learnshare.list

import com.garrenex.core.base.mvp.BasePresenter

class LSHomePresenter : BasePresenter<LSHomeContract.View>(), LSHomeContract.Presenter {
}
