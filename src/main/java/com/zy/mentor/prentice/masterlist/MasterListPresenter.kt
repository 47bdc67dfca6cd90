/*
 * Runs the master list screen: it pages the list of masters, fills a three-level zone picker, and
 * sends the request to become a master's apprentice, passing each result to the contract view.
 * Zones are fetched by level ("1", "2", "3") with a parent code. Each level keeps a Zone list and
 * a parallel list of display names whose index 0 is an "all" placeholder. Choosing an upper level
 * resets the levels below it before they reload. After every change the view gets all three name
 * lists again.
 */
package com.zy.mentor.prentice.masterlist

import android.text.TextUtils
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.MasterInfo
import com.zy.mentor.bean.Zone
import com.zy.mentor.modle.DataModle
import com.zy.mentor.modle.MasterModle
import com.zy.mentor.modle.PrenticeModle
import io.reactivex.functions.Consumer

class MasterListPresenter : BasePresenter<MasterListContract.View>(), MasterListContract.Presenter {

    private val mMasterModle = MasterModle()
    private val mDataModle = DataModle()
    private val mPrenticeModle = PrenticeModle()

    /**
     * The same three ArrayList instances are passed on every initZones call, so clearing and
     * refilling them here changes the contents of what the view was given.
     */
    private val options1Items: ArrayList<String> = ArrayList()
    private val options2Items: ArrayList<String> = ArrayList()
    private val options3Items: ArrayList<String> = ArrayList()
    /**
     * Each Zone list stays index-aligned with its name list: position 0 is an empty Zone()
     * matching the "all" label, so one picker index selects from both.
     */
    private val mProvince: ArrayList<Zone> = ArrayList()
    private val mCity: ArrayList<Zone> = ArrayList()
    private val mCountry: ArrayList<Zone> = ArrayList()

    /**
     * 获取名师列表
     */
    override fun getMasterList(deptCode: String?, startNum: Int) {
        // startNum is passed through as the paging offset, and null goes as the second argument;
        // both callbacks end the view's refresh first.
        addSubscriber(mMasterModle.getMasterList(startNum, null, deptCode, object : SubscribeCallback<ListResponse<MasterInfo>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<MasterInfo>>, data: ListResponse<MasterInfo>?) {
                getView()?.refreshComplete()
                // A null body or null list becomes an empty list, so the view is always called
                // with a non-null list.
                getView()?.initData(data?.list ?: emptyList())
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun getZoneList(parentCode: String) {
        //加载省市联动数据
        getView()?.showLoading()
        // Level "1" loads the top level, and it is filled only once: if mProvince or options1Items
        // already has entries, later calls leave them as they are and only send the lists to the
        // view again.
        addSubscriber(mDataModle.getZoneList(parentCode, "1", Consumer {
            getView()?.hideLoading()
            // When the response or its data is null, loading is hidden but initZones is not
            // called.
            it?.data?.let { result ->
                if (mProvince.isEmpty()) {
                    mProvince.add(Zone())
                    mProvince.addAll(result)
                }

                if (options1Items.isEmpty()) {
                    options1Items.add("全部中心")
                    for (zone: Zone in result) {
                        options1Items.add(zone.orgUnitName)
                    }
                }
                getView()?.initZones(options1Items, options2Items, options3Items)
            }

        }, Consumer {
            // On error the loading indicator is hidden and the view gets no zone update.
            it?.printStackTrace()
            getView()?.hideLoading()
        }))
    }

    /**
     * A null or empty provincePid stands for the "all" choice: both lower levels go back to their
     * placeholder and the view is refreshed without a request.
     */
    fun getCityData(provincePid: String?){
        if (TextUtils.isEmpty(provincePid)) {
            clearCity()
            clearCountry()
            getView()?.initZones(options1Items, options2Items, options3Items)
            return
        }

        // The empty check above returned for null, so the !! here cannot throw; this path never
        // shows loading, so neither callback hides it.
        addSubscriber(mDataModle.getZoneList(provincePid!!, "2",  Consumer {
            val result: List<Zone>? = it?.data
            // The city lists are reset before the null check, so a null result leaves only the
            // placeholder, and the view is not called.
            clearCity()
            if (result != null) {
                mCity.addAll(result)
                for (zone: Zone in result) {
                    options2Items.add(zone.orgUnitName)
                }
                // The third level is reset after a city load because its entries came from the
                // previous city.
                clearCountry()
                getView()?.initZones(options1Items, options2Items, options3Items)
            }
        }, Consumer {
            it?.printStackTrace()
        }))
    }

    /**
     * Works like getCityData one level down: an empty cityPid resets only the third level.
     */
    fun getCountryData(cityPid: String?) {
        if (TextUtils.isEmpty(cityPid)) {
            clearCountry()
            getView()?.initZones(options1Items, options2Items, options3Items)
            return
        }
        addSubscriber(mDataModle.getZoneList(cityPid!!, "3", Consumer {
            val result: List<Zone>? = it?.data
            clearCountry()
            if (result != null) {
                mCountry.addAll(result)
                for (zone: Zone in result) {
                    options3Items.add(zone.orgUnitName)
                }
                getView()?.initZones(options1Items, options2Items, options3Items)
            }
        }, Consumer {
            it?.printStackTrace()
        }))
    }

    /**
     * Leaves one entry in each city list, the placeholder, so both lists stay aligned at index 0.
     */
    private fun clearCity(){
        options2Items.clear()
        mCity.clear()
        mCity.add(Zone())
        options2Items.add("全部省区")
    }

    private fun clearCountry(){
        options3Items.clear()
        mCountry.clear()
        mCountry.add(Zone())
        options3Items.add("全部区域")
    }

    /**
     * Read-only views over the same ArrayLists, so readers see later clears and refills.
     */
    val optionItem1: List<String> get() = options1Items

    val optionItem2: List<String> get() = options2Items

    val optionItem3: List<String> get() = options3Items

    /**
     * Picker selections are only stored and returned; nothing in this class uses them to choose
     * which zones to load.
     */
    private var mPosition1: Int = 0
    private var mPosition2: Int = 0
    private var mPosition3: Int = 0

    val positon1: Int
        get() = mPosition1

    val positon2: Int
        get() = mPosition2

    val positon3: Int
        get() = mPosition3

    fun setPosition1(positon: Int) {
        mPosition1 = positon
    }

    fun setPosition2(positon: Int) {
        mPosition2 = positon
    }

    fun setPosition3(positon: Int) {
        mPosition3 = positon
    }

    val provice: List<Zone> get() = mProvince

    val city: List<Zone> get() = mCity

    val country: List<Zone> get() = mCountry

    /**
     * 拜师
     */
    override fun asMaster(masterUserId: String, status: String) {
        // status is forwarded unchanged; on success the toast says the application was sent and is
        // waiting for the master to agree.
        getView()?.showLoading("拜师中..")

        addSubscriber(mPrenticeModle.asMaster(masterUserId, status, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast("已提交申请，请等待师傅同意")
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
