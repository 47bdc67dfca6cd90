package com.garrenex.zcloud.bean.goldidea

/*
* 灵感码详情
* */
data class GoldIdeaDetailBean(
    val offerId: Long,
    val isBoutiqueV1: Int,//1-金创补码推荐 0-没有推荐
    val isBoutiqueV2: Int,//1-专家组推荐 0-没有推荐
    val isBoutiqueV3: Int,//1-省心赛推荐 0-没有推荐
    val medalBriefUrl1: String?,
    val medalBriefUrl2: String?,
    val medalBriefUrl3: String?,
    val headUrl: String?,
    val dept: String?,
    val userName: String?,
    val userId: Long,
    val submitTime: String?,//提交时间
    val tr: Int,
    var shareCount: Long, //分享次数
    var praiseCount: Int,// 点赞的数量
    val isHandpick: Int,// 精选的状态
    val inputVo: List<GoldIdeaFormBean>?,//此数据为线上数据
    val offerInputTemplateList: List<GoldIdeaFormBean>?,// 此数据为草稿
    val isPraise: Int,//0没点赞 1点赞
    //收缩展开标志
    var needCollapse: Boolean,
    var isExpand: Boolean,
)
