/*
 * Shows one user's evaluation of a course. It reads the course and user ids from the launching
 * intent, asks the presenter to load the evaluation, and fills the header views and a multi-type
 * list when the presenter calls back into initCourseEvaData. The loaded evaluation is kept in
 * mEva, which the like button, the comment dialog and the event-bus observers all read and change,
 * so those actions do nothing until a load has delivered non-null data. A like goes through the
 * presenter and comes back through lessonGoodSuccess, which updates mEva, redraws the button and
 * broadcasts the changed evaluation.
 */
package com.garrenex.zcloud.activity.study.course.cdetail

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.score.ScoreEvaFooterBinder
import com.garrenex.zcloud.activity.score.ScoreEvaIdea
import com.garrenex.zcloud.activity.score.ScoreEvaPlansAdd
import com.garrenex.zcloud.activity.score.ScoreEvaScores
import com.garrenex.zcloud.bean.course.MyCourseEva
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.ScoreEvaStringUtil
import kotlinx.android.synthetic.main.activity_course_score_detail.*
import me.drakeet.multitype.MultiTypeAdapter
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 课程评价详情页
 */
class CourseScoreDetailActivity:MvpActvity<CourseScoreDetailPresenter>(),CourseScoreDetailContract.View,View.OnClickListener{

    companion object{
        /**
         * Extras are stored under the same keys that onCreate reads back. Null ids are passed
         * through, and the presenter later rejects them with a toast instead of loading.
         */
        fun startThisActivity(context:Context,courseId:String?,queryUserId:String?){
            val intent=Intent(context,CourseScoreDetailActivity::class.java)
            intent.putExtra("courseId",courseId)
            intent.putExtra("queryUserId",queryUserId)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): CourseScoreDetailPresenter {
        return CourseScoreDetailPresenter()
    }

    /**
     * Current evaluation. It is null before the first successful load or when the server returned
     * no data, and in that case comment, like and counter updates are skipped.
     */
    private var mEva:MyCourseEva?=null
    /**
     * Created on the first tap and then reused, so it stays bound to the evaluation id seen at
     * that moment.
     */
    private var mCommentDialog:CourseApprCommentDialog?=null
    private var mCourseId:String?=null
    private var mUserId:String?=null

    /**
     * Both icons are cached lazily by initGoodBtn, so each is loaded and given bounds only once.
     */
    private var mHasGoodDrawable:Drawable?=null
    private var mNotGoodDrawable:Drawable?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_score_detail)

        mCourseId=intent.getStringExtra("courseId")
        mUserId=intent.getStringExtra("queryUserId")

        // The layout manager is set here, before initCourseEvaData attaches an adapter.
        rv_score_pj.layoutManager=LinearLayoutManager(this)
        iv_score_detail.setOnClickListener(this)
        tv_score_comment.setOnClickListener(this)
        tv_score_goods.setOnClickListener(this)
        // Loading starts here, and the result arrives through initCourseEvaData or showErrorPage.
        presenter?.getUserCourseEvaInfo(mCourseId,mUserId)

        // Both observers are tied to this activity's lifecycle. They change the local count by one
        // and re-render the label instead of reloading the evaluation.
        LiveEventBus.get()
            .with("score_appr_comment_add",String::class.java)
            .observe(this, Observer {
                mEva?.run {
                    commentCount+=1
                    tv_score_comment.text = "${NumberUtil.formatNumber(commentCount)} 评论"
                }
            })

        LiveEventBus.get()
            .with("score_appr_comment_delete",String::class.java)
            .observe(this, Observer {
                mEva?.run {
                    commentCount-=1
                    tv_score_comment.text = "${NumberUtil.formatNumber(commentCount)} 评论"
                }
            })
    }

    /**
     * Called by the presenter on success. It switches the page to content even when data is null,
     * which leaves the fields unfilled.
     */
    override fun initCourseEvaData(data: MyCourseEva?) {
        pl_score_state.showContent()
        mEva=data
        // Runs before the null check, and initGoodBtn does nothing by itself when mEva is null.
        initGoodBtn()
        data?.run {
            ImageLoaderUtil.loadLittleAvatar(this@CourseScoreDetailActivity,headUrl,civ_score_avatar)
            nwfv_score_detail.setNameValue(userName)
            nwfv_score_detail.setNameFlag(isVip,isLecturer)
            // The rating bar shows half the average, so an average of 8.4 shows 4.2.
            mrb_score_detail.rating= avgScore / 2f
            setPublishTime(pushTime)
            tv_score_zh.text= ScoreEvaStringUtil.getScoreString(avgScore, DecimalFormat("#.0"))
            tv_score_comment.text="${NumberUtil.formatNumber(commentCount)} 评论"

            // A fresh list and adapter are built on every load, so a retry after an error replaces
            // earlier content instead of appending to it.
            var result= arrayListOf<Any>()
            val adapter= MultiTypeAdapter(result)
            rv_score_pj.adapter=adapter
            // Each section type is mapped to its binder, and the Int registration serves the
            // footer row added last.
            adapter.register(ScoreEvaScores::class.java, ScoreDetailDesBinder(this@CourseScoreDetailActivity, 0))
            adapter.register(ScoreEvaPlansAdd::class.java, ScoreDetailPlanBinder(this@CourseScoreDetailActivity))
            adapter.register(ScoreEvaIdea::class.java, ScoreDetailApprBinder())
            adapter.register(Int::class.javaObjectType,ScoreEvaFooterBinder())

            // A section is added only when its source is non-empty, always in the order scores,
            // plans, then subjective text.
            if(!courseUserScroeList.isNullOrEmpty()){
                val score=ScoreEvaScores()
                score.scoreInfos=courseUserScroeList
                result.add(score)
            }

            if(!courseUserPlanVoList.isNullOrEmpty()){
                val add=ScoreEvaPlansAdd()
                add.plans=courseUserPlanVoList
                result.add(add)
            }

            if(!subjectiveEvaluation.isNullOrEmpty()){
                val idea=ScoreEvaIdea()
                idea.idea=subjectiveEvaluation
                result.add(idea)
            }

            // The -1 footer is always appended, so the list has at least one row even when every
            // section is empty.
            result.add(-1)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds the three patterns and the current time that DynamicDateUtil.formatMsgData takes to
     * produce the displayed publish text. New formatter objects are created on every call.
     */
    private fun setPublishTime(time:String?){
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val zhitong =SimpleDateFormat("MM月dd日 HH:mm")
        val lastOne =SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        val currentTime = Date()
        val current = Calendar.getInstance()
        val lastOneDay = Calendar.getInstance()
        tv_score_time.text= DynamicDateUtil.formatMsgData(time,sdf, zhitong, lastOne,currentTime, current, lastOneDay)
    }

    override fun showLoadingPage() {
        pl_score_state.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // A null message falls back to a generic network-error text, and the retry action reissues
        // the same request with the stored ids.
        showErrorStatus(pl_score_state, R.mipmap.common_bad_net, errorMsg?:"网络错误", "点击重试"){
            presenter?.getUserCourseEvaInfo(mCourseId,mUserId)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_score_detail->finish()
            R.id.tv_score_comment->{
                showCommentDialog()
            }
            R.id.tv_score_goods->{
                // The current praise flag is passed so the presenter can request the opposite
                // state. Nothing changes on screen until lessonGoodSuccess is called back.
                presenter?.lessonGoodUp(mEva?.id,mEva?.isPraise)
            }
        }
    }

    /**
     * openFlag is the value the presenter sent: "1" means a like was added and anything else means
     * it was removed. For example, praise 5 with flag "1" becomes 6 and the button switches to the
     * pressed icon.
     */
    override fun lessonGoodSuccess(openFlag: String) {
        when(openFlag){
            "1"->{
                mEva?.isPraise="1"
                mEva?.praise= mEva?.run{praise+1} ?: 0L
            }
            else ->{
                mEva?.isPraise="0"
                mEva?.praise= mEva?.run{praise-1} ?: 0L
            }
        }
        initGoodBtn()
        // Posts the updated evaluation so that listeners on this key elsewhere can refresh their
        // like state.
        LiveEventBus.get().with("score_appr_comment_goods").post(mEva)
    }

    /**
     * Picks the pressed or unpressed icon from isPraise and shows the praise count. Bounds are set
     * because setCompoundDrawables draws using each drawable's own bounds.
     */
    private fun initGoodBtn(){
        mEva?.run {
            if(mEva?.isPraise == "1"){
                mHasGoodDrawable=mHasGoodDrawable ?:  ResourcesCompat.getDrawable(resources,R.mipmap.icon_dynamic_like_press,null).apply {
                    this?.setBounds(0, 0, this.minimumWidth, this.minimumHeight)
                }
                tv_score_goods.setCompoundDrawables(mHasGoodDrawable,null,null,null)
            }else{
                mNotGoodDrawable=mNotGoodDrawable ?:  ResourcesCompat.getDrawable(resources, R.drawable.icon_dynamic_list_goods,null).apply {
                    this?.setBounds(0, 0, this.minimumWidth, this.minimumHeight)
                }
                tv_score_goods.setCompoundDrawables(mNotGoodDrawable,null,null,null)
            }
            tv_score_goods.text = "${NumberUtil.formatNumber(praise)} 有用"
        }
    }


    /**
     * Requires a loaded evaluation. The dialog is shown through the support fragment manager with
     * no tag.
     */
    private fun showCommentDialog(){
        var curEva=mEva ?: return
        mCommentDialog= mCommentDialog ?: CourseApprCommentDialog(curEva.id)
        mCommentDialog?.run {
            show(supportFragmentManager,null)
        }
    }
}
