/*
 * Screen for writing and submitting a suggestion. The user picks a topic from a two-column grid,
 * fills a content field (20 characters max) and a description (1000 max), can mark the post
 * anonymous, and attaches images. Loading topics, submitting and looking up the share address go
 * through SuggestCommitPresenter, which answers through the SuggestCommitContract.View methods.
 * Input that was not submitted is saved as FeedBackHis JSON in AppSetting's suggest cache in
 * onDestroy and restored in onCreate, and a successful add clears that cache. Scrolling fades the
 * title background from transparent to white.
 */
package com.garrenex.zcloud.activity.suggest.commit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.adapter.ImagePickActivityAdapter
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.suggest.detail.SuggestDetailActivity
import com.garrenex.zcloud.activity.suggest.history.SuggestHistoryActivity
import com.garrenex.zcloud.adapter.suggest.SuggestTypeAdapter
import com.garrenex.zcloud.dialog.ShareDialog
import com.garrenex.zcloud.util.DisplayUtil
import com.zy.feedback.bean.FeedBackHis
import com.zy.feedback.bean.FeedBackType
import com.zy.feedback.widget.EditTextWithScrollView

class SuggestCommitActivity : MvpActvity<SuggestCommitPresenter>(), SuggestCommitContract.View, SuggestTypeAdapter.SuggestTypeCallback, NestedScrollView.OnScrollChangeListener {

    /**
     * Selected topic id. Null means no topic is chosen, and submission is blocked. It is set from
     * the restored draft or by suggestCallback.
     */
    private var mTypeId:String? = null
    /**
     * Topic name, passed as the title to the detail screen after a successful add or change.
     */
    private var mTypeName:String? = null
    /**
     * Anonymous flag as sent to the presenter: "0" while the anonymous toggle is selected, and "1"
     * otherwise, which is the default.
     */
    private var mAnonymous = "1"

    /**
     * Set once an add succeeds, so onDestroy does not write a draft back into the cache that was
     * just cleared.
     */
    private var mIsCommited = false
    private var mImageAdapter:ImagePickActivityAdapter? = null
    private var mTypeAdapter:SuggestTypeAdapter? = null

    /**
     * Share address after the "{0}" substitution. Once it is set, share clicks reuse it and do not
     * query the presenter again.
     */
    private var mShareUrl:String? = null
    private var mShareDialog:ShareDialog? = null

    /**
     * Pixel sizes of 10dp and 41dp, computed in onCreate. They are the scroll offset where the
     * title fade starts and the distance it takes to reach full opacity.
     */
    private var mDp_10 = 0
    private var mDp_41 = 0
    /**
     * Red, green and blue parts of white, so the title background fades toward white.
     */
    private val mR = Color.red(Color.WHITE)
    private val mG = Color.green(Color.WHITE)
    private val mB = Color.blue(Color.WHITE)

    companion object {
        fun startThisActivity(context: Context) {
            val intent = Intent(context, SuggestCommitActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun createPresenter(): SuggestCommitPresenter {
        return SuggestCommitPresenter()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_suggest_commit)

        Glide.with(this).load(R.drawable.icon_suggest_title_v1).into(findViewById<ImageView>(R.id.iv_suggest_title))
        Glide.with(this).load(R.drawable.icon_suggest_subtitle_v1).into(findViewById<ImageView>(R.id.iv_suggest_subtitle))
        Glide.with(this).load(R.drawable.icon_suggest_top1).into(findViewById<ImageView>(R.id.iv_suggest_top1))
        Glide.with(this).load(R.drawable.icon_suggest_top2).into(findViewById<ImageView>(R.id.iv_suggest_top2))
        Glide.with(this).load(R.drawable.icon_suggest_commit_v1).into(findViewById<ImageView>(R.id.tv_sug_commit))
        Glide.with(this).load(R.drawable.icon_suggest_bg1).into(findViewById<ImageView>(R.id.iv_suggest_title1))
        Glide.with(this).load(R.drawable.icon_suggest_desc_v1).into(findViewById<ImageView>(R.id.iv_su_title3))
        Glide.with(this).load(R.drawable.icon_suggest_detail_v1).into(findViewById<ImageView>(R.id.iv_su_title4))
        Glide.with(this).load(R.drawable.icon_suggest_b1).into(findViewById<ImageView>(R.id.iv_suggest_b2))
        Glide.with(this).load(R.drawable.icon_suggest_b2).into(findViewById<ImageView>(R.id.iv_suggest_b3))
        Glide.with(this).load(R.drawable.icon_suggest_b3).into(findViewById<ImageView>(R.id.iv_suggest_b1))
        Glide.with(this).load(R.drawable.icon_suggest_b4).into(findViewById<ImageView>(R.id.iv_suggest_b4))
        Glide.with(this).load(R.drawable.icon_suggest_center1).into(findViewById<ImageView>(R.id.iv_su_center1))
        Glide.with(this).load(R.drawable.icon_suggest_center2).into(findViewById<ImageView>(R.id.iv_su_center2))
        findViewById<ImageView>(R.id.iv_suggest_back).setOnClickListener { finish() }

        mDp_10 = DisplayUtil.dip2px(this, 10f)
        mDp_41 = DisplayUtil.dip2px(this, 41f)
        findViewById<NestedScrollView>(R.id.nsv_suggest).setOnScrollChangeListener(this)

        //跳转至我的申诉
        findViewById<ImageView>(R.id.iv_suggest_his).setOnClickListener {
            startActivity(SuggestHistoryActivity::class.java)
        }

        //点击分享
        findViewById<ImageView>(R.id.iv_suggest_share).setOnClickListener {
            if (mShareUrl != null) {
                startShare(mShareUrl)
            } else {
                // No address is stored yet, so the presenter is asked for one.
                presenter?.queryShareUrl()
            }
        }

        //提交申诉
        findViewById<ImageView>(R.id.tv_sug_commit).setOnClickListener {
            // Only a topic is required here. Content, description and images may still be empty.
            if (mTypeId == null){
                ToastUtil.showCustomToast("请选择一个话题~")
                return@setOnClickListener
            }
            // The image list goes to the presenter as the adapter holds it, so it can include the
            // "-1" placeholder entry.
            presenter?.addNewSuggest(this, mTypeId!!, findViewById<EditTextWithScrollView>(R.id.edt_sug_suggest).text.toString(), mAnonymous, findViewById<EditText>(R.id.edt_sug_desc).text.toString(), mImageAdapter!!.datas)
        }

        //匿名投诉
        findViewById<TextView>(R.id.tv_suggest_anon).setOnClickListener {
            // The view's selected state is the only record of the toggle, and mAnonymous mirrors
            // it.
            it.isSelected = !it.isSelected
            mAnonymous = if (it.isSelected) "0" else "1"
        }

        findViewById<EditTextWithScrollView>(R.id.edt_sug_suggest).filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(20))
        findViewById<EditText>(R.id.edt_sug_desc).filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(1000))

        //图片选择
        findViewById<RecyclerView>(R.id.rv_sug_pic).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rv_sug_pic).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_sug_pic).setHasFixedSize(true)
        mImageAdapter = ImagePickActivityAdapter(this)
        findViewById<RecyclerView>(R.id.rv_sug_pic).adapter = mImageAdapter
        // The image grid starts with a single "-1" entry, which is the placeholder slot for adding
        // an image.
        mImageAdapter?.refreshData(mutableListOf("-1"))

        //话题选择
        findViewById<RecyclerView>(R.id.rv_sug_type).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rv_sug_type).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_sug_type).setHasFixedSize(true)
        mTypeAdapter = SuggestTypeAdapter(this)
        mTypeAdapter?.setSuggestTypeListener(this)
        findViewById<RecyclerView>(R.id.rv_sug_type).adapter= mTypeAdapter

        //还原缓存数据
        val cache = AppSetting.getInst().suggestCache
        if (!TextUtils.isEmpty(cache)) {
            try {
                val fb = Gson().fromJson(cache, FeedBackHis::class.java)
                reductData(fb)
            } catch (e:Exception) {
            }
        }

        presenter?.getSuggestType()
    }

    /**
     * Fills the form from a cached draft. linkAddr is a comma-separated path list: "a.jpg,b.jpg"
     * becomes [a.jpg, b.jpg, -1]. With nine or more paths, no "-1" entry is appended.
     */
    private fun reductData(item: FeedBackHis?) {
        mAnonymous = item?.anonymous ?: "1"
        mTypeId = item?.typeId
        mTypeName = item?.typeName

        if ("0" == mAnonymous) {
            findViewById<TextView>(R.id.tv_suggest_anon).isSelected = true
        } else {
            findViewById<TextView>(R.id.tv_suggest_anon).isSelected = false
        }
        findViewById<EditTextWithScrollView>(R.id.edt_sug_suggest).setText(item?.content)
        findViewById<EditText>(R.id.edt_sug_desc).setText(item?.addContent)
        val img = item?.linkAddr
        if (TextUtils.isEmpty(img)) {
            mImageAdapter?.refreshData(mutableListOf("-1"))
        } else {
            val temp =  img!!.split(",")
            if (temp.size < 9) {
                val tempSub:MutableList<String> = temp.toMutableList()
                tempSub.add("-1")
                mImageAdapter?.refreshData(tempSub)
            } else {
                mImageAdapter?.refreshData(temp)
            }
        }
    }

    override fun initSuggestType(data: List<FeedBackType>?) {
        if (data != null && mTypeId != null) {
            // Looks for the restored topic id in the loaded list. On a match, the name is taken
            // from the list and the item's seleted flag is set before the list reaches the
            // adapter.
            val temp = data.find { it.typeId == mTypeId }
            if (temp != null) {
                mTypeName = temp?.typeName
                temp.seleted = true
            }
        }
        mTypeAdapter?.refreshData(data)
    }

    /**
     * Called by the topic adapter when the user picks a topic.
     */
    override fun suggestCallback(type: FeedBackType) {
        mTypeId = type.typeId
        mTypeName = type.typeName
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request code 103 is handled. Newly picked paths come first, then the
        // current paths without the placeholder, then a placeholder if the total is below
        // ImagePickActivityAdapter.mMaxImageCount. For example, picking [c] while [a, -1] is shown
        // gives [c, a, -1] when under that limit.
        if (Activity.RESULT_OK == resultCode && 103 == requestCode) {
            val pathsTemp = data?.getSerializableExtra("photos") as ArrayList<String>
            mImageAdapter?.datas?.forEach {
                if ("-1" != it) {
                    pathsTemp.add(it)
                }
            }
            if (pathsTemp.size < ImagePickActivityAdapter.mMaxImageCount) {
                pathsTemp.add("-1")
            }
            mImageAdapter?.refreshData(pathsTemp)
        }
    }

    //成功提交申诉
    override fun addSuccess(id: String?) {
        // Marking the screen committed and clearing the cache stops onDestroy from saving this
        // draft again.
        mIsCommited = true
        AppSetting.getInst().putSuggestCache("")
        // The id is posted on "suggest_add_new" even when it is empty. The detail screen opens and
        // this screen finishes only for a non-empty id; otherwise the screen stays open.
        LiveEventBus.get().with("suggest_add_new").post(id)
        if (!TextUtils.isEmpty(id)) {
            //跳转至申诉详情页
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("title", mTypeName)
            startActivity(SuggestDetailActivity::class.java, bundle)
            finish()
        }
    }
    //完成申诉
    override fun changeSuccess(id: String) {
        // Posts a plain object as a change signal, then opens the detail screen for the given id
        // and finishes.
        LiveEventBus.get().with("suggest_change").post(Any())

        //跳转至申诉详情页
        val bundle = Bundle()
        bundle.putString("id", id)
        bundle.putString("title", mTypeName)
        startActivity(SuggestDetailActivity::class.java, bundle)
        finish()
    }

    override fun startShare(shareUrl: String?) {
        // A null address leaves the dialog and the stored address untouched.
        if (shareUrl == null) return
        val unitId = AppSetting.getInst().unitId
        // "{0}" is replaced with the unit id, or removed when there is none. The result is kept
        // for later share clicks.
        mShareUrl = shareUrl.replace("{0}", unitId ?: "")
        // The dialog is created once and reused, and show is skipped while it is already visible.
        if (mShareDialog == null) {
            mShareDialog = ShareDialog(this)
        }
        mShareDialog?.setWxShareTitle("心声小站")
        mShareDialog?.setWxShareDesc("Hi!欢迎来到心声小站，遇到什么事了呢?坐下来喝杯茶跟我聊聊吧!")
        mShareDialog?.setWxShareUrl(mShareUrl!!)
        if (!mShareDialog!!.isShowing) mShareDialog?.show()
    }

    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Below 10dp of scroll, the title background is transparent. Beyond that, alpha rises
        // linearly over 41dp and is capped at 255. For example, where 10dp is 20px and 41dp is
        // 82px, scrollY 61 gives (61-20)*255/82 = 127, and scrollY 102 or more gives 255.
        if (scrollY >= mDp_10) {
            var alpha:Int = (scrollY - mDp_10) * 255 / mDp_41
            if (alpha > 255) alpha = 255
            findViewById<View>(R.id.v_suggest_title_bg).setBackgroundColor(Color.argb(alpha, mR, mG, mB))
        } else {
            findViewById<View>(R.id.v_suggest_title_bg).setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onDestroy() {
        //缓存数据
        if (!mIsCommited) {
            val item = FeedBackHis()
            item.typeId = mTypeId
            item.typeName = mTypeName
            item.content = findViewById<EditTextWithScrollView>(R.id.edt_sug_suggest).text.toString()
            item.addContent = findViewById<EditText>(R.id.edt_sug_desc).text.toString()
            item.anonymous = mAnonymous
            val images = mImageAdapter!!.datas
            // A list holding only the placeholder is skipped, so linkAddr stays unset. Otherwise
            // the paths are joined with commas and the trailing comma is cut: [a, b, -1] becomes
            // "a,b", the format reductData splits.
            if (images.size > 1) {
                val sb = StringBuilder()
                for (path in images) {
                    //跳过添加图片的占位项
                    if ("-1" != path) {
                        sb.append(path).append(",")
                    }
                }
                if (sb.isNotEmpty()) {
                    item.linkAddr = sb.substring(0, sb.length - 1)
                }
            }
            // Replaces any earlier draft with the current form state.
            AppSetting.getInst().putSuggestCache(Gson().toJson(item))
        }
        super.onDestroy()
    }
}
