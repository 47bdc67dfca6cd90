/*
 * Builds one session over a database. For each of the five entity tables, the constructor copies
 * that table's DaoConfig from the passed map and gives the copy an identity scope of the requested
 * type. It then creates the DAO with that copy and this session, and registers the DAO under its
 * entity class. The configs are cloned so that each session keeps its own identity scope cache,
 * and clear empties all five caches without touching the rows in the database.
 */
package com.garrenex.zcloud.greendao;

import com.garrenex.zcloud.bean.Advert;
import com.garrenex.zcloud.bean.SearchHistoryBean;
import com.garrenex.zcloud.bean.menu.MenuBean;
import com.garrenex.zcloud.bean.policy.PolicyList;
import com.garrenex.zcloud.bean.push.MsgLocalData;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig advertDaoConfig;
    private final DaoConfig menuBeanDaoConfig;
    private final DaoConfig policyListDaoConfig;
    private final DaoConfig msgLocalDataDaoConfig;
    private final DaoConfig searchHistoryBeanDaoConfig;

    private final AdvertDao advertDao;
    private final MenuBeanDao menuBeanDao;
    private final PolicyListDao policyListDao;
    private final MsgLocalDataDao msgLocalDataDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;

    /**
     * Each of the five DAO classes needs an entry in daoConfigMap, because a missing entry makes
     * get return null and the clone call then throws. The configs must be prepared before the DAOs
     * that use them are built, and the DAOs must be built before they are registered.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        advertDaoConfig = daoConfigMap.get(AdvertDao.class).clone();
        advertDaoConfig.initIdentityScope(type);

        menuBeanDaoConfig = daoConfigMap.get(MenuBeanDao.class).clone();
        menuBeanDaoConfig.initIdentityScope(type);

        policyListDaoConfig = daoConfigMap.get(PolicyListDao.class).clone();
        policyListDaoConfig.initIdentityScope(type);

        msgLocalDataDaoConfig = daoConfigMap.get(MsgLocalDataDao.class).clone();
        msgLocalDataDaoConfig.initIdentityScope(type);

        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        advertDao = new AdvertDao(advertDaoConfig, this);
        menuBeanDao = new MenuBeanDao(menuBeanDaoConfig, this);
        policyListDao = new PolicyListDao(policyListDaoConfig, this);
        msgLocalDataDao = new MsgLocalDataDao(msgLocalDataDaoConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);

        // Registering each DAO under its entity class lets the base session route generic calls,
        // such as insert or load for a bean, to the matching DAO.
        registerDao(Advert.class, advertDao);
        registerDao(MenuBean.class, menuBeanDao);
        registerDao(PolicyList.class, policyListDao);
        registerDao(MsgLocalData.class, msgLocalDataDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
    }
    
    /**
     * Drops the cached entities from every scope so that later loads build fresh objects from the
     * rows, which stay on disk unchanged.
     */
    public void clear() {
        advertDaoConfig.clearIdentityScope();
        menuBeanDaoConfig.clearIdentityScope();
        policyListDaoConfig.clearIdentityScope();
        msgLocalDataDaoConfig.clearIdentityScope();
        searchHistoryBeanDaoConfig.clearIdentityScope();
    }

    public AdvertDao getAdvertDao() {
        return advertDao;
    }

    public MenuBeanDao getMenuBeanDao() {
        return menuBeanDao;
    }

    public PolicyListDao getPolicyListDao() {
        return policyListDao;
    }

    public MsgLocalDataDao getMsgLocalDataDao() {
        return msgLocalDataDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

}
