package com.garrenex.zcloud.trainingproject.overview

import com.garrenex.zcloud.databinding.ActivityTrainingProjectListBinding

/**
 * Resets the refresh layout after a failed load: ends any running refresh or load-more,
 * clears the no-more-data flag and disables load-more.
 */
internal object TrainingListErrorRefreshReset : (ActivityTrainingProjectListBinding) -> Unit {
    override fun invoke(viewScope: ActivityTrainingProjectListBinding) {
        viewScope.projectRefreshLayout.finishRefresh(false)
        viewScope.projectRefreshLayout.finishLoadMore(false)
        viewScope.projectRefreshLayout.setNoMoreData(false)
        // Load-more stays off until a later successful load turns it back on, so a failed page
        // cannot be retried by scrolling.
        viewScope.projectRefreshLayout.setEnableLoadMore(false)
    }
}
