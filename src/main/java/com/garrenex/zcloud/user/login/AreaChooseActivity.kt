/*
 * Shows area codes for picking, indexed by letter. The areacode.json asset is parsed on an IO
 * thread, tagged, sorted, then handed to the adapter on the main thread. Picking an entry finishes
 * with its tel in the "code" extra.
 */
package com.garrenex.zcloud.user.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.AreaCodeAdapter
import com.garrenex.zcloud.bean.AreaCodeBean
import com.garrenex.zcloud.util.CharacterParser
import com.garrenex.zcloud.util.PinyinComparator
import com.garrenex.zcloud.view.AreaCodeItemDerecot
import com.garrenex.zcloud.view.SideBar
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Collections

class AreaChooseActivity: BaseMvpActivity(), AreaCodeAdapter.AreaCallback {
    private val mDispose = CompositeDisposable()
    private var mAdapter: AreaCodeAdapter? = null
    private val mCharacterParser = CharacterParser.getInstance()
    private val mPinyinComparator = PinyinComparator()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_area_choose)
        findViewById<RecyclerView>(R.id.rv_area_choose).layoutManager = LinearLayoutManager(this)
        mAdapter = AreaCodeAdapter(this)
        mAdapter?.setAreaListener(this)
        findViewById<RecyclerView>(R.id.rv_area_choose).adapter = mAdapter
        parseAreaCodes()
        findViewById<SideBar>(R.id.side_bar).setOnTouchingLetterChangedListener {
            val position = findPositionByKey(it)
            // -1 means no entry has that letter, so the list does not move.
            if (position == -1) return@setOnTouchingLetterChangedListener
            findViewById<RecyclerView>(R.id.rv_area_choose).scrollToPosition(position)
        }
    }

    /**
     * Returns the first index whose sortLetters equals key, or -1 when nothing is loaded yet or
     * nothing matches.
     */
    private fun findPositionByKey(key : String): Int{
        val list = mAdapter?.getDatas()
        if(list == null || list.isEmpty()) return -1
        val size = list.size
        for (i in 0 until size){
            if(key == list[i].sortLetters){
                return i
            }
        }
        return -1
    }

    override fun areaCallback(data: AreaCodeBean) {
        val intent = Intent()
        intent.putExtra("code", data.tel)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun parseAreaCodes(){
        // just(1) only starts the chain; observeOn(Schedulers.io()) runs the map, and so the asset
        // read and parse, off the main thread.
        mDispose.add(Flowable.just(1).observeOn(Schedulers.io()).map {
            val codes = StringBuilder()
            try {
                val reader = BufferedReader(InputStreamReader(assets.open("areacode.json")))
                var str : String?
                while (true){
                    str = reader.readLine()
                    if (str == null) break
                    codes.append(str)
                }
                // JSON that parses to null gives an empty list, which skips tagging and sorting.
                val datas = Gson().fromJson(codes.toString(), Array<AreaCodeBean>::class.java)?.toMutableList() ?: mutableListOf()
                if (!datas.isEmpty()){
                    for (item in datas){
                        val pinyin = mCharacterParser.getSelling(item.name)
                        // The first character of getSelling's result is upper-cased, e.g. "abc"
                        // gives "A"; an empty result makes substring throw, and the catch returns
                        // an empty list.
                        var sortString = pinyin.substring(0, 1).toUpperCase()
                        item.sortLetters = sortString
                    }
                    Collections.sort(datas, mPinyinComparator)
                }
                datas
            }catch (e: Exception){
                mutableListOf<AreaCodeBean>()
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            // The decoration gets the same list instance as the adapter.
            findViewById<RecyclerView>(R.id.rv_area_choose).addItemDecoration(AreaCodeItemDerecot(this, it))
            mAdapter?.refreshData(it)
        }, { it?.printStackTrace()}))
    }

    override fun onDestroy() {
        // Clearing disposes a load still running, so its subscriber never touches the views of a
        // destroyed activity.
        mDispose.clear()
        super.onDestroy()
    }

}
