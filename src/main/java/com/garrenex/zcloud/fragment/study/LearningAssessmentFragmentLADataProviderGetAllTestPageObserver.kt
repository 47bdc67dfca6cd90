/*
 * Applies each page of the paged test list to the fragment's LADataProvider. It updates the title
 * count and the paging flags, appends the items, then asks the provider to redraw. The provider's
 * requesting flag is cleared on both the success and the error path.
 */
package com.garrenex.zcloud.fragment.study

import com.mm.http.AbsListResp
import com.mm.http.PageListObserver
import com.garrenex.zcloud.bean.LessonText
import com.garrenex.zcloud.bean.TitleCount

/**
 * Receives one page of tests and appends it to the provider's list.
 */
class LearningAssessmentFragmentLADataProviderGetAllTestPageObserver(private val provider:LearningAssessmentFragment.LADataProvider) : PageListObserver<LessonText>() {
    override fun next(respData: AbsListResp.ListData<LessonText>?) {
        // A null page skips the data updates but still clears requesting and sets up the scroll
        // listener.
        if(respData!=null){
            provider.titleCount = TitleCount("练习",respData.totalCount)
            // hasMore is true only while this page stays below totalCount, e.g. startNum 20
            // plus currCount 10 against totalCount 30 ends paging.
            provider.hasMore = provider.startNum+respData.currCount < respData.totalCount
            // A null list returns early, skipping the requesting reset and the scroll setup below.
            val list = respData.list?:return
            // Each item is stamped with the provider's testTitle before it joins the list.
            list.forEach{
                it.testTitle = provider.testTitle
            }
            // Pages are appended and never replace earlier ones, so mNetDatas grows with each page
            // received.
            provider.mNetDatas.addAll(list)
            provider.displayByLearning()
        }
        provider.requesting = false
        // The scroll listener is attached once, after the first successful page.
        if(!provider.addedScroll){
            provider.addedScroll = true
            provider.addRecycleScorell()
        }
    }

    override fun error(errorMsg: String?, code: String) {
        // An EMPTY code stops further paging; other errors leave hasMore unchanged so a retry can
        // still happen.
        if(code == EMPTY)provider.hasMore = false
        provider.requesting = false
    }
}
