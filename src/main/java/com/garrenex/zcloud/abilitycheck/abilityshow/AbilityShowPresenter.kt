/*
 * Empty presenter returned by AbilityShowActivity.createPresenter; it adds nothing to
 * BasePresenter.
 */
package com.garrenex.zcloud.abilitycheck.abilityshow

import com.garrenex.core.base.mvp.BasePresenter

class AbilityShowPresenter : BasePresenter<AbilityShowContract.View>(),AbilityShowContract.Presenter {

}
