/*
 * Shows a two-choice screen built through view binding: one panel opens the growth-ability person
 * screen and the other opens the ability check list. Other screens open it through the companion
 * launcher, which needs only a Context.
 */
package com.garrenex.zcloud.abilitycheck.abilityselect

import android.content.Context
import android.content.Intent
import com.garrenex.core.base.mvp.BindingActivity
import com.garrenex.zcloud.abilitycheck.list.AbilityListActivity
import com.garrenex.zcloud.databinding.ActivityAbilitySelectBinding
import com.garrenex.zcloud.growthability.index.GrAbilityPersonActivity

class AbilitySelectActivity : BindingActivity<ActivityAbilitySelectBinding>() {

    //静态开启函数
    companion object{
        fun startThisActivity(context: Context){
            context.startActivity(Intent(context,AbilitySelectActivity::class.java))
        }
    }

    override fun createViewBinding(): ActivityAbilitySelectBinding =
        ActivityAbilitySelectBinding.inflate(layoutInflater)

    override fun initView() {
        // Both click targets pass this activity as the Context, so the next screen is stacked on
        // top of this one.
        mBinding.flAbilityGrowth.setOnClickListener {
            GrAbilityPersonActivity.startThisActivity(this)
        }
        mBinding.flAbilityCheck.setOnClickListener {
            AbilityListActivity.startThisActivity(this)
        }
    }
}
