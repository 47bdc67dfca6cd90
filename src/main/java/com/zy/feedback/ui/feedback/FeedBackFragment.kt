/*
 * Lets the user pick a feedback type from a two-column grid, describe the problem and attach
 * images, then submit through FeedBackPresenter. Types are fetched once and cached in mTypesData,
 * so recreating the view reuses them instead of fetching again. On submit, checkOperate checks the
 * first selected type and the trimmed text. When a field fails, it marks that section title with a
 * red note. After commitSuccess, the text and images are reset and two LiveEventBus events are
 * posted.
 */
package com.zy.feedback.ui.feedback

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.adapter.ImagePickActivityAdapter
import com.garrenex.core.adapter.ImagePickFragmentAdapter
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.zy.feedback.R
import com.zy.feedback.adapter.FeedBackTypesAdapter
import com.zy.feedback.bean.FeedBackType
import com.zy.feedback.ui.FeedBackActivity
import com.zy.feedback.widget.EditTextWithScrollView

class FeedBackFragment : MvpFragment<FeedBackPresenter>(), FeedBackContract.View, View.OnClickListener {

    private var mBackTypeAdapter: FeedBackTypesAdapter? = null
    private var mImageAdapter: ImagePickFragmentAdapter? = null
    /**
     * Holds the last type list passed to initFeedBackTypes. It lives on the fragment rather than
     * the view, which lets onViewCreated skip the request.
     */
    private var mTypesData:List<FeedBackType>?=null


    override fun createPresenter(): FeedBackPresenter {
        return FeedBackPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fee_fragment_feedback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBackTypeAdapter = FeedBackTypesAdapter(context!!)
        requireView().findViewById<RecyclerView>(R.id.rv_fee_problem).layoutManager=GridLayoutManager(context,2)
        requireView().findViewById<RecyclerView>(R.id.rv_fee_problem).adapter=mBackTypeAdapter

        mImageAdapter = ImagePickFragmentAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.rv_fee_img).layoutManager=GridLayoutManager(context,4)
        requireView().findViewById<RecyclerView>(R.id.rv_fee_img).adapter=mImageAdapter
        initImagePick()

        requireView().findViewById<TextView>(R.id.tv_fee_commit).setOnClickListener(this)
        // Blocks emoji input and caps the description at 500 characters.
        requireView().findViewById<EditTextWithScrollView>(R.id.edt_fee_back).filters= arrayOf(EmojiFilter(),InputFilter.LengthFilter(500))
        // mTypesData!! cannot throw here, because the else branch runs only when the list is
        // non-null and non-empty.
        if (mTypesData.isNullOrEmpty()) presenter?.getFeedBackTypes()
        else mBackTypeAdapter?.refreshData(mTypesData!!)
    }

    //图片选择功能
    private fun initImagePick() {
        // Resets the image grid to just the "-1" entry, dropping any picked paths. It runs at view
        // creation and again after a successful submit.
        mImageAdapter?.refreshData(
            mutableListOf(
                "-1"
            )
        )
    }

    override fun initFeedBackTypes(data: List<FeedBackType>?) {
        mBackTypeAdapter?.refreshData(data)
        mTypesData=data
    }

    override fun onClick(v: View?) {
        // Without the adapter's list there is nothing to submit, so the click is ignored.
        val datas = mBackTypeAdapter?.datas ?: return
        var typeId:String?=null
        // Only the first selected type is taken. If none is selected, typeId stays null and
        // checkOperate fails.
        for (type in datas) {
            if(type.isSeleted){
                typeId=type.typeId
                break
            }
        }
        val desc=requireView().findViewById<EditTextWithScrollView>(R.id.edt_fee_back).text.toString().trim()
        if(!checkOperate(typeId,desc)){
            ToastUtil.showCustomToast("信息填写不规范，请检查后重试")
            return
        }
        requireView().findViewById<TextView>(R.id.tv_fee_title_type).text="1.反馈的问题分类"
        requireView().findViewById<TextView>(R.id.tv_fee_title_desc).text="2.请描述您的问题"
        // typeId!! cannot throw here, because checkOperate returns false for a null typeId. The
        // image list is passed with its "-1" entry, which the presenter side is left to handle.
        presenter?.addFeedBack(context!!,typeId!!,desc,mImageAdapter?.datas)
    }

    /**
     * Checks both fields in one pass rather than stopping at the first failure, so both titles
     * show their state together. It returns true only if typeId is set and desc has at least 10
     * characters.
     */
    private fun checkOperate(typeId: String?,desc:String?):Boolean{
        var result = true
        val tvTypeHint = SpannableString("1.反馈的问题分类(未填写)")
        val tvDescHint = SpannableString("2.请描述您的问题(请至少输入10个字符)")
        // Converts 13sp to pixels for the current display, because AbsoluteSizeSpan is given a
        // pixel size here.
        val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,13f,context?.resources?.displayMetrics).toInt()
        if(null==typeId){
            result=false
            // Index 9 is the opening parenthesis after the nine-character title prefix, so only
            // the parenthesised note is recoloured and resized.
            tvTypeHint.setSpan(ForegroundColorSpan(Color.parseColor("#F93A3A")),9,tvTypeHint.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTypeHint.setSpan(AbsoluteSizeSpan(textSize),9,tvTypeHint.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            requireView().findViewById<TextView>(R.id.tv_fee_title_type).text=tvTypeHint
        } else requireView().findViewById<TextView>(R.id.tv_fee_title_type).text="1.反馈的问题分类"
        if(null==desc||desc.length<10){
            result=false
            tvDescHint.setSpan(ForegroundColorSpan(Color.parseColor("#F93A3A")),9,tvDescHint.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvDescHint.setSpan(AbsoluteSizeSpan(textSize),9,tvDescHint.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            requireView().findViewById<TextView>(R.id.tv_fee_title_desc).text=tvDescHint
        }else requireView().findViewById<TextView>(R.id.tv_fee_title_desc).text="2.请描述您的问题"

        return result
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                103 -> {//图片选择
                    // Newly picked paths come first, followed by the earlier non-"-1" paths:
                    // ["a","-1"] shown plus ["b"] picked gives ["b","a"]. "-1" is re-added only
                    // while the count stays below mMaxImageCount.
                    val photos = data?.getSerializableExtra("photos") as ArrayList<String>
                    mImageAdapter?.datas?.forEach {
                        if ("-1" != it) {
                            photos.add(it)
                        }
                    }
                    if(photos.size<ImagePickActivityAdapter.mMaxImageCount){
                        photos.add("-1")
                    }
                    mImageAdapter?.refreshData(photos)
                }
            }
        }
    }

    override fun commitSuccess() {
        // Only the text and images are reset; the selected type is left as it was.
        requireView().findViewById<EditTextWithScrollView>(R.id.edt_fee_back).setText("")
        initImagePick()
        // Two separate signals, each with an empty Any() payload; the second key comes from
        // FeedBackActivity.SCROLL_HISTORY.
        LiveEventBus.get().with("live_feed_back_refresh").post(Any())
        LiveEventBus.get().with(FeedBackActivity.SCROLL_HISTORY).post(Any())
    }


}
