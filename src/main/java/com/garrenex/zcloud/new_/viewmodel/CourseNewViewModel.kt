/*
 * Loads the speciality list and the course types for a speciality through the inherited service,
 * and publishes each result to its own EventLiveData. It also posts a user type change whose
 * result is not observed here.
 */
package com.garrenex.zcloud.new_.viewmodel

import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.new_.bean.SpecialityBean
import com.yh.base.BaseViewModel
import com.yh.base.http.Https
import com.yh.base.livedata.EventLiveData

class CourseNewViewModel : MyBaseViewModel(){

    var specialityBean = EventLiveData<ListResponse<SpecialityBean>>()
    var courseTypeList = EventLiveData<ListResponse<CourseType>>()

    fun getSpecialityList(){
        YHRequest {
            service.getSpecialityList()
        }.flag(BaseViewModel.FLAG_LOADING or BaseViewModel.FLAG_ERROR_LAYER)
            .run(specialityBean)
    }

    /**
     * Both options default to false, which gives flags 0, so no loading dialog or error layer is
     * requested.
     */
    fun getCourseLearnList(specialityId: String?,isShowDialog: Boolean = false,isShowError: Boolean = false){
        var flags: Int = 0
        // Bits combine, so passing both options gives FLAG_LOADING or FLAG_ERROR_LAYER, the same
        // flag the speciality list uses.
        if(isShowDialog) flags = flags or BaseViewModel.FLAG_LOADING
        if(isShowError) flags = flags or BaseViewModel.FLAG_ERROR_LAYER
        YHRequest {
            // specialityId is put in the request map even when it is null.
            service.getCourseLearn(Https.toPost(mapOf("specialityId" to specialityId)))
        }.flag(flags)
            .run(courseTypeList)
    }

    fun userTypeChange(typeMsg: String,status: String){
        YHRequest {
            // run() is called without a live data, so no result reaches an observer.
            service.userTypeChange(Https.toPost(mapOf("typeMsg" to typeMsg,"status" to status)))
        }.run()
    }
}
