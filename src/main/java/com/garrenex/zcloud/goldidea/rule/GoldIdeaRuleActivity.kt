/*
 * Displays a rule image and title that the presenter fetches. loadData asks the presenter for the
 * rule, and the presenter calls back showRule with an image URL and a title. Glide then loads the
 * URL as a bitmap into ivRule. Every load outcome hides the loading indicator that the presenter
 * showed before the request.
 */
package com.garrenex.zcloud.goldidea.rule

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.zcloud.databinding.ActivityGoldIdeaRuleBinding

class GoldIdeaRuleActivity :
    MvpBindingActivity<GoldIdeaRulePresenter, ActivityGoldIdeaRuleBinding>(), GoldIdeaRuleContract.View {
    companion object {
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, GoldIdeaRuleActivity::class.java))
        }

    }


    override fun createPresenter(): GoldIdeaRulePresenter {
        return GoldIdeaRulePresenter()
    }

    override fun createViewBinding(): ActivityGoldIdeaRuleBinding {
        return ActivityGoldIdeaRuleBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun loadData() {
        // If no presenter exists, nothing is requested and the screen stays blank.
        presenter?.getRule()
    }

    override fun showRule(imageUrl: String?, paramName: String?) {
        // When the URL is null or empty, neither the image nor the title is set.
        if (!imageUrl.isNullOrEmpty()) {
            viewScope {
                Glide.with(this@GoldIdeaRuleActivity)
                    .asBitmap()
                    .load(imageUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            hideLoading()
                            mBinding.ivRule.setImageBitmap(resource)
                        }

                        // Hiding the indicator on clear as well covers a load that is cancelled
                        // before it finishes.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            hideLoading()
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            hideLoading()
                        }
                    })
                // The title is set straight away, before the image arrives.
                titleBar.setTitleName(paramName)
            }
        }
    }
}
