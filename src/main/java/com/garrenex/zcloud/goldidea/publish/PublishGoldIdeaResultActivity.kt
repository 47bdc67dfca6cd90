/*
 * Shows the result of a submission: a success screen or a failure screen with a reason, picked
 * from intent extras. startThisActivity writes the "isSuccessful" and "errorMsg" extras, and
 * initView reads them back under the same keys. Both the back-home button and the back key post
 * the "publish_gold_idea_back_home" event before the screen closes.
 */
package com.garrenex.zcloud.goldidea.publish

import android.content.Context
import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BindingActivity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityPublishGoldIdeaResultBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible

class PublishGoldIdeaResultActivity : BindingActivity<ActivityPublishGoldIdeaResultBinding>() {

    companion object {
        /**
         * errorMsg defaults to null, so callers reporting success can leave it out.
         */
        fun startThisActivity(context: Context, isSuccessful: Boolean, errorMsg: String? = null) {
            val intent = Intent(context, PublishGoldIdeaResultActivity::class.java)
            intent.putExtra("isSuccessful", isSuccessful)
            intent.putExtra("errorMsg", errorMsg)
            context.startActivity(intent)
        }
    }

    override fun createViewBinding(): ActivityPublishGoldIdeaResultBinding {
        return ActivityPublishGoldIdeaResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewScope {
            btnBackHome.setOnClickListener {
                backHomePage()
            }
        }

        // A missing flag reads as false, so a launch without extras shows the failure view.
        if (intent.getBooleanExtra("isSuccessful", false)) {
            showSuccessfulView()
        } else {
            showFailureView(intent.getStringExtra("errorMsg"))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling runs, the back key also posts the back-home event, so
        // listeners see it on both exits.
        backHomePage()
    }

    private fun backHomePage() {
        // The payload is a bare Any, so subscribers can rely only on the event key.
        LiveEventBus.get().with("publish_gold_idea_back_home", Any::class.java).post(Any())
        finish()
    }

    private fun showSuccessfulView() {
        viewScope {
            ivStatus.setImageResource(R.drawable.icon_publish_gold_idea_successful)
            tvStatus.text = getString(R.string.congratulations_your_submission_was_successful)
            // The failure-reason line stays hidden on success.
            tvFailureReason.gone()
        }
    }

    private fun showFailureView(errorMsg: String?) {
        viewScope {
            ivStatus.setImageResource(R.drawable.icon_publish_gold_idea_failed)
            tvFailureReason.visible()
            tvStatus.text = getString(R.string.unfortunately_the_submission_failed)
            // A null message leaves the reason line visible but empty.
            tvFailureReason.text = errorMsg ?: ""
        }
    }
}
