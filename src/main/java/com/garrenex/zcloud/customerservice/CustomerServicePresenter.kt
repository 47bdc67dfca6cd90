/*
 * Drives a customer-service chat screen: user questions and generated replies become
 * CustomerServiceTalkBean messages that all pass through insertTalkMessage, which shows each one
 * on the view and can also store it in CSTalkRepository. sendUserQuestion shows the question
 * first, then asks CustomerServiceModel for matching courses and adds either a course-list reply
 * or a not-found reply. checkLastOpenTime picks a greeting from the days since the last visit, may
 * clear stored history and may request a search example. loadHistory pages through stored messages
 * using a page counter kept across calls.
 */
package com.garrenex.zcloud.customerservice

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.bean.customerservice.CSCourseBean
import com.garrenex.zcloud.bean.customerservice.CustomerServiceTalkBean
import com.garrenex.zcloud.modle.CustomerServiceModel

class CustomerServicePresenter : BasePresenter<CustomerServiceContract.View>(), CustomerServiceContract.Presenter {
    /**
     * Next history page to request. It starts at 0, is never reset here, and grows by one on every
     * loadHistory call, including calls that return nothing.
     */
    private var mPageNum = 0
    private val mCustomerServiceModel = CustomerServiceModel()

    private val getDaysBetweenTimestampsUseCase by lazy{GetDaysBetweenTimestampsUseCase()}
    private val getTimeSectionUseCase by lazy{GetTimeSectionUseCase()}
    private val getIsOneDayUseCase by lazy{GetIsOneDayUseCase()}
    /**
     * Shared message store: insertTalkMessage writes to it, loadHistory reads from it, and
     * checkLastOpenTime clears it.
     */
    private val mCSTalkRepository by lazy { CSTalkRepository() }

    override fun sendUserQuestion(question: String) {
        // The question is shown and cached before the network call, so it always comes before
        // whichever reply the callback adds.
        insertTalkByUserQuestion(question)
        netRequest {
            mCustomerServiceModel.getPKQuestionBankType(question, object : SubscribeCallback<ListResponse<CSCourseBean>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<CSCourseBean>>, data: ListResponse<CSCourseBean>?) {
                    // A null response, a null list and an empty list all count as no match, which
                    // is the same outcome as a failed request.
                    if (data?.list.isNullOrEmpty()) {
                        insertNotFindByRobot(question)
                    } else {
                        // The !! cannot throw because this branch needs a non-null, non-empty
                        // list. totalCount, not the list size, decides the reply wording.
                        insertCourseListByRobot(question, data?.list!!, data.totalCount)
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    insertNotFindByRobot(question)
                }
            })
        }
    }

    override fun checkLastOpenTime(lastTime: Long) {
        val daysBetweenTimestamps = getDaysBetweenTimestampsUseCase(
            lastTime,
            System.currentTimeMillis()
        )
        val title: String?
        val loadType: Boolean
        val welcome: String
        // The ranges are half-open. A count of 0 to 2 days gives the named greeting plus a search
        // example. Counts of 3 to 14 and 15 to 29 give untitled welcomes, and 30 or more gives the
        // named greeting without the example.
        when (daysBetweenTimestamps) {
            in 0L until 3L -> {
                title = "${getTimeSectionUseCase()}好呀，${UserContext.getUser()?.userName ?: ""}"
                welcome = "我是你的专属学习助手，想要了解哪方面的知识呢？发送关键字我会帮你推荐哦，快来试试吧~"
                loadType = true
            }
            in 3L until 15L -> {
                title = null
                welcome = "欢迎回来！士别三日，当刮目相待。最近你在忙什么呢？我也在努力进步哦，快把你想知道的关键字写下来，我帮你找找看。"
                loadType = false
            }
            in 15L until 30L -> {
                title = null
                welcome = "嘻嘻，你来啦！小蜜同学在这里等你很久了，有什么问题想要和我交流一下吗？快点写下来吧！"
                loadType = false
            }
            else -> {
                // Only a negative day count reaches the inner else, which gives an untitled
                // message with an empty welcome.
                if (daysBetweenTimestamps >= 30L) {
                    title = "${getTimeSectionUseCase()}好呀，${UserContext.getUser()?.userName ?: ""}"
                    welcome = "我是你的专属学习助手，想要了解哪方面的知识呢？发送关键字我会帮你推荐哦，快来试试吧~"
                    loadType = false
                } else {
                    title = null
                    welcome = ""
                    loadType = false
                }
            }
        }

        // cached talk history is dropped when the last visit was not on the same day
        val clearCache = getIsOneDayUseCase(lastTime, System.currentTimeMillis())
        if (!clearCache) {
            mCSTalkRepository.clear()
        }
        AppSetting.getInst().setOpenCustomerServiceTime()

        // The welcome is shown but not cached, so it never comes back through loadHistory.
        insertTalkMessage(
            CustomerServiceTalkBean(
                2,
                welcome,
                null,
                null,
                title,
                false
            ), needCache = false
        )

        // Only the 0 to 2 day range sets loadType, so only that range requests a search example.
        if (loadType) {
            getSearchExample()
        }
    }

    override fun loadHistory() {
        val talkHistory = mCSTalkRepository.loadTalkHistory(mPageNum)
        // The page advances before the empty check, so a call made after an empty page asks for
        // the page after it.
        mPageNum++
        if (talkHistory.isNullOrEmpty()) {
            view?.showEmptyHistory()
        } else {
            view?.showHistory(talkHistory)
        }
    }

    override fun getSearchExample() {
        netRequest {
            mCustomerServiceModel.getCustomerSearchDef(object : SubscribeCallback<CSCourseBean>() {
                override fun onSuccess(response: BaseResponse<CSCourseBean>, data: CSCourseBean?) {
                    // A null body adds nothing, and failures are ignored, so the example message
                    // may never appear. Like the welcome, it is not cached.
                    data?.apply {
                        insertTalkMessage(
                            CustomerServiceTalkBean(
                                2,
                                "例如：输入“${searchTitle}”\n已为你找到 1 门有关“${searchTitle}”的课程，请查收课程清单，你也可以输入更多关键字缩小课程范围。",
                                listOf(this),
                                question = searchTitle,
                                helloText = null,
                                isShowQuestionMe = true,
                                resultType = CustomerServiceTalkBean.RESULT_EXAMPLE
                            ), needCache = false
                        )
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            })
        }
    }

    private fun insertTalkByUserQuestion(question: String) {
        // Messages built from the user's question use talkType 1, while every reply built in this
        // class uses 2.
        insertTalkMessage(CustomerServiceTalkBean(talkType = 1, talkContent = question), needCache = true)
    }

    private fun insertCourseListByRobot(question: String, courseList: List<CSCourseBean>, totalCount: Int) {
        // Example: a totalCount of 8 picks the first wording, which asks the user to narrow the
        // search. A totalCount of 5 or fewer picks the second wording, which asks whether the
        // results help.
        val wrapText = if (totalCount > 5) {
            "小主，我已为你找到${totalCount}门有关 “$question” 的课程，请查收课程清单，你也可输入更多关键字缩小课程范围。"
        } else {
            "我为你找到${totalCount}门有关 “$question” 的课程，你看看是否能解决你的问题。如果不是你想要学习的内容，可以重新输入新的关键字或词，稍后我换个姿势再帮你整理看看。"
        }
        insertTalkMessage(
            CustomerServiceTalkBean(
                talkType = 2,
                talkContent = wrapText,
                courseList = courseList,
                question = question,
                helloText = null,
                isShowQuestionMe = false,
                resultType = CustomerServiceTalkBean.RESULT_OK
            ), needCache = true
        )
    }

    private fun insertNotFindByRobot(question: String) {
        val wrapText = "很抱歉，是我学艺不精，没有找到有关 “$question” 的课程，你可以换一个关键字或词我再试试。"
        val spannableResultText = SpannableString(wrapText)
        if (wrapText.contains("“$question”")) {
            val colorSpan = ForegroundColorSpan(Color.parseColor("#FA5140"))
            val startColorIndex = wrapText.indexOf("“$question”", ignoreCase = false) + 1
            val endColorIndex = startColorIndex + question.length
            spannableResultText.setSpan(
                colorSpan, startColorIndex, endColorIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        insertTalkMessage(
            CustomerServiceTalkBean(
                talkType = 2,
                talkContent = wrapText,
                courseList = null,
                question = question,
                helloText = null,
                isShowQuestionMe = false,
                resultType = CustomerServiceTalkBean.RESULT_NOT_FOUND
            ),
            needCache = true
        )
    }

    /**
     * Every message goes through here. The view always gets the message, and only needCache true
     * stores it for loadHistory.
     */
    private fun insertTalkMessage(customerServiceTalkBean: CustomerServiceTalkBean, needCache: Boolean) {
        view?.insertTalkMessage(customerServiceTalkBean)
        if (needCache) {
            mCSTalkRepository.insert(customerServiceTalkBean)
        }
    }

}
