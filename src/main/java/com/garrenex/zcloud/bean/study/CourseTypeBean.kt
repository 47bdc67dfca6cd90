package com.garrenex.zcloud.bean.study

/**
 * Has no fields; the JSON sample shows data this class does not hold.
 */
class CourseTypeBean {
    /**
     * "courseTypeList": [
     * {
     * "typeTitle": "播音主持",
     * "delFlag": 1,
     * "id": 31,
     * "seq": 1
     * }
     * ]
     */
}
