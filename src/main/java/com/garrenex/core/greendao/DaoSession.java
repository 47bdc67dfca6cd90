/*
 * Holds one DAO per entity for a single session, all sharing the session's database. The
 * constructor clones each DaoConfig from the master's map, gives the clone an identity scope of
 * the requested type, builds the DAO on it and registers the DAO by entity class, so the base
 * session's generic operations can find the DAO for any entity. Because each session works on its
 * own copies, sessions from the same master keep separate caches of loaded entities. clear empties
 * all those caches, and the getters return the same DAO instances for the whole life of the
 * session.
 */
package com.garrenex.core.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.garrenex.core.bean.Advert;
import com.garrenex.core.bean.CSTalkBean;
import com.garrenex.core.bean.LeWorkEditBean;
import com.garrenex.core.bean.LessonFiles;
import com.garrenex.core.bean.MasterUsers;
import com.garrenex.core.bean.MenuBean;
import com.garrenex.core.bean.MsgLocalData;
import com.garrenex.core.bean.OTScoreInfo;
import com.garrenex.core.bean.PolicyList;
import com.garrenex.core.bean.ReadSharePublishBean;
import com.garrenex.core.bean.ScoreCourseEvaDes;
import com.garrenex.core.bean.ScoreCoursePlan;
import com.garrenex.core.bean.ScoreCourseUsers;
import com.garrenex.core.bean.SearchHistoryBean;
import com.garrenex.core.info.UserBaseInfo;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs. Each owns the identity scope its DAO uses, and
     * clear() reaches the caches through these fields.
     */
    private final DaoConfig advertDaoConfig;
    private final DaoConfig cSTalkBeanDaoConfig;
    private final DaoConfig leWorkEditBeanDaoConfig;
    private final DaoConfig lessonFilesDaoConfig;
    private final DaoConfig masterUsersDaoConfig;
    private final DaoConfig menuBeanDaoConfig;
    private final DaoConfig msgLocalDataDaoConfig;
    private final DaoConfig oTScoreInfoDaoConfig;
    private final DaoConfig policyListDaoConfig;
    private final DaoConfig readSharePublishBeanDaoConfig;
    private final DaoConfig scoreCourseEvaDesDaoConfig;
    private final DaoConfig scoreCoursePlanDaoConfig;
    private final DaoConfig scoreCourseUsersDaoConfig;
    private final DaoConfig searchHistoryBeanDaoConfig;
    private final DaoConfig userBaseInfoDaoConfig;

    /**
     * One DAO per table, created once in the constructor on the matching config above.
     */
    private final AdvertDao advertDao;
    private final CSTalkBeanDao cSTalkBeanDao;
    private final LeWorkEditBeanDao leWorkEditBeanDao;
    private final LessonFilesDao lessonFilesDao;
    private final MasterUsersDao masterUsersDao;
    private final MenuBeanDao menuBeanDao;
    private final MsgLocalDataDao msgLocalDataDao;
    // Public: callers read it as daoSession.oTScoreInfoDao, a name no getter of this class yields.
    public final OTScoreInfoDao oTScoreInfoDao;
    private final PolicyListDao policyListDao;
    private final ReadSharePublishBeanDao readSharePublishBeanDao;
    private final ScoreCourseEvaDesDao scoreCourseEvaDesDao;
    private final ScoreCoursePlanDao scoreCoursePlanDao;
    private final ScoreCourseUsersDao scoreCourseUsersDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;
    private final UserBaseInfoDao userBaseInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps db for the DAOs and for session-level operations.
        super(db);

        // The clone is taken before initIdentityScope, so the scope is attached to this session's
        // copy only and the master's map entry is left unchanged. A class missing from
        // daoConfigMap makes get return null and the clone call throw.
        advertDaoConfig = daoConfigMap.get(AdvertDao.class).clone();
        advertDaoConfig.initIdentityScope(type);

        cSTalkBeanDaoConfig = daoConfigMap.get(CSTalkBeanDao.class).clone();
        cSTalkBeanDaoConfig.initIdentityScope(type);

        leWorkEditBeanDaoConfig = daoConfigMap.get(LeWorkEditBeanDao.class).clone();
        leWorkEditBeanDaoConfig.initIdentityScope(type);

        lessonFilesDaoConfig = daoConfigMap.get(LessonFilesDao.class).clone();
        lessonFilesDaoConfig.initIdentityScope(type);

        masterUsersDaoConfig = daoConfigMap.get(MasterUsersDao.class).clone();
        masterUsersDaoConfig.initIdentityScope(type);

        menuBeanDaoConfig = daoConfigMap.get(MenuBeanDao.class).clone();
        menuBeanDaoConfig.initIdentityScope(type);

        msgLocalDataDaoConfig = daoConfigMap.get(MsgLocalDataDao.class).clone();
        msgLocalDataDaoConfig.initIdentityScope(type);

        // The same two steps run for every table; type comes from DaoMaster.newSession, which uses
        // Session unless the caller picks another.
        oTScoreInfoDaoConfig = daoConfigMap.get(OTScoreInfoDao.class).clone();
        oTScoreInfoDaoConfig.initIdentityScope(type);

        policyListDaoConfig = daoConfigMap.get(PolicyListDao.class).clone();
        policyListDaoConfig.initIdentityScope(type);

        readSharePublishBeanDaoConfig = daoConfigMap.get(ReadSharePublishBeanDao.class).clone();
        readSharePublishBeanDaoConfig.initIdentityScope(type);

        scoreCourseEvaDesDaoConfig = daoConfigMap.get(ScoreCourseEvaDesDao.class).clone();
        scoreCourseEvaDesDaoConfig.initIdentityScope(type);

        scoreCoursePlanDaoConfig = daoConfigMap.get(ScoreCoursePlanDao.class).clone();
        scoreCoursePlanDaoConfig.initIdentityScope(type);

        scoreCourseUsersDaoConfig = daoConfigMap.get(ScoreCourseUsersDao.class).clone();
        scoreCourseUsersDaoConfig.initIdentityScope(type);

        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        userBaseInfoDaoConfig = daoConfigMap.get(UserBaseInfoDao.class).clone();
        userBaseInfoDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs exist, since each constructor takes its config,
        // and passing this links every DAO back to its session.
        advertDao = new AdvertDao(advertDaoConfig, this);
        cSTalkBeanDao = new CSTalkBeanDao(cSTalkBeanDaoConfig, this);
        leWorkEditBeanDao = new LeWorkEditBeanDao(leWorkEditBeanDaoConfig, this);
        lessonFilesDao = new LessonFilesDao(lessonFilesDaoConfig, this);
        masterUsersDao = new MasterUsersDao(masterUsersDaoConfig, this);
        menuBeanDao = new MenuBeanDao(menuBeanDaoConfig, this);
        msgLocalDataDao = new MsgLocalDataDao(msgLocalDataDaoConfig, this);
        oTScoreInfoDao = new OTScoreInfoDao(oTScoreInfoDaoConfig, this);
        policyListDao = new PolicyListDao(policyListDaoConfig, this);
        readSharePublishBeanDao = new ReadSharePublishBeanDao(readSharePublishBeanDaoConfig, this);
        scoreCourseEvaDesDao = new ScoreCourseEvaDesDao(scoreCourseEvaDesDaoConfig, this);
        scoreCoursePlanDao = new ScoreCoursePlanDao(scoreCoursePlanDaoConfig, this);
        scoreCourseUsersDao = new ScoreCourseUsersDao(scoreCourseUsersDaoConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);
        userBaseInfoDao = new UserBaseInfoDao(userBaseInfoDaoConfig, this);

        // Maps each entity class to its DAO so session-level calls made with an entity object are
        // routed to the right table.
        registerDao(Advert.class, advertDao);
        registerDao(CSTalkBean.class, cSTalkBeanDao);
        registerDao(LeWorkEditBean.class, leWorkEditBeanDao);
        registerDao(LessonFiles.class, lessonFilesDao);
        registerDao(MasterUsers.class, masterUsersDao);
        registerDao(MenuBean.class, menuBeanDao);
        registerDao(MsgLocalData.class, msgLocalDataDao);
        registerDao(OTScoreInfo.class, oTScoreInfoDao);
        registerDao(PolicyList.class, policyListDao);
        registerDao(ReadSharePublishBean.class, readSharePublishBeanDao);
        registerDao(ScoreCourseEvaDes.class, scoreCourseEvaDesDao);
        registerDao(ScoreCoursePlan.class, scoreCoursePlanDao);
        registerDao(ScoreCourseUsers.class, scoreCourseUsersDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
        registerDao(UserBaseInfo.class, userBaseInfoDao);
    }
    
    /**
     * Drops every cached entity in all fifteen scopes without touching any rows. Later loads read
     * new objects from the database instead of returning instances cached earlier.
     */
    public void clear() {
        advertDaoConfig.clearIdentityScope();
        cSTalkBeanDaoConfig.clearIdentityScope();
        leWorkEditBeanDaoConfig.clearIdentityScope();
        lessonFilesDaoConfig.clearIdentityScope();
        masterUsersDaoConfig.clearIdentityScope();
        menuBeanDaoConfig.clearIdentityScope();
        msgLocalDataDaoConfig.clearIdentityScope();
        oTScoreInfoDaoConfig.clearIdentityScope();
        policyListDaoConfig.clearIdentityScope();
        readSharePublishBeanDaoConfig.clearIdentityScope();
        scoreCourseEvaDesDaoConfig.clearIdentityScope();
        scoreCoursePlanDaoConfig.clearIdentityScope();
        scoreCourseUsersDaoConfig.clearIdentityScope();
        searchHistoryBeanDaoConfig.clearIdentityScope();
        userBaseInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the field set in the constructor, so every call yields the same DAO,
     * with its identity scope, for the session's lifetime.
     */
    public AdvertDao getAdvertDao() {
        return advertDao;
    }

    public CSTalkBeanDao getCSTalkBeanDao() {
        return cSTalkBeanDao;
    }

    public LeWorkEditBeanDao getLeWorkEditBeanDao() {
        return leWorkEditBeanDao;
    }

    public LessonFilesDao getLessonFilesDao() {
        return lessonFilesDao;
    }

    public MasterUsersDao getMasterUsersDao() {
        return masterUsersDao;
    }

    public MenuBeanDao getMenuBeanDao() {
        return menuBeanDao;
    }

    public MsgLocalDataDao getMsgLocalDataDao() {
        return msgLocalDataDao;
    }

    /**
     * Returns the same instance as the public field oTScoreInfoDao.
     */
    public OTScoreInfoDao getOTScoreInfoDao() {
        return oTScoreInfoDao;
    }

    public PolicyListDao getPolicyListDao() {
        return policyListDao;
    }

    public ReadSharePublishBeanDao getReadSharePublishBeanDao() {
        return readSharePublishBeanDao;
    }

    public ScoreCourseEvaDesDao getScoreCourseEvaDesDao() {
        return scoreCourseEvaDesDao;
    }

    public ScoreCoursePlanDao getScoreCoursePlanDao() {
        return scoreCoursePlanDao;
    }

    public ScoreCourseUsersDao getScoreCourseUsersDao() {
        return scoreCourseUsersDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

    /**
     * Each session built by DaoMaster has its own UserBaseInfoDao, so two sessions return
     * different DAOs and caches for the same table.
     */
    public UserBaseInfoDao getUserBaseInfoDao() {
        return userBaseInfoDao;
    }

}
