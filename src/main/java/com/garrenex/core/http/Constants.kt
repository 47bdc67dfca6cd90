/*
 * Collects shared HTTP-layer constants: integer event codes, string flags matched against server
 * fields, third-party identifiers and endpoint URLs. Each endpoint URL is BASE_URL followed by a
 * path, computed once when the object initialises. The var URLs can be reassigned at runtime,
 * while the val ones stay fixed for the life of the process.
 */
package com.garrenex.core.http

/**
 * Http请求常量
 */
object Constants {

    /**
     * The Int codes here are plain values with nothing enforcing uniqueness; as declared, 1, 3,
     * 18, 20, 21, 34, 40, 42 and 46 are all different, so a new code should avoid them.
     */
    const val GET_ATTENTION_SUCCESS = 21//关注成功刷新事件

    const val PAUSE_MEDEI = 46

    const val GET_FANS_SUCCESS = 20

    /*******课程详情*********/
    const val LESSON_COMMENT_PRAISEED = "1"//课程评论已赞
    const val LESSON_COMMENT_UNPRAISE = "0"//课程评论未赞


    const val PROMOTION_BACK = 34
    const val QUERY_CREIDT_BY_DATE = 40//学习贡献点页面


    /***********考试类型0模考1正式*********/
    const val EXAM_TYPE_MOCK = "0"
    const val EXAM_TYPE_OFFICIAL = "1"

    /***********接口*********/
    const val BUGLY_ID = "YOUR_BUGLY_ID"
    /**
     * Retrofit requires a base URL ending in a slash; the endpoint paths below are appended to it
     * without one. The system property zcloud.baseUrl points it elsewhere (e.g. a local server).
     */
    val BASE_URL = System.getProperty("zcloud.baseUrl") ?: "https://cloud.example/api/"
    /**
     * This and the other var URLs keep their concatenated value even if BASE_URL's source changes;
     * reassigning one replaces the whole URL, base included.
     */
    var URL_LESSON_RECOMMEND = BASE_URL + "lesson/getLessonRecommend"//获取课程详情页底部相关推荐课程
    var URL_COURSE_LIST = BASE_URL + "courseInfo/queryPageCourseList"//课程列表
    val URL_HOT_COURSE = BASE_URL + "courseInfo/getAllHotCourse"
    var URL_ALLNEW_COURSE = BASE_URL + "courseInfo/getAllNewCourse"
    var URL_FREE_COURSE = BASE_URL + "courseInfo/getAllFreeCourse"
    /**
     * The string template gives the same result as the + concatenation used around it.
     */
    val PDF_WITH_WATER_MARK = "${BASE_URL}policy/downloadWaterMarkFile"//带水印pdf下载
    val URL_COURSE_INFO = BASE_URL + "courseInfo/getCourseInfo"
    val URL_COURSE_DETAILS = BASE_URL + "courseInfo/getCourseDetails"
    val URL_FOC = BASE_URL + "lecturer/focusOrCancel"//关注/取消关注讲师
    val COLLECT_OR_CANCEL = BASE_URL + "collertion/collectionOrCancel"
    val URL_LESSON_INFO = BASE_URL + "lessonInfo/queryLessonInfo"
    val URL_LESSON_LIST = BASE_URL + "lessonInfo/queryPageLesson"
    val URL_LESSON_PRAISE = BASE_URL + "lessonInfo/lessonPraise"
    val URL_WATCH_HEART = BASE_URL + "lessonInfo/lessonWatchHeartV2"//课堂心跳
    val URL_LESSON_SCORED = BASE_URL + "lesson/isScored"
    /***********课堂评论*********/
    val URL_GET_LESSON_COMMENT = BASE_URL + "comment/getCommentByLessonId"
    val URL_LESSON_HOT_COMMENT = BASE_URL + "comment/getHotCommentByLessonId"
    val URL_PUBLISH_LESSON_COMMENT = BASE_URL + "comment/publishComment"
    val URL_LESSON_COMMENT_PRAISE = BASE_URL + "comment/praiseComment"
    val URL_COMMENT_REPLY = BASE_URL + "comment/commentReply"
    val URL_GET_REPLY_BY_COMMID = BASE_URL + "comment/getCommentByCommId"
    val URL_DELETE_COMMENT_COUSE_DETAIL = BASE_URL + "comment/delete"
    /***********考试*********/
    val URL_GET_PAGER_CONTENT = BASE_URL + "examPaperInfo/getPaper"
    val SUBMIT_PAGER = BASE_URL + "examPaperInfo/getResultV2"
    val PROMOTION_SUBMIT_PAGER = BASE_URL + "pass/subPassExamV2"//成长班提交
    val URL_STUDY_PRACTICE = BASE_URL + "study/queryStudyPractice"
    val URL_NEWS_LIST = BASE_URL + "news/getAllNews"
    /***********成长*********/
    val URL_GET_POST_RIGHT = BASE_URL + "grow/getPostRight"
    val URL_GROW_RANKING = BASE_URL + "grow/getGrowRanking"
    val URL_START_STUDY = BASE_URL + "grow/startGrowStudy"
    val URL_GROW_COURSE_LIST = BASE_URL + "grow/getGrowCourseList"
    /***********动态*********/
    val URL_DYNAMIC_LIST = BASE_URL + "dynamic/querySocietyList"//最新动态
    val URL_DYNAMIC_HOT_LIST = BASE_URL + "dynamic/queryHotSocietyList"//热门动态
    val URL_DYNAMIC_GOODEST_LIST = BASE_URL + "dynamic/queryHandpickSocietyList"//精选动态
    val URL_PERSON_HOME_PAGE_DYNAMIC = BASE_URL + "dynamic/queryHomepageDynamic"
    val URL_PERSON_HOME_PAGE = BASE_URL + "dynamic/queryHomepageInfo"
    val URL_PERSON_ATTENTION = BASE_URL + "dynamic/followHandle"//关注/取消关注
    val URL_FANS_LIST = BASE_URL + "dynamic/fansList"
    val URL_ATTETION_LIST = BASE_URL + "dynamic/followList"
    val URL_PUBLISH_DYNAMIC = BASE_URL + "dynamic/addDynamic"
    val URL_DELETE_DYNAMIC = BASE_URL + "dynamic/deleteDynamic"
    val URL_DYNAMIC_PRAISE = BASE_URL + "dynamic/societyPraise"
    val URL_DYNAMIC_COMMENT_LIST = BASE_URL + "dynamic/queryCommentList"
    val URL_PUBLISH_DYNAMIC_COMMENT = BASE_URL + "dynamic/societyComment"
    val URL_DELETE_COMMENT = BASE_URL + "dynamic/deleteComment"
    /***********客服*********/
    val CUSTOMER_SERVICE = "http://service.example/talk/index.html"

    /***********神策埋点*********/
    const val SENSOR_URL = "https://analytics.example/sa?project=demo"

    /***********腾讯云聊天*********/
    const val CHAT_APPID = 0

    /***********eventbus*********/
    const val PUBLISH_DYNAMIC_SUCCESS = 18

    /**
     * const values are inlined into calling code at compile time, so changing one requires those
     * callers to be recompiled.
     */
    const val APPID_WEIXIN = "YOUR_WEIXIN_APPID"
    //专题（课程）列表跳转课程详情
    const val LESSON_ITEM_CLICKED = 42//课程点击事件
    //课程详情点击课程集数事件
    const val RXBUS_CODE_LESSON_CHOOSED = 1//课程详情选择课程事件
    //课程详情评论item点击赞事件
    const val RXBUS_CODE_LESSON_COMMENT_PRAISE = 3//课程详情评论点赞事件

    //企业微信
    const val WORK_APPID = "YOUR_WORK_APPID"
    const val WORK_AGENTID = "YOUR_WORK_AGENTID"
    const val WORK_SCHEMA = "YOUR_WORK_SCHEMA"
    const val WORK_PAGEKAGE = "com.garrenex.zcloud"
    const val BUGLY_ID_DEBUG = "YOUR_BUGLY_DEBUG_ID"
}
