package com.garrenex.zcloud.bean.grow

//指导、师徒结对 师傅任务实体
class OneNotCommitTask {
    /**
     * All fields are nullable and default to null, so callers must handle any field being absent.
     */
    var masterPostsName: String? = null  //当前岗位
    var masterUserName: String? = null  //当前用户名称
    var disUserName: String? = null  //徒弟名称
    var disPostsName: String? = null  //徒弟岗位
    var learnDays: String? = null  //学习时长
    var taskSubject: String? = null  //任务主题
}
