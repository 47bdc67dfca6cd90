/*
 * Holds the whole recommendation home-page payload in one object: banners, news, several course
 * lists, lecturers, menus, ads, and the data for a few themed course sections. It has no logic.
 * Each field is filled and read through its own getter and setter, and any field the payload lacks
 * stays null. The order of modules does not follow field order here; it comes as data in
 * indexModels. The group field carries the A/B test bucket.
 */
package com.garrenex.zcloud.bean.recommend;

import com.garrenex.core.bean.MenuBean;
import com.garrenex.zcloud.bean.Banner;
import com.garrenex.zcloud.bean.Course;
import com.garrenex.zcloud.bean.Lecturer;
import com.garrenex.zcloud.bean.NewsttBean;
import com.garrenex.zcloud.bean.menu.DownMenu;
import com.garrenex.zcloud.bean.readbook.HomeReadBookBean;

import java.util.List;

public class RecommendBean {
    /**
     * Unlike most sections, the reading club block is a single HomeReadBookBean rather than a
     * list.
     */
    private HomeReadBookBean indexCourseTypeDHS;//读书会
    /**
     * The accessors are getAlterInfo and setAlterInfo, named after the field and not after the
     * element type AlertInfo.
     */
    private List<AlertInfo> alterInfo;//阅读书和课程弹窗
    private List<AlterDayStudyInfo> alterDayStudyInfo;
    private List<WeeklyRecom> weeklySelectionList;
    private List<Banner> bannerList;
    private List<NewsttBean> newsList;
    /**
     * Five course fields share the Course type, and only the field name tells them apart, so a
     * swapped setter call would put a list in the wrong section without any error.
     */
    private List<Course> newCourse;//新课上线
    private List<Course> limitedCourse;//限时免费
    /**
     * This freeCourse is a bare list, while FreeCourseBean wraps the same kind of list together
     * with a title.
     */
    private List<Course> freeCourse;//名校好课
    private List<Course> hostCourse;//王牌网课
    private List<Course> hotCourseList;//热门网课
    private List<Lecturer> recLecturerList;//超级讲师
    /**
     * indexMenu and index both hold MenuBean lists but are stored separately; neither one is
     * derived from the other.
     */
    private List<MenuBean> indexMenu;
    private List<MenuBean> index;
    private DownMenu downMenu;
    /**
     * Ads arrive as one AdvertModule object, not as a list.
     */
    private AdvertModule adsModule;
    private List<HomeSeq> indexModels;//业务排序
    /**
     * indexCourseTypeZN and indexCourseTypeYW share the RecomPowerInfo list type, while
     * indexCourseTypeLDL is a single RecomLeader.
     */
    private List<RecomPowerInfo> indexCourseTypeZN;//强智
    private List<RecomPowerInfo> indexCourseTypeYW;//域玩
    private RecomLeader indexCourseTypeLDL;//领代力
    /**
     * A single QsCoursePassVo object, kept separately from the alterPassInfoNew list of
     * AlterPassVo entries.
     */
    private QsCoursePassVo qsCoursePassVo;
    private List<AlterPassVo> alterPassInfoNew;

    /**
     * Held as a plain string, so checking a test group needs an exact string match.
     */
    private String group;//AB测试AB组,2b组

    public List<AlertInfo> getAlterInfo() {
        return alterInfo;
    }

    /**
     * Setters keep the reference they are given, so if the caller later changes that list, the
     * getter returns the changed list.
     */
    public void setAlterInfo(List<AlertInfo> alterInfo) {
        this.alterInfo = alterInfo;
    }

    public HomeReadBookBean getIndexCourseTypeDHS() {
        return indexCourseTypeDHS;
    }

    public void setIndexCourseTypeDHS(HomeReadBookBean indexCourseTypeDHS) {
        this.indexCourseTypeDHS = indexCourseTypeDHS;
    }

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<Banner> bannerList) {
        this.bannerList = bannerList;
    }

    public List<NewsttBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsttBean> newsList) {
        this.newsList = newsList;
    }

    public List<Course> getNewCourse() {
        return newCourse;
    }

    public void setNewCourse(List<Course> newCourse) {
        this.newCourse = newCourse;
    }

    public List<Course> getLimitedCourse() {
        return limitedCourse;
    }

    public void setLimitedCourse(List<Course> limitedCourse) {
        this.limitedCourse = limitedCourse;
    }

    public List<Course> getHostCourse() {
        return hostCourse;
    }

    public void setHostCourse(List<Course> hostCourse) {
        this.hostCourse = hostCourse;
    }

    public List<Course> getHotCourseList() {
        return hotCourseList;
    }

    public void setHotCourseList(List<Course> hotCourseList) {
        this.hotCourseList = hotCourseList;
    }

    public List<Lecturer> getRecLecturerList() {
        return recLecturerList;
    }

    public void setRecLecturerList(List<Lecturer> recLecturerList) {
        this.recLecturerList = recLecturerList;
    }

    public List<MenuBean> getIndexMenu() {
        return indexMenu;
    }

    public void setIndexMenu(List<MenuBean> indexMenu) {
        this.indexMenu = indexMenu;
    }

    public List<MenuBean> getIndex() {
        return index;
    }

    public void setIndex(List<MenuBean> index) {
        this.index = index;
    }

    public List<WeeklyRecom> getWeeklySelectionList() {
        return weeklySelectionList;
    }

    public void setWeeklySelectionList(List<WeeklyRecom> weeklySelectionList) {
        this.weeklySelectionList = weeklySelectionList;
    }

    public List<Course> getFreeCourse() {
        return freeCourse;
    }

    public void setFreeCourse(List<Course> freeCourse) {
        this.freeCourse = freeCourse;
    }

    public DownMenu getDownMenu() {
        return downMenu;
    }

    public void setDownMenu(DownMenu downMenu) {
        this.downMenu = downMenu;
    }

    public AdvertModule getAdsModule() {
        return adsModule;
    }

    public void setAdsModule(AdvertModule adsModule) {
        this.adsModule = adsModule;
    }

    public List<HomeSeq> getIndexModels() {
        return indexModels;
    }

    public void setIndexModels(List<HomeSeq> indexModels) {
        this.indexModels = indexModels;
    }

    public List<RecomPowerInfo> getIndexCourseTypeZN() {
        return indexCourseTypeZN;
    }

    public void setIndexCourseTypeZN(List<RecomPowerInfo> indexCourseTypeZN) {
        this.indexCourseTypeZN = indexCourseTypeZN;
    }

    public List<RecomPowerInfo> getIndexCourseTypeYW() {
        return indexCourseTypeYW;
    }

    public void setIndexCourseTypeYW(List<RecomPowerInfo> indexCourseTypeYW) {
        this.indexCourseTypeYW = indexCourseTypeYW;
    }

    public RecomLeader getIndexCourseTypeLDL() {
        return indexCourseTypeLDL;
    }

    public void setIndexCourseTypeLDL(RecomLeader indexCourseTypeLDL) {
        this.indexCourseTypeLDL = indexCourseTypeLDL;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public QsCoursePassVo getQsCoursePassVo() {
        return qsCoursePassVo;
    }

    public void setQsCoursePassVo(QsCoursePassVo qsCoursePassVo) {
        this.qsCoursePassVo = qsCoursePassVo;
    }

    public List<AlterPassVo> getAlterPassInfoNew() {
        return alterPassInfoNew;
    }

    public void setAlterPassInfoNew(List<AlterPassVo> alterPassInfoNew) {
        this.alterPassInfoNew = alterPassInfoNew;
    }

    public List<AlterDayStudyInfo> getAlterDayStudyInfo() {
        // Returns null, not an empty list, when the payload had no daily-study entries.
        return alterDayStudyInfo;
    }

    public void setAlterDayStudyInfo(List<AlterDayStudyInfo> alterDayStudyInfo) {
        this.alterDayStudyInfo = alterDayStudyInfo;
    }
}
