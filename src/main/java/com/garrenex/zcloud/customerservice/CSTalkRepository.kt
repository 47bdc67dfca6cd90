/*
 * Stores customer-service talk messages in a local greenDAO table, each row tagged with the
 * current user id and unit id and holding the message serialized as JSON. History is read back in
 * pages limited to that user and unit and to rows created no later than this repository's
 * construction time, then turned back into talk beans.
 */
package com.garrenex.zcloud.customerservice

import com.garrenex.core.bean.CSTalkBean
import com.garrenex.core.db.DBManager
import com.garrenex.core.greendao.CSTalkBeanDao
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.bean.customerservice.CustomerServiceTalkBean
import com.yh.base.ext.toJson
import com.yh.base.lib.utils.GsonUtil

/**
 * currentTime fixes the upper bound of history; rows inserted after construction get a later
 * createTime, so they never shift the page offsets of this instance.
 */
class CSTalkRepository(private val currentTime: Long = System.currentTimeMillis()) {

    private val dao: CSTalkBeanDao by lazy {
        DBManager.getInstacne().daoSession.getCSTalkBeanDao()
    }
    private val userId: String? by lazy {
        UserContext.getUser()?.userId
    }
    private val unitId: String? by lazy {
        AppSetting.inst.unitId
    }

    fun loadTalkHistory(pageNum: Int, pageSize: Int = 10): List<CustomerServiceTalkBean> {
        // pageNum starts at 0: with pageSize 10, pageNum 2 skips the 20 newest rows and returns
        // the next 10.
        val localTalkList = dao.queryBuilder()
            .where(
                CSTalkBeanDao.Properties.UserId.eq(userId),
                CSTalkBeanDao.Properties.UnitId.eq(unitId),
                CSTalkBeanDao.Properties.CreateTime.le(currentTime)
            )
            .orderDesc(CSTalkBeanDao.Properties.CreateTime)
            .limit(pageSize)
            .offset(pageNum * pageSize)
            .list()
        if (localTalkList.isNullOrEmpty()) return emptyList()
        val talkList = mutableListOf<CustomerServiceTalkBean>()
        // The page is read newest first; it is handed back oldest first, as the talk list shows it.
        for (bean in localTalkList.asReversed()) {
            val talkBean: CustomerServiceTalkBean = GsonUtil.fromJson(bean.content, CustomerServiceTalkBean::class.java)
            talkList.add(talkBean)
        }
        return talkList
    }

    fun insert(talkBean: CustomerServiceTalkBean) {
        val bean = CSTalkBean()
        bean.userId = userId
        bean.unitId = unitId
        bean.createTime = System.currentTimeMillis()
        bean.content = talkBean.toJson()
        dao.insert(bean)
    }

    fun clear() {
        dao.deleteAll()
    }
}
