/*
 * Screen for writing a new weekly entry, or editing one passed in as a WeekInfo extra. onCreate
 * sets up three length-capped text fields and a four-column image grid. The submit action hands
 * the text, masterId and the grid's list to WeekCommitPresenter. Picked photos come back through
 * onActivityResult and are merged into the grid. When the presenter reports success,
 * addWeekSuccess broadcasts an event and closes the screen.
 */
package com.zy.mentor.prentice.week

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.adapter.ImagePickActivityAdapter
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.core.widget.EmojiFilter
import com.zy.mentor.R
import com.zy.mentor.bean.WeekInfo
import kotlinx.android.synthetic.main.men_activity_week_commit.*

/**
 * 周记提交or编辑
 */
class WeekCommitActivity : MvpActvity<WeekCommitPresenter>(), WeekCommitContract.View {
    // Grid adapter whose list holds image paths or URLs. A "-1" entry sits at the end whenever
    // fewer than mMaxImageCount images are held, and the presenter drops that entry before saving.
    private var mAdapter: ImagePickActivityAdapter? = null
    // Single Toast reused by showToast and created on its first call.
    private var mToast: Toast? = null
    override fun createPresenter(): WeekCommitPresenter {
        return WeekCommitPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_week_commit)
        // Each of the three fields gets EmojiFilter and a 1000-character length cap.
        edt_week_now.filters  = arrayOf(EmojiFilter(), InputFilter.LengthFilter(1000))
        edt_week_next.filters  = arrayOf(EmojiFilter(), InputFilter.LengthFilter(1000))
        edt_week_other.filters  = arrayOf(EmojiFilter(),InputFilter.LengthFilter(1000))
        val builder= SpannableString("本周收获*")!!
        // Indices 4 to 5 cover only the fifth character, the trailing asterisk, so only that mark
        // is colored.
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#F93A3A")),4,5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_week_title.setText(builder)
        // Declared var because in edit mode it is replaced by the masterId stored in the entry.
        var masterId = intent.getStringExtra("masterId")
        val data=intent.getParcelableExtra<WeekInfo>("data")
        rv_week_imags.layoutManager= GridLayoutManager(this, 4)
        mAdapter= ImagePickActivityAdapter(this)
        rv_week_imags.adapter=mAdapter
        if (data!=null){
            edt_week_now.setText(UnicodeUtil.unicodeToString(data.newJob))
            edt_week_next.setText(UnicodeUtil.unicodeToString(data.lastJob))
            edt_week_other.setText(UnicodeUtil.unicodeToString(data.otherMatter))
            masterId=data.masterId
            // Stored links are one comma-joined string. For example, "a,b" becomes ["a","b","-1"]
            // when mMaxImageCount is above 2. With no links the grid starts as just ["-1"].
            if (data.linkAddr!=null&&data.linkAddr.isNotEmpty()){
                val datas=data.linkAddr.split(",").toMutableList()
                if (datas.size<ImagePickActivityAdapter.mMaxImageCount){
                    datas.add("-1")
                }
                mAdapter?.refreshData(datas)
            }else{
                mAdapter?.refreshData(mutableListOf("-1"))
            }
        }else{
            mAdapter?.refreshData(mutableListOf("-1"))
        }


        tvb_week_commit.setRightTv("提交"){
            var now=edt_week_now.getText().toString().trim();
            var next=edt_week_next.text.toString().trim();
            var other=edt_week_other.text.toString().trim();

            // Only this field is required; the other two may be sent as empty strings.
            if (TextUtils.isEmpty(now)){
                showToast("本周收获为必填项！")
                return@setRightTv
            }
            // A new entry passes a null weeklyId, and an edit passes the existing one. The
            // presenter uses this to pick its success message.
            if (data==null){
                presenter?.addWeek(this,null,masterId,now,next,other,mAdapter?.datas)
            }else{
                presenter?.addWeek(this,data.weeklyId,masterId,now,next,other,mAdapter?.datas)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The result for request code 103 carries a "photos" list. Newly picked images
                // come first, existing non-"-1" entries are appended after them, and "-1" is
                // re-added if the total is under the cap. For example, old ["a","-1"] plus picked
                // ["b"] gives ["b","a","-1"].
                103 -> {
                    val images = data?.getSerializableExtra("photos") as ArrayList<String>
                    val oldDatas=mAdapter?.datas
                    oldDatas?.forEach {
                        if ("-1"!=it){
                            images.add(it)
                        }
                    }
                    if (images.size<ImagePickActivityAdapter.mMaxImageCount){
                        images.add("-1")
                    }
                    mAdapter?.refreshData(images)
                }
            }
        }
    }

    // Posts an empty object on the "live_pren_week_suc" key so observers of that key are notified,
    // then closes the screen.
    override fun addWeekSuccess() {
        LiveEventBus
            .get()
            .with("live_pren_week_suc")
            .post(Any())
        finish()
    }

    private fun showToast(msg: String) {
        if (mToast == null) {
            mToast = Toast(this)
        }
        // A fresh layout is inflated on each call and set on the reused toast, so the shown text
        // always matches msg.
        val view = LayoutInflater.from(this)
            .inflate(R.layout.men_widget_toast_week, null)
        val title = view.findViewById<TextView>(R.id.tv_week_toast)
        mToast!!.setView(view)
        mToast!!.setGravity(Gravity.CENTER, 0, 0)
        mToast!!.setDuration(Toast.LENGTH_SHORT)
        title.setText(msg)
        mToast!!.show()
    }
}
