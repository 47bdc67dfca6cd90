/*
 * Holds string keys for app-wide events: lesson video and media state, unit and lesson choices,
 * home dialogs, live courses and payments, notes, and gold-idea updates. Outside this class a key
 * is identified by its string value, not its field name, and several values differ from their
 * names. Nested classes group the mentor and push keys without adding anything to their values.
 */
package com.garrenex.core.info;

public class EventConstants {

    public static final String SWITCH_LESSON_VIDEO_SECTION_VISIBILITY = "switch_lesson_video_section_visibility";
    public static final String NOTIFY_HEADER_LESSON_VIDEO_SECTION_CHANGED = "notify_header_lesson_video_section_changed";
    public static final String NOTIFY_BRIEF_LESSON_VIDEO_SECTION_CHANGED = "notify_brief_lesson_video_section_changed";
    //mini播放器状态变化事件
    public static final String UPDATE_LESSON_MEDIA_PLAY_PAUSE = "update_lesson_media_play_pause";
    //拖动位置是否开启
    public static final String UPDATE_LESSON_MEDIA_CAN_BE_DRAG = "update_lesson_media_can_be_drag";
    public static final String GO_COURSE_ZONE = "go_course_zone";

    //换单元或换版本
    public static final String UNIT_CHANGE_RECOMMEND = "unit_change_recom";

    /**
     * The value shortens success to suc, while the field name keeps SUCCESS.
     */
    public static final String GROWTH_CHOOSE_SUCCESS = "growth_choose_suc";

    /**
     * Marked deprecated: references compile with a warning, and the value stays the same.
     */
    @Deprecated
    public static final String UNIT_CHANGE_SUCCESS = "unit_change_success";

    public static final String LESSON_RECHOOSE = "lesson_rechoose";

    public static final String FORCE_UPDATE_WHEN_UNIT_CHANGE = "force_update_when_unit_change";

    public static final String LESSON_WORK_ANSWER_SUC = "lesson_work_answer_suc";
    //学习时长
    public static final String LEARN_LESSON_SCORE_SUC = "learn_lesson_score_info";
    public static final String TO_LESSON_WORK_TAB = "to_lesson_work_tab";

    public static final String CLOSE_MEDIA_WHEN_PK_TIMEOUT = "close_media_when_pk_timeout";

    //进度条位置
    public static final String PK_VIDEO_POSITION = "pk_video_position";
    //播放状态开始或者暂停
    public static final String PK_VIDEO_PLAY_STATUS = "pk_video_play_status";

    /**
     * Mentor keys are written as EventConstants.Mentor plus the field name; the nesting only
     * groups names and puts no prefix on the values.
     */
    public static class Mentor {
        public static final String LIVE_PREN_WEEK_SUC = "live_pren_week_suc";

        public static final String LIVE_PREN_WORK_SUC = "live_pren_work_suc";

        public static final String LIVE_PREN_WORK_CHANGE = "live_pren_work_change";

        public static final String LIVE_ASSIGN_SUC = "live_assign_suc";

        public static final String LIVE_COMMENT_SUC = "live_comment_suc";

        public static final String MENTOR_BATCH_ABILITY_SUBMIT_SUCCESS = "mentor_batch_ability_submit_success";
    }

    //直播反馈刷新
    public static final String LIV_FEED_BACK_REFERSH = "live_feed_back_refresh";
    //添加反馈
    public static final String LIVE_FEED_BACK_ADD_NEW = "live_feed_back_add_new";
    //支付成功
    public static final String LIVE_PAY_SUCCESS = "live_pay_success";
    //直播手机号更换
    public static final String LIVE_PHONE_UPDATE = "live_phone_update";

    public static final String LIVE_PAY_WX = "live_pay_wx";

    public static final String LIVE_COURSE_TRY_LOOK = "live_course_try_look";

    public static final String LIVE_COURSE_COUNT = "live_course_count";

    /**
     * Unlike most keys here, the value is in camel case rather than lower case with underscores.
     */
    public static final String HOME_BOTTOM_PAGE_CHANGE = "HomeBottomPageChange";
    /**
     * 展示首页商务弹框
     */
    public static final String SHOW_HOME_BUSINESS_DIALOG = "show_home_business_dialog";
    /**
     * 展示首页优惠或者新员工来邀请您弹框
     */
    public static final String SHOW_HOME_PROMOTION_OR_NEW_STAFF_DIALOG = "show_home_promotion_or_new_staff_dialog";
    /**
     * 展示首页每日学习打卡弹框
     */
    public static final String SHOW_HOME_STUDY_EVERYDAY_DIALOG="SHOW_HOME_STUDY_EVERYDAY_DIALOG";
    /**
     * 展示课程详情弹框
     */
    public static final String SHOW_LESSON_BRIEF_DIALOG = "show_lesson_brief_dialog";
    /**
     * 课程视频内考试页内选单元栏弹框
     */
    public static final String SHOW_LESSON_MEDIA_IN_EXAM_DIALOG = "show_lesson_media_in_exam_dialog";

    public static final String SHOW_WRITE_NOTE_DIALOG = "show_write_note_dialog";

    public static final String UPDATE_BOTTOM_TABS = "update_bottom_tabs";

    /**
     * Like the study-everyday dialog key, the value repeats the field name in upper case.
     */
    public static final String EVENT_GROWTH_EVALUATION_FINISH = "EVENT_GROWTH_EVALUATION_FINISH";

    public static final String REFRESH_NOTE_LIST = "refresh_note_list";
    /**
     * 完成线下考试
     */
    public static final String FINISH_OFFLINE_EXAM = "finish_offline_exam";

    /**
     * Push holds a single key, written as EventConstants.Push.LIVE_PUSH_DOT.
     */
    public static class Push {
        public static final String LIVE_PUSH_DOT = "live_push_dot";
    }

    public static final String PUBLISH_GOLD_IDEA_BACK_HOME = "publish_gold_idea_back_home";

    public static final String GOLD_IDEA_REFRESH_COMMENT = "gold_idea_refresh_comment";

    public static final String GOLD_IDEA_REFRESH_ADMIRE = "gold_idea_refresh_admire";

    public static final String GOLD_IDEA_EDIT_REFRESH = "gold_idea_edit_refresh";

    public static final String GO_BACK_HOME_AND_SWITCH = "go_back_home_and_switch";

    public static final String EDIT_HOME_MODEL = "edit_home_model";

    public static final String EDIT_HOME_MODEL_RECOMMEND = "edit_home_model_recommend";
}
