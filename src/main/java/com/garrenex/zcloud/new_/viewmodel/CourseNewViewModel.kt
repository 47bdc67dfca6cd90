package com.garrenex.zcloud.new_.viewmodel

import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.new_.bean.SpecialityBean
import com.yh.base.http.Https
import com.yh.base.livedata.EventLiveData

class CourseNewViewModel : MyBaseViewModel(){

    var specialityBean = EventLiveData<ListResponse<SpecialityBean>>()
    var courseTypeList = EventLiveData<ListResponse<CourseType>>()

    fun getSpecialityList(){
        YHRequest {
            service.getSpecialityList()
        }.flag(6)
            .run(specialityBean)
    }

    fun getCourseLearnList(specialityId: String?,isShowDialog: Boolean = false,isShowError: Boolean = false){
        var flags: Int = 0
        // Bits combine, so passing both options gives 2 or 4 = 6, the same flag the speciality
        // list uses.
        if(isShowDialog) flags = flags or 2
        if(isShowError) flags = flags or 4
        YHRequest {
            // A null specialityId is still put in the posted map.
            service.getCourseLearn(Https.toPost(mapOf("specialityId" to specialityId)))
        }.flag(flags)
            .run(courseTypeList)
    }

    fun userTypeChange(typeMsg: String,status: String){
        YHRequest {
            // No LiveData is passed, so the result is not published to observers.
            service.userTypeChange(Https.toPost(mapOf("typeMsg" to typeMsg,"status" to status)))
        }.run()
    }
}
