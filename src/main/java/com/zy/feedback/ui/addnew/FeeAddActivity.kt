/*
 * Collects a text description and picked images for a new item tied to the incoming "infoId" extra
 * and hands them to FeeAddPresenter. The image grid's adapter list holds picked paths plus a
 * trailing "-1" entry. onActivityResult rebuilds that list after a pick, and the title bar's right
 * action checks the text before calling addNewPro. When the presenter reports success through
 * addSuccess, the screen posts a LiveEventBus event and closes.
 */
package com.zy.feedback.ui.addnew

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.adapter.ImagePickActivityAdapter
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.core.widget.TitleBarView
import com.zy.feedback.R
import com.zy.feedback.widget.EditTextWithScrollView

class FeeAddActivity: MvpActvity<FeeAddPresenter>(), FeeAddContract.View{

    private var mImagesAdapter:ImagePickActivityAdapter?=null

    override fun createPresenter(): FeeAddPresenter {
        return FeeAddPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fee_activity_add_new)

        // A missing extra becomes an empty string, so addNewPro always receives a non-null id.
        val infoId=intent.getStringExtra("infoId")?:""
        // Blocks emoji input and caps the description at 500 characters.
        findViewById<EditTextWithScrollView>(R.id.edt_fee_back).filters= arrayOf(EmojiFilter(),InputFilter.LengthFilter(500))
        findViewById<RecyclerView>(R.id.rv_fee_img).layoutManager= GridLayoutManager(this,4)
        mImagesAdapter= ImagePickActivityAdapter(this)
        findViewById<RecyclerView>(R.id.rv_fee_img).adapter=mImagesAdapter
        //图片选择功能
        mImagesAdapter?.refreshData(mutableListOf("-1"))

        findViewById<TitleBarView>(R.id.tbv_fee_add).setRightTv("提交"){
            val desc=findViewById<EditTextWithScrollView>(R.id.edt_fee_back).text.toString().trim()
            // The text is trimmed first, so surrounding whitespace does not count toward the
            // ten-character minimum; the length check alone already rejects an empty string.
            if (TextUtils.isEmpty(desc)||desc.length<10) {
                ToastUtil.showCustomToast("请填写不少于10个字的描述")
                return@setRightTv
            }
            // The adapter list still contains the "-1" entry; the presenter removes it before
            // deciding whether to upload.
            presenter?.addNewPro(this,infoId,desc,mImagesAdapter?.datas)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                103 -> {//图片选择
                    // Newly picked paths come first, and the paths already shown (other than "-1")
                    // are appended after them: with ["a","-1"] shown and ["b"] picked, the list
                    // becomes ["b","a"]. "-1" is added back only while the count stays below
                    // mMaxImageCount.
                    val photos = data?.getSerializableExtra("photos") as ArrayList<String>
                    mImagesAdapter?.datas?.forEach {
                        if ("-1" != it) {
                            photos.add(it)
                        }
                    }
                    if(photos.size < ImagePickActivityAdapter.mMaxImageCount){
                        photos.add("-1")
                    }
                    mImagesAdapter?.refreshData(photos)
                }
            }
        }
    }

    override fun addSuccess() {
        // Subscribers of "live_feed_back_add_new" get a bare Any() as a signal; the payload
        // carries no data.
        LiveEventBus.get().with("live_feed_back_add_new").post(Any())
        finish()
    }

}
